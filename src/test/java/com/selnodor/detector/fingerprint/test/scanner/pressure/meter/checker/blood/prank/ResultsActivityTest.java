/*
 * Robolectric tests of the results screen. They cover a reading from 70 to 220 shown in the custom
 * font, a banner and an interstitial loaded on creation, and the interstitial shown after five
 * seconds. They also check share and rate intents that point at the store page, and home and Back
 * returning to MainActivity with CLEAR_TOP. Events are read from the Analytics log and ad steps
 * from the Ads log.
 */
package com.selnodor.detector.fingerprint.test.scanner.pressure.meter.checker.blood.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ResultsActivityTest {
    ActivityController<ResultsActivity> screen = Robolectric.buildActivity(ResultsActivity.class).setup();
    ResultsActivity results = screen.get();
    /**
     * The store link is the google_play_url string with the package name appended. Share text must
     * end with it and rate must open it.
     */
    String storeLink = results.getString(R.string.google_play_url) + results.getPackageName();

    /**
     * Expects exactly one MainGUI event, so any other event logged in the test makes it fail.
     */
    void assertEvent(String action) {
        assertEquals(List.of("ResultsActivity {category=MainGUI, action=" + action + "}"),
                Screens.logged("Analytics"));
    }

    @Test
    public void showsAReadingThenTheInterstitialAfterFiveSeconds() {
        TextView reading = results.findViewById(R.id.txt_blood_result);
        // The text is a number, then a single space, then the symbolBlood string; for example
        // "130" followed by that string.
        String[] parts = reading.getText().toString().split(" ");
        int value = Integer.parseInt(parts[0]);
        assertTrue(value >= 70 && value <= 220);
        assertEquals(results.getString(R.string.symbolBlood), parts[1]);
        assertEquals("fonts/Quick Writing.ttf",
                shadowOf(reading.getTypeface()).getFontDescription().getFamilyName());
        assertEquals(List.of("banner loaded", "interstitial loaded"), Screens.logged("Ads"));

        Screens.wait(5000);
        // After five seconds of main-looper time the loaded interstitial is shown once and a new
        // one is loaded, which gives the second "interstitial loaded". The delay event carries the
        // action First.
        assertEquals(List.of("banner loaded", "interstitial loaded", "interstitial shown",
                "interstitial loaded"), Screens.logged("Ads"));
        assertEquals(List.of("ResultsActivity {category=InterstitialDelay, action=First}"),
                Screens.logged("Analytics"));
    }

    @Test
    public void shareSendsTheReadingAndTheStoreLink() {
        String reading = ((TextView) results.findViewById(R.id.txt_blood_result)).getText().toString();
        results.findViewById(R.id.shareBtn).performClick();

        Intent chooser = Screens.started(results);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(results.getString(R.string.share_using), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("My Sugar Blood Test Result!", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The number must appear after a space and before a period, such as " 130." for a reading
        // of 130.
        assertTrue(text, text.contains(" " + reading.split(" ")[0] + ".") && text.endsWith(storeLink));
        assertEvent("Share");
    }

    @Test
    public void rateUsOpensTheStorePage() {
        results.findViewById(R.id.rateUsBtn).performClick();

        Intent view = Screens.started(results);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(storeLink, view.getDataString());
        assertEvent("Rate Us");
    }

    @Test
    public void homeAndBackReturnToMain() {
        results.findViewById(R.id.homeBtn).performClick();
        assertReturnedToMain(results);
        assertEvent("Back Home");

        ActivityController<ResultsActivity> backScreen = Robolectric.buildActivity(ResultsActivity.class).setup();
        ResultsActivity back = backScreen.get();
        back.onBackPressed();
        assertReturnedToMain(back);
        // Still exactly one Back Home event, so Back adds none beyond the home button's.
        assertEvent("Back Home");
        // Each of the two screens logged a banner and an interstitial load. Only Back showed the
        // interstitial at once, which makes five lines.
        assertEquals(List.of("banner loaded", "interstitial loaded", "banner loaded",
                "interstitial loaded", "interstitial shown"), Screens.logged("Ads"));
        back.featuresManager.show_interstitial(); // the shown one is used up: nothing more shows
        // Still five lines, because show() clears the loaded flag and show_interstitial checks
        // isLoaded before showing.
        assertEquals(5, Screens.logged("Ads").size());

        // Both screens are gone before five seconds: their delayed interstitial must not follow.
        screen.pause().stop().destroy();
        backScreen.pause().stop().destroy();
        Screens.wait(5000);
        // Five lines still: no delayed show and no reload ran for either destroyed screen.
        assertEquals(5, Screens.logged("Ads").size());
        assertEvent("Back Home");
    }

    /**
     * Checks that the screen finished itself and started MainActivity with FLAG_ACTIVITY_CLEAR_TOP
     * set, tested by masking the flag bits.
     */
    void assertReturnedToMain(ResultsActivity screen) {
        assertTrue(screen.isFinishing());
        Intent main = Screens.started(screen);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
