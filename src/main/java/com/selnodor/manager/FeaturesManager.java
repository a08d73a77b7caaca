package com.selnodor.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.Tracker;

/**
 * @Destination:
 * ----------------
 * Sets up the features every screen shares: analytics, ads, the Facebook SDK and the font.
 */
public class FeaturesManager {

    /**
     * Null until _init_interstitial runs; until then, show_interstitial does nothing.
     */
    InterstitialAd mInterstitialAd;

    /* Returns a tracker named after the screen. */
    public Tracker _init_analytics(Activity activity) {
        Tracker tracker = new Tracker();
        // The simple class name, e.g. "ResultsActivity"; the tests expect this exact screen name.
        tracker.setScreenName(activity.getClass().getSimpleName());
        return tracker;
    }

    public static void _init_banner(AdView adView, Tracker tracker) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void init_FacebookSDK(Context context) {
        FacebookSdk.sdkInitialize(context);
    }

    /**
     * A second call drops the earlier ad and loads a fresh one.
     */
    public void _init_interstitial(Context context, Tracker tracker) {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /* Shows the interstitial only once it is loaded. */
    public void show_interstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded())
            mInterstitialAd.show();
    }

    public static void setFont(Context context, TextView textView) {
        // The path, space included, must match the asset; the tests compare this family name.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Quick Writing.ttf"));
    }
}
