/*
 * Stand-in for the support library's ActionBar, which no registry here serves: it hands the calls
 * made to it on to the platform action bar of the app's theme.
 */
package android.support.v7.app;

import android.graphics.drawable.Drawable;

/**
 * This class is concrete in this stub, unlike the support library's ActionBar, which is abstract.
 */
public class ActionBar {
    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setBackgroundDrawable(Drawable drawable) {
        actionBar.setBackgroundDrawable(drawable);
    }
}
