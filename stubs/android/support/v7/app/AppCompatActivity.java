/*
 * Stand-in for the support library's AppCompatActivity, which no registry here serves: a plain
 * Activity, whose support action bar is the platform action bar of the app's theme.
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        // This stub returns a new wrapper on every call, unlike AppCompat, which keeps one.
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }
}
