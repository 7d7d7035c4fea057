/*
 * Stand-in for the ad service's interstitial: it never has an ad loaded, so show() has nothing
 * to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // This stub always returns false; the real ad turns true after a load.
        return false;
    }

    public void show() {
    }
}
