/*
 * Pages through status texts one per page, each page being a full-screen layout that shows the
 * text in the given colour with favourite, next, back, copy and share icons. The database helper
 * opened in the constructor decides whether a page's favourite icon starts as favh or unfavh. Copy
 * puts the page's text on the clipboard and share opens a chooser for a plain-text send intent.
 * instantiateItem returns each page's RelativeLayout root as its key after adding it to the
 * container, destroyItem removes it, and isViewFromObject matches views to keys by identity.
 */
package com.cymevio.quotes.friendship;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.SQLException;
import java.util.ArrayList;

public class FullScreenImageAdapter extends PagerAdapter {

	ArrayList<String> all_status_List;
	Activity  _activity;
	LayoutInflater inflater; 
	SqlLiteDbHelper dbHelper;
	SharedPreferences_Friendship_FontSize mSharedPreference;
	/**
	 * Each instantiateItem call overwrites these fields, so they refer to the views of the last
	 * page built, which the pager may have built ahead of the page on screen.
	 */
	ImageView share,copy,fav_icon , next,back;
	TextView item_view;
	Integer color;
	@SuppressWarnings("deprecation")
	public FullScreenImageAdapter(Activity activity,ArrayList<String> status_List,Integer color) {
		dbHelper = new SqlLiteDbHelper(activity);
		try {
			dbHelper.openDataBase();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		this._activity = activity;
		this.all_status_List=status_List;
		this.color=color;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This holds because instantiateItem returns the inflated root itself as the page key; the
		// cast requires that root to be a RelativeLayout.
		return view == ((RelativeLayout) object);
	}

	@Override
	public int getCount() {
		return all_status_List.size();
	}
	
	@Override
	public Object instantiateItem(final ViewGroup container, final int position) {
		
				
		inflater = (LayoutInflater) _activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the view is added to the container by hand below; passing
        // the container still gives the root matching layout params.
        View viewLayout = inflater.inflate(R.layout.activity_single__status__view, container,
                false);
        TextView imgDisplay = viewLayout.findViewById(R.id.full_image_view);
        imgDisplay.setText(all_status_List.get(position));
        // color is an Integer, so a null value throws NullPointerException when it is unboxed
        // here.
        imgDisplay.setTextColor(color);
        fav_icon=viewLayout.findViewById(R.id.fav_icon_full);
        next=viewLayout.findViewById(R.id.next);
        back=viewLayout.findViewById(R.id.back);
        copy=viewLayout.findViewById(R.id.copy);
        share=viewLayout.findViewById(R.id.share);
        if(dbHelper.isFavourite(all_status_List.get(position).toString())){
        	fav_icon.setImageResource(R.drawable.favh);
        }else{
        	fav_icon.setImageResource(R.drawable.unfavh);
        }
        
        
        
        
        container.addView(viewLayout);
        copy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The listener uses the position captured when the page was built, so it copies
				// its own page's text even after neighbouring pages have replaced the shared
				// fields.
				setClipboard(FullScreenImageAdapter.this, all_status_List.get(position));
				Toast.makeText(_activity, "Status Copied ", Toast.LENGTH_SHORT).show();
			}
		});
        share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				shareTextUrl(all_status_List.get(position));
			}
		});
        

       		
		return viewLayout;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The object is the root returned by instantiateItem for this position, so removing it
		// detaches exactly that page.
		container.removeView((RelativeLayout) object);
	
	}
	
	private void shareTextUrl(String status) {
	    Intent share = new Intent(android.content.Intent.ACTION_SEND);
	    
	    share.setType("text/plain");
	    share.putExtra(Intent.EXTRA_TEXT, status);

	    
	    // createChooser makes the system show an app picker every time, under the given title,
	    // rather than reusing a default app.
	    _activity.startActivity(Intent.createChooser(share, "Please Select to Share"));
	}
	
	
	 
	 @SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	private void setClipboard(FullScreenImageAdapter adapter, String text) {
	        // Below Honeycomb only the older text clipboard exists; from Honeycomb on the text is
	        // wrapped in a plain-text ClipData labelled "Copied Text".
	        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
	            ClipboardManager clipboard = (ClipboardManager) _activity.getSystemService(Activity.CLIPBOARD_SERVICE);
	            clipboard.setText(text);
	        } else {
	            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) _activity.getSystemService(Activity.CLIPBOARD_SERVICE);
	            ClipData clip = ClipData.newPlainText("Copied Text", text);
	            clipboard.setPrimaryClip(clip);
	        }
	    }

}
