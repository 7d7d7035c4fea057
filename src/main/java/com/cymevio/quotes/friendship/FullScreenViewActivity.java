/*
 * Opens the pager on the full quote list, read fresh from the database, with the stored font
 * colour. It then moves to the page given by the "position" extra.
 */
package com.cymevio.quotes.friendship;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

/**
 * Hosts FullScreenImageAdapter: all quotes in the saved font colour, opened at the tapped one.
 */
public class FullScreenViewActivity extends Activity {

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_view);
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FullScreenImageAdapter(this, new SqlLiteDbHelper(this).getAllStatus(),
                new SharedPreferences_Friendship_FontColor(this).getColor()));
        // Without a "position" extra the pager starts at index 0. The index lines up with
        // MainActivity's rows because both read getAllStatus in id order.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
