/*
 * Full-screen home menu: it shows a saved or default background and the app name in a font from
 * assets, plus buttons that open the main list, the favourites list and the settings screen and
 * then try to show an interstitial ad. A banner ad is requested in onCreate and made visible only
 * while a network is connected. The first Back press shows a rating dialog for as long as no
 * rating has been stored, and otherwise acts as a normal back press. Choosing "Love it!" stores
 * the rating so the dialog stops appearing. Each restart finishes the activity and launches a
 * fresh copy of it.
 */
package com.cymevio.quotes.friendship;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Home_Screen extends Activity {


    ImageView start;

    AlertDialog alertDialog;
    ImageView setting;
    ImageView fav_list;
    SharedPreferences_Friendship_Images mSharedPreference_images;
    SharedPreferences sp_rating;
    RelativeLayout home_gb;
    /**
     * Created near the end of onCreate, after the click listeners are attached; a click can only
     * arrive once onCreate has returned, so the field is set by the time any listener reads it.
     */
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    AdView mAdView;

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.home__screen);
        // The "rate" value in this file decides whether Back shows the rating dialog or just goes
        // back.
        sp_rating = getSharedPreferences("rating", MODE_PRIVATE);
        mSharedPreference_images = new SharedPreferences_Friendship_Images(this);
        home_gb=findViewById(R.id.home_gb);

        String home_bg=mSharedPreference_images.getImage();
        if(home_bg=="ABC"){
            home_gb.setBackgroundResource(R.drawable.a);
        }else {
            // Any value other than the default marker is treated as an encoded image and turned
            // back into a bitmap by the preferences helper.
            Bitmap home_bg_bitmap = mSharedPreference_images.StringToBitMap(home_bg);
            BitmapDrawable home_bg_drawable = new BitmapDrawable(getResources(), home_bg_bitmap);
            // setBackground needs API 16, which the TargetApi annotation on onCreate declares.
            home_gb.setBackground(home_bg_drawable);
        }
        TextView tv=findViewById(R.id.appname);
        // The font is loaded from assets on every onCreate; if the asset is missing,
        // createFromAsset throws.
        Typeface face=Typeface.createFromAsset(getAssets(), "abc.TTF");
        tv.setTypeface(face);
        tv.setText(R.string.app_name);
        start=findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The target screen is started first, and only then is the interstitial shown if
                // one is ready.
                Intent intent=new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);



                if (mInterstitialAd.isLoaded()) {

                    mInterstitialAd.show();
                    // After an ad is shown, loadAd requests the next one so that a later tap can
                    // have an ad ready.
                    mInterstitialAd.loadAd(adRequest);
                }
                else{
                    mInterstitialAd.loadAd(adRequest);
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(adRequest);
                }

            }
        });
        fav_list=findViewById(R.id.fav_list);
        fav_list.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent=new Intent(getApplicationContext(),My_Fav_List.class);
                startActivity(intent);

                if (mInterstitialAd.isLoaded()) {

                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(adRequest);
                }
                else{
                    mInterstitialAd.loadAd(adRequest);
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });

        setting=findViewById(R.id.setting);
        setting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent=new Intent(getApplicationContext(),Setting.class);
                startActivity(intent);
                if (mInterstitialAd.isLoaded()) {

                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(adRequest);
                }
                else{
                    mInterstitialAd.loadAd(adRequest);
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // A single AdRequest is shared by the banner and by every interstitial load.
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mAdView=findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
        // The banner is loaded whether or not a network is present; its visibility is changed only
        // when connected and otherwise stays as the layout sets it.
        if(isNetworkAvailable())
        {
            mAdView.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onRestart()
    {
        super.onRestart();
        // Finishing and relaunching with the same intent makes onCreate run again, so the
        // background and the ads are loaded afresh each time the user returns here.
        finish();
        startActivity(getIntent());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;

        // Requiring a repeat count of 0 limits this to the first event of a held key, so holding
        // Back does not open dialog after dialog.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            handled = true;
            // An empty stored value, or a missing key through the "" default, means no rating has
            // been recorded yet.
            if(sp_rating.getString("rate","").contentEquals("")){
                show_alert();
            }else{
                onBackPressed();
            }
        } else {
            // Every other key keeps the default handling and returns the superclass's result.
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }
    public void show_alert() {

        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Rate App ");

        alertDialog.setMessage("If you enjoy this app, Please Take a moment to rate this app.\n"
                + "It won't take more than a minute. \nThank you for your support !!");

        // Later closes the dialog and the activity without storing anything, so the prompt appears
        // again on the next Back press.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,"Later", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                alertDialog.dismiss();
                finish();
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,"Needs work", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Builds a plain-text send intent with a fixed recipient and subject, so the
                // chosen mail app opens a feedback message ready to write.
                Intent i = new Intent(
                        Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(android.content.Intent.EXTRA_EMAIL,
                        new String[] { "feedback@quotes-app.example" });
                i.putExtra(Intent.EXTRA_SUBJECT, "improvement");
                i.putExtra(Intent.EXTRA_TEXT, "");

                startActivity(i);
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL,"Love it!", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                SharedPreferences.Editor editor = sp_rating.edit();

                // Any non-empty value turns the prompt off; commit writes it synchronously before
                // the store is opened.
                editor.putString("rate", "true");
                editor.commit();
                String appName = getPackageName();
                try {
                    // The market: URI opens the store app; if no activity handles it, the catch
                    // falls back to the store's web page for the same package name.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appName)));
                } catch (ActivityNotFoundException e) {

                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + appName)));
                }
            }
        });
        alertDialog.show();
    }
    /**
     * Reads the active network from the connectivity service, which needs the network-state
     * permission.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

}
