package com.cymevio.quotes.friendship;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Dialog rows that show each item's text with its icon beside it; items and icons pair by index.
 */
public class ArrayAdapterWithIcon extends ArrayAdapter<String> {

    private final Integer[] icons;

    public ArrayAdapterWithIcon(Context context, String[] items, Integer[] icons) {
        super(context, android.R.layout.select_dialog_item, items);
        this.icons = icons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        // icons needs an entry for every item. A shorter array throws
        // ArrayIndexOutOfBoundsException, and a null entry throws when unboxed; 0 shows no icon.
        textView.setCompoundDrawablesWithIntrinsicBounds(icons[position], 0, 0, 0);
        textView.setCompoundDrawablePadding(16);
        return textView;
    }
}
