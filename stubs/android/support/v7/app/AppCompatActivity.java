/*
 * Stand-in for the support library's AppCompatActivity, which no registry here serves: a plain
 * Activity, so that the platform action bar of the app's theme is the one getActionBar() returns.
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
