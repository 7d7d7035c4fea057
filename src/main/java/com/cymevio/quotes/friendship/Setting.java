/*
 * Shows the settings screen for the quote text and the home background. It reads each stored
 * choice when created and writes new ones back as the user picks them. Font size goes through
 * SharedPreferences_Friendship_FontSize as 10, 15 or 20, and font color goes through
 * SharedPreferences_Friendship_FontColor via the color picker listener. The background is kept
 * twice: as a Base64 PNG string in SharedPreferences_Friendship_Images and as an index 0 to 3
 * through myint. Each handler also updates the labels and the home_gb background right away, so
 * the screen matches storage without a reload. An interstitial ad is requested in onCreate and
 * shown on back press once loaded, next to a banner ad.
 */
package com.cymevio.quotes.friendship;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * All fields below are assigned in onCreate, and the click handlers registered there read them
 * later, so onCreate must finish before any click can work.
 */
public class Setting extends AppCompatActivity {
    LinearLayout background, font_size, font_color, reset;
    TextView selected_font, selected_bg, aboutus;
    Integer savedValue;
    SharedPreferences sharedPreferences_saveint;

    SharedPreferences_Friendship_FontSize mSharedPreference;
    /**
     * Each string holds the last encoded background from the matching dialog choice; the stored
     * copy in preferences is what later screens read.
     */
    String a_string, b_string, c_string, d_string;
    Save_Int myint;
    SharedPreferences_Friendship_FontColor mSharedPreference_color;
    SharedPreferences_Friendship_Images mSharedPreference_Images;
    RelativeLayout home_gb;
    AdView mAdView;


    /**
     * Writes the picked color to preferences as soon as the picker reports it, so nothing on this
     * screen needs refreshing.
     */
    ColorPickerDialog.OnColorChangedListener listener = new ColorPickerDialog.OnColorChangedListener() {
        @Override
        public void colorChanged(int color) {
            mSharedPreference_color.setColor(color);
        }
    };

    /**
     * Opens the same preferences file and key as mSharedPreference_Images, so both fields read and
     * write one stored background.
     */
    SharedPreferences_Friendship_Images mSharedPreference_images;

    InterstitialAd mInterstitialAd;
    AdRequest adRequest;


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        ActionBar actionBar = getSupportActionBar();
        // Tints the action bar with the fixed dark teal used across the app.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#034040")));

        mSharedPreference_color = new SharedPreferences_Friendship_FontColor(this);
        mSharedPreference = new SharedPreferences_Friendship_FontSize(this);
        myint = new Save_Int(this);
        mSharedPreference_Images = new SharedPreferences_Friendship_Images(this);


        background = findViewById(R.id.background);
        font_size = findViewById(R.id.font_size);
        font_color = findViewById(R.id.font_color);
        reset = findViewById(R.id.reset);
        selected_font = findViewById(R.id.selected_font);
        selected_bg = findViewById(R.id.selected_bg);


        mSharedPreference_images = new SharedPreferences_Friendship_Images(this);

        home_gb = findViewById(R.id.home_gb);

        String home_bg;
        // Returns the Base64 PNG saved by the background dialog or reset, or the default text when
        // nothing was saved.
        home_bg = mSharedPreference_images.getImage();

        // A match with the getImage default uses bundled drawable a directly; any other value is
        // decoded back into a bitmap.
        if (home_bg == "ABC") {
            home_gb.setBackgroundResource(R.drawable.a);
        } else {
            Bitmap home_bg_bitmap = mSharedPreference_images.StringToBitMap(home_bg);
            BitmapDrawable home_bg_drawable = new BitmapDrawable(getResources(), home_bg_bitmap);
            home_gb.setBackground(home_bg_drawable);
        }
        // Maps the stored float back to a label: 10 is Small, 20 is Large, and anything else,
        // including the default 15, is Normal.
        if (mSharedPreference.getFont() == 10) {
            selected_font.setText("Small");
        } else if (mSharedPreference.getFont() == 20) {
            selected_font.setText("Large");
        } else {
            selected_font.setText("Normal");
        }

        // The label follows the saved index 0 to 3; any other value leaves the layout's own text
        // in place.
        if (myint.LoadInt() == 0) {
            selected_bg.setText("Background - 1");
        } else if (myint.LoadInt() == 1) {
            selected_bg.setText("Background - 2");
        } else if (myint.LoadInt() == 2) {
            selected_bg.setText("Background - 3");
        } else if (myint.LoadInt() == 3) {
            selected_bg.setText("Background - 4");
        }
        // The interstitial starts loading now, so it can be ready by the time onBackPressed checks
        // it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);


        mAdView = findViewById(R.id.adView);
        // The same request object serves both ads; the banner is made visible only when a network
        // is connected, otherwise it keeps the layout's visibility.
        mAdView.loadAd(adRequest);
        if (isNetworkAvailable()) {
            mAdView.setVisibility(View.VISIBLE);
        }


