package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/** Stand-in for Google's analytics SDK (not served by a reachable registry): hits go to the log. */
public class Tracker {
    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.i("Analytics", screenName + " " + hit);
    }
}
