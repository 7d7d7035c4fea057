/*
 * Reads every quote from the database in id order and shows them through CustomListAdapter at the
 * stored font size. Tapping a row starts FullScreenViewActivity with that row's index as the
 * "position" extra.
 */
package com.cymevio.quotes.friendship;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * All quotes at the saved font size; tapping one opens the full-screen pager at it.
 */
public class MainActivity extends Activity {

    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quote_list);
        list = findViewById(R.id.list);
        list.setAdapter(new CustomListAdapter(this, new SqlLiteDbHelper(this).getAllStatus(),
                new SharedPreferences_Friendship_FontSize(this).getFont()));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), FullScreenViewActivity.class);
                // The position is a zero-based index into getAllStatus, which
                // FullScreenViewActivity passes to setCurrentItem, so tapping row 2 opens the
                // third page.
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }
}
