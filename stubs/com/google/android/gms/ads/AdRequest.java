/*
 * Stand-in for the ad service's AdRequest: an empty request that the stand-in ad views take.
 */
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * This builder takes no options, unlike the real one.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
