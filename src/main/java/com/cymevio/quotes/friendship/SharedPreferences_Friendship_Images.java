/*
 * Keeps the home background as a Base64 string of PNG bytes under one key. It uses the same
 * preferences file name as the font color class, but a different key. Setting encodes a bundled
 * drawable with BitMapToString and stores it with setImage. On load, Setting reads getImage and
 * decodes it with StringToBitMap unless the default comes back.
 */
package com.cymevio.quotes.friendship;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class SharedPreferences_Friendship_Images {
    // Shared Preferences
    private SharedPreferences pref;
    Context context;
    String def;
    // Editor for Shared preferences
    private SharedPreferences.Editor editor;
    private Context _context;

    // Shared pref mode
    private final int PRIVATE_MODE_SHARED_PREF = Context.MODE_PRIVATE;

    // Shared preferences file name
    private final String PREF_NAME = "sans-serif-condensed";

    private final String KEY_TO_USE = PREF_NAME + "setImages";

    public SharedPreferences_Friendship_Images (Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE_SHARED_PREF);
        editor = pref.edit();
    }

    //Setting Images
    public void setImage(String image) {
        // Storing Images
        editor.putString(KEY_TO_USE, image);
        editor.commit();
    }

    //Getting Images
    public String getImage(){
        // ABC is returned only when no image has been stored yet; Setting treats it as bundled
        // drawable a.
        return pref.getString(KEY_TO_USE, "ABC");
    }


    //Bitmap to String
    public String BitMapToString(Bitmap bitmap){
        ByteArrayOutputStream baos = new  ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect and decoding yields the same
        // pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100,baos);
        byte [] b=baos.toByteArray();
        // Base64.DEFAULT inserts line breaks; decoding with DEFAULT below accepts them.
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    //String to Bitmap
    public Bitmap StringToBitMap(String encodedString){
        Bitmap bitmap;
        try {
            byte [] encodeByte= Base64.decode(encodedString,Base64.DEFAULT);
            bitmap= BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        }catch(Exception e){
            e.getMessage();

            // Malformed Base64 makes decode throw, which ends up here as a null bitmap;
            // decodeByteArray also returns null for bytes it cannot read as an image.
            bitmap = null;
        }
        return bitmap;
    }
}
