package com.cymevio.quotes.friendship;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * Font color storage. It shares the "sans-serif-condensed" file with the image helper, so the two
 * keys must stay distinct.
 */
public class SharedPreferences_Friendship_FontColor {

    // Shared Preferences
    private SharedPreferences pref;

    // Editor for Shared preferences
    private SharedPreferences.Editor editor;

    private Context _context;

    // Shared pref mode
    private final int PRIVATE_MODE_SHARED_PREF = Context.MODE_PRIVATE;

    // Shared preferences file name
    private final String PREF_NAME = "sans-serif-condensed";

    private final String KEY_TO_USE = PREF_NAME + "setColor";


    public SharedPreferences_Friendship_FontColor(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE_SHARED_PREF);
        editor = pref.edit();
    }

    /**
     * commit writes synchronously, so the value is on disk before the screen reads it again.
     */
    public void setColor(Integer color) {

        // Storing font color in pref
        editor.putInt(KEY_TO_USE, color);
        // Warning Note: commit the changes
        editor.commit();
    }

    /**
     * The default is white, which is also the value reset writes.
     */
    public Integer getColor(){
        return pref.getInt(KEY_TO_USE, Color.WHITE);
    }
}
