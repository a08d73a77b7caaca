/*
 * Shows two image buttons for picking a gender. Touching either one reports the choice through
 * AnalyticsManager, using the tracker created in QuickStart, and then opens TestActivity. onCreate
 * runs QuickStart before initListeners so that mTracker is set before any touch can report it.
 * Pressing back closes this screen and starts MainActivity.
 */
package com.selnodor.detector.fingerprint.test.scanner.pressure.meter.checker.blood.prank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.analytics.Tracker;
import com.selnodor.manager.AnalyticsManager;
import com.selnodor.manager.FeaturesManager;

/**
 * @Destination:
 * ----------------
 * This activity asks for user's gender, reports the choice to analytics
 * and then opens the test screen.
 */
public class GenderActivity extends Activity {
    ImageView genderFemaleBtn, genderMaleBtn;

    Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);

        QuickStart();
        initViews();
        initListeners();




    }

    @Override
    public void onBackPressed() {
        // This screen is finished rather than left on the stack, and MainActivity is started in
        // its place.
        finish();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    void initViews(){
        genderFemaleBtn = findViewById(R.id.femaleGender);
        genderMaleBtn = findViewById(R.id.maleGender);


    }

    void initListeners(){

        genderFemaleBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The choice is acted on at ACTION_DOWN, so it fires as soon as the finger lands.
                // Returning false leaves the rest of the touch to the view.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    AnalyticsManager.Gender("Female", mTracker);
                    lanceTestActivity();
                }
                return false;
            }
        });

        genderMaleBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    AnalyticsManager.Gender("Male", mTracker);
                    lanceTestActivity();
                }
                return false;
            }
        });
    }

    void lanceTestActivity() {
            // This screen is not finished here, so it stays under TestActivity on the stack.
            startActivity(new Intent(getApplicationContext(), TestActivity.class));
    }


    /**
     * The tracker must be created before the banner setup, because mTracker is passed to it.
     */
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
