/*
 * Checks the quote screens against the database. It covers toggling the heart in the list and in
 * favourites, opening the pager at a tapped row, copy and share from a page, and the heart icon
 * each screen shows for the stored mark. The tests open their own SqlLiteDbHelper on the same
 * database file the activities use, so marks written by either side are seen by the other.
 */
package com.cymevio.quotes.friendship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    static View row(ListView list, int position) {
        // Builds a new view with no recycled view, so the second heart tap below acts on a freshly
        // bound row, not the one tapped first.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void listHeartMarksItsQuoteAndATapOpensThePagerAtIt() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView list = main.findViewById(R.id.list);
        String quote = (String) list.getAdapter().getItem(2);
        SqlLiteDbHelper db = new SqlLiteDbHelper(main);

        // Two taps on the same heart mark the quote and then unmark it; isFavourite reads the
        // database, not the icon.
        row(list, 2).findViewById(R.id.fav_icon).performClick();
        assertTrue(db.isFavourite(quote));
        row(list, 2).findViewById(R.id.fav_icon).performClick();
        assertFalse(db.isFavourite(quote));

        // The pager is built from the very intent the tap recorded, so its "position" extra of 2
        // is what opens it at the third quote.
        list.performItemClick(null, 2, 2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        FullScreenViewActivity pager = Robolectric.buildActivity(FullScreenViewActivity.class, intent).setup().get();
        assertEquals(quote, shownQuote(pager).getText().toString());
    }

    /** The text view of the page that the pager shows. */
    static TextView shownQuote(FullScreenViewActivity activity) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // A ViewPager keeps neighbouring pages attached, so the current page is found by matching
        // its text with the quote at getCurrentItem, not by child index. With position 4 it
        // returns the child showing getAllStatus().get(4).
        String quote = new SqlLiteDbHelper(activity).getAllStatus().get(pager.getCurrentItem());
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView text = pager.getChildAt(i).findViewById(R.id.full_image_view);
            if (text.getText().toString().equals(quote)) {
                return text;
            }
        }
        throw new AssertionError("no page shows " + quote);
    }

    @Test
    public void pagerCopiesAndSharesTheQuoteOfItsPage() {
        Intent intent = new Intent().putExtra("position", 4);
        FullScreenViewActivity activity = Robolectric.buildActivity(FullScreenViewActivity.class, intent).setup().get();
        // The text view's parent is taken as the page, so copy and share are looked up only within
        // that page.
        View page = (View) shownQuote(activity).getParent();
        String quote = new SqlLiteDbHelper(activity).getAllStatus().get(4);

        page.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(quote, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Status Copied ", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The quote is read from the intent wrapped in the chooser under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(quote, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouritesShowTheMarkedQuotesAndTheirHeartUnmarksByText() {
        SqlLiteDbHelper db = new SqlLiteDbHelper(Robolectric.setupActivity(MainActivity.class));
        ArrayList<String> all = db.getAllStatus();
        // Ids 1 and 4 are indexes 0 and 3 of all, and the favourites list keeps that id order.
        db.AddFavourites(1);
        db.AddFavourites(4);

        ListView list = Robolectric.setupActivity(My_Fav_List.class).findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(all.get(0), list.getAdapter().getItem(0));
        assertEquals(all.get(3), list.getAdapter().getItem(1));

        // Tapping the heart on favourites row 1 unmarks quote 3 by its text and leaves quote 0
        // marked. A second tap on a newly built row marks quote 3 again.
        row(list, 1).findViewById(R.id.fav_icon).performClick();
        assertFalse(db.isFavourite(all.get(3)));
        assertTrue(db.isFavourite(all.get(0)));
        row(list, 1).findViewById(R.id.fav_icon).performClick();
        assertTrue(db.isFavourite(all.get(3)));
    }

    @Test
    public void heartsShowTheStoredMarkOnEveryScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        SqlLiteDbHelper db = new SqlLiteDbHelper(main);
        // Marks by text, so only rows with the same text as quote 0 are marked, and row 1 is
        // expected to stay unmarked.
        db.AddFavouritesforList(db.getAllStatus().get(0));
        ListView list = main.findViewById(R.id.list);
        assertEquals(R.drawable.favh, shownIcon(row(list, 0), R.id.fav_icon));
        assertEquals(R.drawable.unfavh, shownIcon(row(list, 1), R.id.fav_icon));

        // With no extra the pager opens at position 0, the quote marked above.
        FullScreenViewActivity pager = Robolectric.setupActivity(FullScreenViewActivity.class);
        assertEquals(R.drawable.favh, shownIcon((View) shownQuote(pager).getParent(), R.id.fav_icon_full));
    }

    static int shownIcon(View parent, int id) {
        // Reads the resource id the drawable was created from, so the icon has to have been set
        // from a resource.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