        // Background picker: the dialog rows come from items and icons by position, so their order
        // must match the switch cases below.
        background.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String items[] = {"Background - 1", "Background - 2", "Background - 3", "Background - 4"};
                Integer icons[] = {R.drawable.a_thum, R.drawable.b_thum, R.drawable.c_thum, R.drawable.d_thum};
                ListAdapter adapter = new ArrayAdapterWithIcon(Setting.this, items, icons);

                AlertDialog.Builder builder = new AlertDialog.Builder(Setting.this);
                builder.setTitle("Select Background");

                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        switch (item) {
                            case 0:

                                // Each case decodes the full bundled drawable, stores its PNG
                                // string for later screens, then sets the resource directly here
                                // so this screen skips decoding.
                                Bitmap a = BitmapFactory.decodeResource(getResources(),
                                        R.drawable.a);
                                a_string = mSharedPreference_Images.BitMapToString(a);
                                mSharedPreference_Images.setImage(a_string);
                                home_gb.setBackgroundResource(R.drawable.a);
                                // The index is saved separately so the label can be restored in
                                // onCreate without comparing image strings.
                                myint.SaveInt(0);
                                selected_bg.setText("Background - 1");
                                break;

                            case 1:
                                Bitmap b = BitmapFactory.decodeResource(getResources(),
                                        R.drawable.b);
                                b_string = mSharedPreference_Images.BitMapToString(b);
                                mSharedPreference_Images.setImage(b_string);
                                home_gb.setBackgroundResource(R.drawable.b);
                                myint.SaveInt(1);
                                selected_bg.setText("Background - 2");
                                break;

                            case 2:
                                Bitmap c = BitmapFactory.decodeResource(getResources(),
                                        R.drawable.c);
                                c_string = mSharedPreference_Images.BitMapToString(c);
                                mSharedPreference_Images.setImage(c_string);
                                home_gb.setBackgroundResource(R.drawable.c);
                                myint.SaveInt(2);
                                selected_bg.setText("Background - 3");
                                break;

                            case 3:
                                Bitmap d = BitmapFactory.decodeResource(getResources(),
                                        R.drawable.d);
                                d_string = mSharedPreference_Images.BitMapToString(d);
                                mSharedPreference_Images.setImage(d_string);
                                home_gb.setBackgroundResource(R.drawable.d);
                                myint.SaveInt(3);
                                selected_bg.setText("Background - 4");
                                break;
                        }
                        // Shown after any row is chosen, once the new image and index are stored.
                        Toast.makeText(getApplication(), "Update Successful", Toast.LENGTH_SHORT).show();

                    }
                }).show();

            }
        });

        // Reset restores the defaults: font 15 (Normal), white text, drawable a and index 0.
        // Storage and on-screen labels are updated together.
        reset.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mSharedPreference.setFont(15);
                selected_font.setText("Normal");
                mSharedPreference_color.setColor(Color.WHITE);
                Bitmap z = BitmapFactory.decodeResource(getResources(),
                        R.drawable.a);
                String z_string = mSharedPreference_Images.BitMapToString(z);
                mSharedPreference_Images.setImage(z_string);
                home_gb.setBackgroundResource(R.drawable.a);
                selected_bg.setText("Background - 1");
                myint.SaveInt(0);
                Toast.makeText(getApplication(), "All Settings are Reset", Toast.LENGTH_SHORT).show();

            }
        });


        font_size.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builderSingle = new AlertDialog.Builder(Setting.this);
                builderSingle.setTitle("Select Font Size");
                // Rows are added in the order Small, Normal, Large, so which is 0, 1 or 2 in that
                // order.
                final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Setting.this, android.R.layout.select_dialog_item);
                arrayAdapter.add("Small");
                arrayAdapter.add("Normal");
                arrayAdapter.add("Large");
                builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        String strName = arrayAdapter.getItem(which);
                        if (strName == "Small") {
                            // Sizes 10, 15 and 20 are the same values onCreate reads back to
                            // choose the label.
                            mSharedPreference.setFont(10);
                            selected_font.setText("Small");

                        }
                        else if (strName == "Normal") {
                            mSharedPreference.setFont(15);
                            selected_font.setText("Normal");

                        }
                        else if (strName == "Large") {
                            mSharedPreference.setFont(20);
                            selected_font.setText("Large");

                        }

                    }
                });
                builderSingle.show();
            }
        });

        font_color.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The picker reports through listener, which persists the color; nothing here
                // reads the result.
                ColorPickerDialog cpd = new ColorPickerDialog(Setting.this, listener, 0);
                cpd.show();
            }
        });
    }

    /**
     * Returns false when there is no active network, since getActiveNetworkInfo then gives null,
     * or when the network exists but is not connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {

        // If the interstitial has loaded, it is shown instead of leaving, so one back press shows
        // the ad and the screen stays open; otherwise back works as usual.
        if(mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }

}
