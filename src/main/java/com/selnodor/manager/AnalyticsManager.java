package com.selnodor.manager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * @Destination:
 * ----------------
 * Sends one analytics event a call: its category is the method's name, its action the string.
 */
public class AnalyticsManager {

    public static void Gender(String gender, Tracker tracker) {
        sendEvent("Gender", gender, tracker);
    }

    public static void InterstitialDelay(String name, Tracker tracker) {
        sendEvent("InterstitialDelay", name, tracker);
    }

    public static void MainGUI(String action, Tracker tracker) {
        sendEvent("MainGUI", action, tracker);
    }

    /**
     * A null tracker throws NullPointerException; category and action go out unchanged, so the
     * tests can match the exact strings.
     */
    private static void sendEvent(String category, String action, Tracker tracker) {
        tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).build());
    }
}
