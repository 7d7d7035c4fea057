package com.cymevio.quotes.friendship;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the two child views of one status_list row so a recycled row skips the findViewById
 * lookups.
 */
class CompleteListViewHolder {
    public TextView txtTitle;
    public ImageView fav_icon;

    public CompleteListViewHolder(View base) {
        txtTitle = (TextView) base.findViewById(R.id.item);
        fav_icon=(ImageView)base.findViewById(R.id.fav_icon);
    }
}
