/*
 * Reads only the rows with fav = 1, in id order, once in onCreate. It hands them to
 * List_Custom_Adapter with the stored font size.
 */
package com.cymevio.quotes.friendship;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

/**
 * The marked quotes at the saved font size.
 */
public class My_Fav_List extends Activity {

    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quote_list);
        list = findViewById(R.id.list);
        list.setAdapter(new List_Custom_Adapter(this, new SqlLiteDbHelper(this).getFavStatus(),
                new SharedPreferences_Friendship_FontSize(this).getFont()));
    }
}
