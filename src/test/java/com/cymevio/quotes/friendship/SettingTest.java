/*
 * Exercises Setting's three choice dialogs and its reset button. It then checks that each stored
 * choice reaches the screen that reads it: the home background, the list's text size and the
 * pager's text colour. Stored values are read back through the same preference classes the app
 * uses. The last test checks the labels shown on opening for stored values.
 */
package com.cymevio.quotes.friendship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Opens the dialog behind a settings row and clicks entry item in its list. It then runs the
     * main looper, so the click's posted work is done before the test reads preferences or labels.
     */
    static void choose(Setting setting, int row, int item) {
        setting.findViewById(row).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getListView().performItemClick(null, item, item);
        ShadowLooper.idleMainLooper();
    }

    static String label(Setting setting, int id) {
        return ((TextView) setting.findViewById(id)).getText().toString();
    }

    @Test
    public void backgroundDialogStoresTheImageThatTheHomeScreenShows() {
        Setting setting = Robolectric.setupActivity(Setting.class);
        choose(setting, R.id.background, 1);
        assertEquals(1, (int) new Save_Int(setting).LoadInt());
        // Labels count from 1, so item 1 stores 1 and reads "Background - 2".
        assertEquals("Background - 2", label(setting, R.id.selected_bg));

        Home_Screen home = Robolectric.setupActivity(Home_Screen.class);
        BitmapDrawable shown = (BitmapDrawable) home.findViewById(R.id.home_gb).getBackground();
        // Checks the chosen image by the colour of its top-left pixel.
        assertEquals(Color.rgb(0x4A, 0x19, 0x42), shown.getBitmap().getPixel(0, 0));
    }

    @Test
    public void fontSizeDialogStoresTheSizeThatTheListUses() {
        Setting setting = Robolectric.setupActivity(Setting.class);
        choose(setting, R.id.font_size, 2);
        // Item 2 stores 20, the size labelled "Large"; the last test maps 10, 15 and 20 to Small,
        // Normal and Large.
        assertEquals(20f, new SharedPreferences_Friendship_FontSize(setting).getFont(), 0f);
        assertEquals("Large", label(setting, R.id.selected_font));

        ListView list = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.list);
        TextView item = QuotesTest.row(list, 0).findViewById(R.id.item);
        // getTextSize returns pixels, so the stored 20 is scaled by scaledDensity, the factor for
        // sp units. The delta allows for float rounding.
        assertEquals(20f * item.getResources().getDisplayMetrics().scaledDensity, item.getTextSize(), 0.01f);
    }

    @Test
    public void colourPickerStoresTheColourThatThePagerShows() {
        Setting setting = Robolectric.setupActivity(Setting.class);
        setting.findViewById(R.id.font_color).performClick();
        ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        // The dialog's content view holds the swatch row as its first child, and swatch 1 is the
        // second entry of COLORS.
        ViewGroup swatches = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        swatches.getChildAt(1).performClick();
        // One swatch click both dismisses the picker and leads to the colour being stored.
        assertFalse(picker.isShowing());
        assertEquals(Color.YELLOW, (int) new SharedPreferences_Friendship_FontColor(setting).getColor());

        FullScreenViewActivity pager = Robolectric.setupActivity(FullScreenViewActivity.class);
        assertEquals(Color.YELLOW, QuotesTest.shownQuote(pager).getCurrentTextColor());
    }

    @Test
    public void resetRestoresTheDefaultsAndBackLeaves() {
        Setting setting = Robolectric.setupActivity(Setting.class);
        choose(setting, R.id.font_size, 0);
        choose(setting, R.id.background, 3);
        // The colour is stored directly rather than through the picker, so reset is checked on all
        // three preferences.
        new SharedPreferences_Friendship_FontColor(setting).setColor(Color.RED);

        setting.findViewById(R.id.reset).performClick();
        // The expected defaults after reset are size 15, white text and background index 0.
        assertEquals(15f, new SharedPreferences_Friendship_FontSize(setting).getFont(), 0f);
        assertEquals(Color.WHITE, (int) new SharedPreferences_Friendship_FontColor(setting).getColor());
        assertEquals(0, (int) new Save_Int(setting).LoadInt());
        assertEquals("Normal", label(setting, R.id.selected_font));
        assertEquals("Background - 1", label(setting, R.id.selected_bg));

        setting.onBackPressed();
        assertTrue(setting.isFinishing());
    }

    @Test
    public void labelsShowTheStoredChoicesOnOpening() {
        Context app = RuntimeEnvironment.getApplication();
        String[] sizes = {"Small", "Normal", "Large"};
        for (int i = 0; i < 4; i++) {
            // i % 3 cycles the size through 10, 15 and 20 while i runs from 0 to 3. So i = 3
            // checks "Small" again, together with background index 3, "Background - 4".
            new SharedPreferences_Friendship_FontSize(app).setFont(10 + 5 * (i % 3));
            new Save_Int(app).SaveInt(i);
            Setting setting = Robolectric.setupActivity(Setting.class);
            assertEquals(sizes[i % 3], label(setting, R.id.selected_font));
            assertEquals("Background - " + (i + 1), label(setting, R.id.selected_bg));
        }
    }
}
