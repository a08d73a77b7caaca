package com.selnodor.detector.fingerprint.test.scanner.pressure.meter.checker.blood.prank;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.Tracker;
import com.selnodor.manager.FeaturesManager;

public class TestActivity extends Activity{

    /*
    * fingerprint_spot : The fingerprint button that the user has to press to start
    * the scanning animation*/
    ImageView fingerprint_spot;

    /*
    * rectangle_scanner : The scanner bar that is shown and animated while the fingerprint is pressed.
    * */
    ImageView rectangle_scanner;

    /*
    *textInfo : TextView containing the message(status) of the scanner whether finished or started
    * or in fact waiting.*/
    TextView textInfo;

    /*
    * anim_slide_up : The animation object that has to be shown on the scanner rectangle.
    * This object is a bridge that joins animation resources to the ImageView.
    *
    * anim_slide_down : Similar to the previous object, the anim_slide_down will animate the same ImageView
    * by a descending movement.
    *
    * Both of anim_slide_up and anim_slide_down will be used, one after the other.
    * */
    Animation anim_slide_up, anim_slide_down;

    /*
    * handler : Tu sum that up, this handler accepts a Runnable that once finished will start displaying
    * anim_slide_up over the rectangle_scanner.*/
    Handler handler;

    Runnable runnable_anim;


    /*
    * vibro : Simple vibrator that will vibrate the device once all 12 seconds are finished.
    * */
    Vibrator vibro;

    /*
    *
    * timer : Timer will be responsible of scanning and showing a progress_Dialogue to the user.
    * timer2 : Timer runs while the progress_dialogue is shown, then opens the results.
    *
    * the progress_dialogue shall be fake (not showing any progress status)
    * */
    CountDownTimer timer, timer2;

    /*
    * 1- pd : progress dialog.
    * 2- isEnd : a true/false that indicates whether timer has finished or not.
    * */
    ProgressDialog pd;
    /**
     * isEnd becomes true once the 12-second scan completes and is never reset. After that, new
     * presses start no scan and lifting the finger leaves the status text unchanged.
     */
    boolean isEnd = false;


    Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);


        QuickStart();

        vibro = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        pd = new ProgressDialog(TestActivity.this);
        pd.setMessage("Calculating...");
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCancelable(false);

        // The 12-second scan ticks every second, and each tick rewrites the same "scanning" text.
        // Lifting the finger cancels it, so the next press restarts the count from 12.
        timer = new CountDownTimer(12000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                textInfo.setText(getString(R.string.scanning));

            }

            @Override
            public void onFinish() {
                rectangle_scanner.setVisibility(View.GONE);

                vibro.vibrate(500);

                //Show Progress_dialog
                pd.show();



                // timer2 is created in onCreate before any touch can start this timer, so it is
                // never null here.
                timer2.start();
                isEnd = true;
            }
        };

        // This is a 2-second wait shown behind the spinner. When it ends, ResultsActivity opens
        // and this screen finishes.
        timer2 = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textInfo.setText(R.string.wait);
            }

            @Override
            public void onFinish() {
                // The dialog is not cancelable, so it is only closed here, before leaving the
                // screen.
                pd.cancel();
                startActivity(new Intent(TestActivity.this, ResultsActivity.class));
                finish();

            }
        };


        init_anim();
        // init_views must run before the touch listener is set below, because fingerprint_spot has
        // to be found first.
        init_views();

        handler_delay();

        fingerprint_spot.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press starts the scan only while isEnd is false. Lifting the finger always
                // cancels it.
                if(event.getAction() == MotionEvent.ACTION_DOWN ) {
                    if(!isEnd)
                        startScannerAnimation();
                }
                else if(event.getAction() == MotionEvent.ACTION_UP){
                    cancelScannerAnimation();
                }

                // Returning false leaves the touch unconsumed, so the view's own handling still
                // runs.
                return false;
            }
        });
    }


    private void getScreenSize(){
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;
    }

    @Override
    public void onBackPressed() {
        // Back opens GenderActivity without finishing this screen.
        startActivity(new Intent(getApplicationContext(), GenderActivity.class));
    }

    void init_views(){
        // Initialise views
        fingerprint_spot = findViewById(R.id.fingerprint_spot);
        rectangle_scanner = findViewById(R.id.rectangle_scanner);
        textInfo = findViewById(R.id.textInfo);

        // Set the font to textInfo textView
        Typeface tf_textInfo = Typeface.createFromAsset(getAssets(), "fonts/Quick Writing.ttf");
        textInfo.setTypeface(tf_textInfo);

    }

    void init_anim(){
        // Initialise Animation
        anim_slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        anim_slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);

    }

    void handler_delay() {
        runnable_anim = new Runnable() {
            public void run() {
                rectangle_scanner.setAnimation(anim_slide_up);
            }
        };
        handler = new Handler();
    }


    void startScannerAnimation(){
        fingerprint_spot.setImageDrawable(getResources().getDrawable(R.drawable.fingerprint_red));
        rectangle_scanner.setVisibility(View.VISIBLE);
        rectangle_scanner.startAnimation(anim_slide_down);
        // Halfway through the 12-second scan, the scanner bar switches from the slide-down
        // animation to slide-up.
        handler.postDelayed(runnable_anim, 6000);
        timer.start();
    }

    void cancelScannerAnimation(){
        // Only the scan timer is cancelled. Once timer2 is running, lifting the finger no longer
        // stops the move to the results.
        timer.cancel();

        fingerprint_spot.setImageDrawable(getResources().getDrawable(R.drawable.fingerprint_green));
        rectangle_scanner.setVisibility(View.GONE);
        rectangle_scanner.clearAnimation();
        // The pending slide-up is dropped, so the next press starts again from the slide-down
        // animation.
        handler.removeCallbacks(runnable_anim);
        if(!isEnd)
            textInfo.setText(getString(R.string.touchInfo));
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
