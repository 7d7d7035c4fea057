/*
 * Binds status strings to status_list rows in the same way as the other list adapter, but stores
 * favourites by status text rather than by position. Each bind asks the database whether the row's
 * text is a favourite to choose the favh or unfavh icon. Each icon click asks again, switches the
 * icon and adds or removes that text. Rows are recycled through a CompleteListViewHolder kept in
 * the row tag.
 */
package com.cymevio.quotes.friendship;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class List_Custom_Adapter extends BaseAdapter {

    private Activity context;
    private final List itemname;
    private LayoutInflater mLayoutInflater = null;
    private final float size;
    SqlLiteDbHelper dbHelper ;
    ArrayList All_fid;
    int current_position;


    public List_Custom_Adapter(Activity context, List itemname,float size) {
        dbHelper = new SqlLiteDbHelper(context);
        try {
            dbHelper.openDataBase();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        this.context = context;
        this.itemname = itemname;
        this.size=size;
        // The opened helper is closed and replaced by a new one that is not opened here; every
        // later favourite check and update goes through this second instance.
        dbHelper.close();
        dbHelper = new SqlLiteDbHelper(context);
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return itemname.size();
    }

    @Override
    public Object getItem(int pos) {
        return itemname.get(pos);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Uses the same holder class as the other adapter because both adapters inflate
        // status_list.
        CompleteListViewHolder viewHolder;
        View v = view;

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.status_list, null);

            viewHolder = new CompleteListViewHolder(v);
            v.setTag(viewHolder);
        } else {
            viewHolder = (CompleteListViewHolder) v.getTag();
        }
        // The cast requires each item to be a CharSequence, or ClassCastException is thrown.
        viewHolder.txtTitle.setText((CharSequence) itemname.get(position));
        viewHolder.txtTitle.setTextSize(size);

        if(dbHelper.isFavourite(itemname.get(position).toString())){
            viewHolder.fav_icon.setImageResource(R.drawable.favh);
        }else{
            viewHolder.fav_icon.setImageResource(R.drawable.unfavh);
        }
        final CompleteListViewHolder holder=viewHolder;
        viewHolder.fav_icon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The state is queried again at click time rather than taken from the icon, so the
                // toggle follows what is stored even if it changed after the row was bound.
                if(dbHelper.isFavourite(itemname.get(position).toString())){
                    holder.fav_icon.setImageResource(R.drawable.unfavh);
                    // The status text is passed rather than the position, so the entry does not
                    // depend on where the row sits in this list.
                    dbHelper.DeleteFavouritesforList(itemname.get(position).toString());
                }else{

                    holder.fav_icon.setImageResource(R.drawable.favh);
                    dbHelper.AddFavouritesforList(itemname.get(position).toString());
                }

            }
        });

        return v;
    }
}
