/*
 * Stores the quote font size as a float in its own private preferences file. It is written with
 * commit and read back with 15 as the default when nothing is saved.
 */
package com.cymevio.quotes.friendship;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public class SharedPreferences_Friendship_FontSize {

    // Shared Preferences
    private SharedPreferences pref;
    // Editor for Shared preferences
    private SharedPreferences.Editor editor;
    private Context _context;
    // Shared pref mode
    private final int PRIVATE_MODE_SHARED_PREF = Context.MODE_PRIVATE;
    /**
     * The file name is the decimal text of Color.BLACK, so this file is separate from the one the
     * font color and image classes share.
     */
    private final Integer PREF_NAME = Color.BLACK;
    private final String KEY_TO_USE = "setFont";

    public SharedPreferences_Friendship_FontSize(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(String.valueOf(PREF_NAME), PRIVATE_MODE_SHARED_PREF);
        editor = pref.edit();
    }

    public void setFont(float keySize) {
        // Storing Font Size
        editor.putFloat(KEY_TO_USE, keySize);
        // Warning Note: commit the changes
        editor.commit();
    }

    public float getFont(){
        // The default 15 matches the size Setting labels Normal.
        return pref.getFloat(KEY_TO_USE, 15);
    }
}
