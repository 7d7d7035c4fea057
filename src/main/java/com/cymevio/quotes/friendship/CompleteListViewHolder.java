/*
 * Holds the title text and favourite icon views of one inflated list row, so a recycled row skips
 * repeated view lookups.
 */
package com.cymevio.quotes.friendship;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class CompleteListViewHolder {
    public TextView txtTitle;
    public ImageView fav_icon;

    public CompleteListViewHolder(View base) {
        txtTitle = base.findViewById(R.id.item);
        fav_icon=base.findViewById(R.id.fav_icon);
    }
}
