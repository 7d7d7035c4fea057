/*
 * Binds a list of status strings to rows of the status_list layout, showing each row's text at a
 * fixed size next to a favourite icon whose state comes from the database helper opened in the
 * constructor. getView reuses rows through the view holder stored in each row's tag. Each icon
 * click reads the favourite state again, switches the icon and adds or deletes the favourite keyed
 * by the row position plus one, while the check itself looks the status up by its text.
 */
package com.cymevio.quotes.friendship;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.sql.SQLException;
import java.util.List;

public class CustomListAdapter extends BaseAdapter {

    private Activity context;
    private final List itemname;
    private LayoutInflater mLayoutInflater = null;
    private float size;
    SqlLiteDbHelper dbHelper ;

    public CustomListAdapter(Activity context, List itemname,float size) {
    	 dbHelper = new SqlLiteDbHelper(context);
         try {
 			// If the open fails, the stack trace is printed and construction carries on; getView
 			// still queries this same helper.
 			dbHelper.openDataBase();
 		} catch (SQLException e) {
 			e.printStackTrace();
 		}
        this.context = context;
        this.itemname = itemname;
        this.size=size;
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
		// Row ids are just positions, so an item's id changes if the list is reordered.
		return position;
	}

	 @Override
	    public View getView(final int position, View view, ViewGroup parent) {
	        CompleteListViewHolder viewHolder;
	        View v = view;
	 
	        // A null view means there is no row to recycle, so one is inflated and its holder is
	        // attached as the tag; otherwise the holder is read back from the tag.
	        if (view == null) {
	        	LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	            v = inflater.inflate(R.layout.status_list, null);
	 
	            viewHolder = new CompleteListViewHolder(v);
	            v.setTag(viewHolder);
	        } else {
	            viewHolder = (CompleteListViewHolder) v.getTag();
	        }
	 
	        // The cast requires every list item to be a CharSequence; any other type throws
	        // ClassCastException here.
	        viewHolder.txtTitle.setText((CharSequence) itemname.get(position));
	        viewHolder.txtTitle.setTextSize(size);
	        if(dbHelper.isFavourite(itemname.get(position).toString())){
            	viewHolder.fav_icon.setImageResource(R.drawable.favh);
            }else{
            	viewHolder.fav_icon.setImageResource(R.drawable.unfavh);
            }
	        final CompleteListViewHolder holder=viewHolder;
	        // A new listener is set on every bind so that it captures this call's position; a
	        // recycled row never keeps the listener of the item it showed before.
	        viewHolder.fav_icon.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(dbHelper.isFavourite(itemname.get(position).toString())){
						holder.fav_icon.setImageResource(R.drawable.unfavh);
						// Favourites are keyed here by position + 1, so the row at position 0 maps
						// to key 1.
						dbHelper.DeleteFavourites(position+1);
					}else{

						holder.fav_icon.setImageResource(R.drawable.favh);
						dbHelper.AddFavourites(position+1);
					}
				}
			});

	        
	 
	        return v;
	    }
}
