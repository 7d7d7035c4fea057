/*
 * Drives Home_Screen under Robolectric and checks several things: its views, the activity each of
 * its three buttons starts, the rating dialog that back shows, the outcome of each dialog button,
 * and what a restart after stop does. Each test sets up its own activity. The second test clears
 * the recorded dialogs partway, so an older dialog cannot satisfy its final check.
 */
package com.cymevio.quotes.friendship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Home_ScreenTest {

    /**
     * getNextStartedActivity takes the recorded start off the queue, so each call checks the start
     * made by the click just before it.
     */
    static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsItsScreenAndItsButtonsOpenTheListTheFavouritesAndTheSettings() {
        Home_Screen home = Robolectric.setupActivity(Home_Screen.class);
        // Compares the background against the resource id it was created from, not against its
        // pixels.
        assertEquals(R.drawable.a, shadowOf(home.findViewById(R.id.home_gb).getBackground()).getCreatedFromResId());
        assertEquals("Friendship Quotes", ((TextView) home.findViewById(R.id.appname)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.adView).getVisibility());
        home.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(home));
        home.findViewById(R.id.fav_list).performClick();
        assertEquals(My_Fav_List.class.getName(), nextStarted(home));
        home.findViewById(R.id.setting).performClick();
        assertEquals(Setting.class.getName(), nextStarted(home));
    }

    @Test
    public void backAsksToRateUntilLoveItThenLeaves() {
        Home_Screen home = Robolectric.setupActivity(Home_Screen.class);
        pressBack(home).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the posted work so that the click's effect, finishing or starting an activity, is
        // visible to the asserts.
        ShadowLooper.idleMainLooper();
        assertTrue("Later leaves", home.isFinishing());

        home = Robolectric.setupActivity(Home_Screen.class);
        // The neutral button starts an ACTION_VIEW intent and keeps the activity open. After that,
        // a second back press finishes the activity at once without a dialog.
        pressBack(home).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
        assertFalse(home.isFinishing());
        // Clears the recorded dialogs, so a null latest dialog afterwards proves that this back
        // press showed none.
        ShadowAlertDialog.reset();
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    private static AlertDialog pressBack(Home_Screen home) {
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // If back showed no dialog, getLatestAlertDialog returns null and this line throws instead
        // of asserting.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void comingBackRecreatesTheScreen() {
        ActivityController<Home_Screen> controller = Robolectric.buildActivity(Home_Screen.class).setup();
        // After pause, stop and restart, the test expects the activity to be finishing and a new
        // Home_Screen to have been started.
        controller.pause().stop().restart();
        assertTrue(controller.get().isFinishing());
        assertEquals(Home_Screen.class.getName(), nextStarted(controller.get()));
    }
}
