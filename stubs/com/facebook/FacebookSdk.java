package com.facebook;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Facebook SDK (not served by a reachable registry as a jar): start-up is logged. */
public class FacebookSdk {

    public static void sdkInitialize(Context context) {
        Log.i("FacebookSdk", "initialized for " + context.getPackageName());
    }
}
