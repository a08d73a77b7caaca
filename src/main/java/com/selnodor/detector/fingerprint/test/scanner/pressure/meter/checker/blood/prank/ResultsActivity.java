package com.selnodor.detector.fingerprint.test.scanner.pressure.meter.checker.blood.prank;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.Tracker;
import com.selnodor.manager.AnalyticsManager;
import com.selnodor.manager.FeaturesManager;

/**
 * @Destination:
 * --------------------
 *  This activity is responsible about generating a random result and displaying it,
 *  with options to share it, rate the app or go back home.
 *
 */


public class ResultsActivity extends Activity {
    /*
    * blood_result_view : The textView that displays scanning results */
    TextView blood_result_view;


    /* bloodTestRes : Similar to the textView, it is responsible of holding generated results. */
    private String bloodTestRes;


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);

        QuickStart();

        // featuresManager is only created inside QuickStart, so this call has to come after it.
        featuresManager._init_interstitial(getApplicationContext(), mTracker);

        //Init Views
        initViews();

        // Get random results
        bloodTestRes = ""+blood_result();


        //Set it to the textView
        blood_result_view.setText(bloodTestRes + " " + getString(R.string.symbolBlood));


        // After 5 seconds, show the loaded interstitial and log it as "First". Then load a fresh
        // one so onBackPressed still has an ad to show. onDestroy drops it if the screen goes first.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                featuresManager.show_interstitial();
                AnalyticsManager.InterstitialDelay("First", mTracker);
                featuresManager._init_interstitial(getApplicationContext(), mTracker);
            }
        }, 5000);

    }


    Handler handler;

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /* A random result between 70 and 220 will be generated and returned. */
    private int blood_result(){
        int a_minNbr = 70;
        // For example, Math.random() = 0.5 gives (70 + 75) * 100 = 14500, and 14500 / 100 = 145.
        // The random value is below 1, so the result runs from 70 up to 220 at most.
        return (int) Math.round((a_minNbr+Math.random()*150) *100)/100;
    }



    FeaturesManager featuresManager;


    Tracker mTracker;

    /* Rate Us Button */
    ImageView rateUsBtn;


    public void RateUs(){
		/* Track Rateus */
        AnalyticsManager.MainGUI("Rate Us", mTracker);
        Intent Rateus = new Intent(Intent.ACTION_VIEW);
        // The store link is the google_play_url string followed by this app's package name.
        // shareContent builds the same link.
        Rateus.setData (Uri.parse (getResources().getString(R.string.google_play_url)
                + getPackageName()));
        startActivity(Rateus);
    }



    ImageView shareBtn, homeBtn;


    //Override backPressed
    @Override
    public void onBackPressed() {
        finish();
        Intent intent = new Intent(getApplicationContext(),
                MainActivity.class);
        // CLEAR_TOP reuses an existing MainActivity and drops the activities above it, instead of
        // stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // The interstitial is requested after MainActivity has been started and this screen
        // finished.
        featuresManager.show_interstitial();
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

        // Init featuresManager
        featuresManager = new FeaturesManager();

    }


    private void initViews(){
        // TextView for blood analyse test
        blood_result_view = findViewById(R.id.txt_blood_result);


        // Set the fonts
        FeaturesManager.setFont(getApplicationContext(), blood_result_view);



        //Init Views
        shareBtn = findViewById(R.id.shareBtn);
        rateUsBtn = findViewById(R.id.rateUsBtn);
        homeBtn = findViewById(R.id.homeBtn);

        //Init listeners
        initListeners();

    }


    private void initListeners(){

        //listener for share Button
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareContent(bloodTestRes);
            }
        });


        //listener for rate us Button
        rateUsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RateUs();
            }
        });

        //listener for home Button
        homeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backHome();
            }
        });
    }


    /* A function that shares content*/
    private void shareContent(String result){

        AnalyticsManager.MainGUI("Share", mTracker);
        String googlePlayUrl = getString(R.string.google_play_url) + getPackageName();
        String shareBody = "Hi, i just ran a sugar blood test and i got " + result +
                ".\nGoogle play link: " + googlePlayUrl;

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "My Sugar Blood Test Result!");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_using)));


    }


    private void backHome(){

        AnalyticsManager.MainGUI("Back Home", mTracker);
        finish();
        Intent intent = new Intent(getApplicationContext(),
                MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }
}
