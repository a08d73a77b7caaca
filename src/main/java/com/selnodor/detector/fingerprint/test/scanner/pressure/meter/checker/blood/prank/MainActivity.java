/*
 * Launcher screen: on creation it inflates its layout, keeps the display awake, makes a tracker
 * named after this class, loads the banner and starts the Facebook SDK. Its start button then
 * opens the gender screen.
 */
package com.selnodor.detector.fingerprint.test.scanner.pressure.meter.checker.blood.prank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.analytics.Tracker;
import com.selnodor.manager.FeaturesManager;

/**
 * @Destination:
 * ----------------
 * The launcher screen: its start button opens the gender screen.
 */
public class MainActivity extends Activity {

    /**
     * Hits sent through this tracker are prefixed with MainActivity, the screen name set when it
     * is made.
     */
    Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must come after setContentView: the banner view is looked up by id, and it does not
        // exist until the layout is inflated.
        QuickStart();

        findViewById(R.id.startBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), GenderActivity.class));
            }
        });
    }


    private void QuickStart() {

        // Keep screen on while app is running
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Get tracker.
        mTracker = new FeaturesManager()._init_analytics(this);

        // Inti banner
        FeaturesManager._init_banner(findViewById(R.id.adView), mTracker);

        // Init FacebookSDK
        FeaturesManager.init_FacebookSDK(getApplicationContext());

    }
}
