package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Google's ads SDK interstitial (not served by a reachable registry): it fetches no
 * ad; a load is ready at once, and a show writes to the log and uses the loaded ad up.
 */
public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        Log.i("Ads", "interstitial loaded");
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Log.i("Ads", "interstitial shown");
    }
}
