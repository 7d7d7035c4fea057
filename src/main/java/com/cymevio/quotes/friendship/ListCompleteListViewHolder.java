/*
 * Keeps the title text and favourite icon views of one inflated row, so a reused row needs no
 * further lookups.
 */
package com.cymevio.quotes.friendship;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ListCompleteListViewHolder {
    public TextView txtTitle;
    public ImageView fav_icon;
    public ListCompleteListViewHolder(View base) {
        txtTitle = base.findViewById(R.id.item);
        fav_icon=base.findViewById(R.id.fav_icon);
    }
}
