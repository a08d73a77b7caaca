/*
 * Robolectric tests of the fingerprint scan screen. Holding a finger on the spot for twelve
 * seconds turns it red and runs the scanner bar down, then up. It then vibrates for 500 ms and
 * shows a non-cancelable Calculating dialog for two seconds before opening results. Lifting early
 * restores the idle state with nothing left pending, and a touch after the end starts no new scan.
 */
package com.selnodor.detector.fingerprint.test.scanner.pressure.meter.checker.blood.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    // Android's own view animation: Robolectric's stand-in runs the bar's through at once, clock and all.
    { ShadowView.setUseRealViewAnimations(true); }
    /**
     * Instance initializers run in textual order, so real view animations are switched on before
     * this activity is built.
     */
    TestActivity scan = Robolectric.setupActivity(TestActivity.class);
    /**
     * Records the duration of the last vibrate call; 0 means the device never vibrated.
     */
    ShadowVibrator vibrator = shadowOf(scan.getSystemService(Vibrator.class));

    void assertSpot(int drawable) {
        // Compares the resource id the spot's current drawable was loaded from.
        assertEquals(drawable, shadowOf(scan.fingerprint_spot.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void heldTwelveSecondsVibratesCalculatesThenOpensResults() {
        assertEquals("fonts/Quick Writing.ttf",
                shadowOf(scan.textInfo.getTypeface()).getFontDescription().getFamilyName());
        Screens.touch(scan.fingerprint_spot, MotionEvent.ACTION_DOWN);
        // Idling for zero milliseconds runs the tasks already due, so the touch's view changes are
        // applied before the checks.
        Screens.wait(0);
        assertSpot(R.drawable.fingerprint_red);
        assertEquals(View.VISIBLE, scan.rectangle_scanner.getVisibility());
        assertSame(scan.anim_slide_down, scan.rectangle_scanner.getAnimation());
        assertEquals(scan.getString(R.string.scanning), scan.textInfo.getText().toString());

        // Six seconds in, the bar has switched to the slide-up animation; six more seconds make
        // the full twelve-second hold.
        Screens.wait(6000);
        assertSame(scan.anim_slide_up, scan.rectangle_scanner.getAnimation());
        Screens.wait(6000);
        assertEquals(View.GONE, scan.rectangle_scanner.getVisibility());
        assertEquals(500, vibrator.getMilliseconds());
        ProgressDialog spinner = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        assertFalse(shadowOf(spinner).isCancelable());
        assertEquals("Calculating...", shadowOf(spinner).getMessage().toString());
        // Nothing has started yet: results open only after the dialog's two seconds.
        assertNull(Screens.started(scan));

        Screens.wait(2000);
        assertFalse(spinner.isShowing());
        assertEquals(ResultsActivity.class.getName(), Screens.startedClass(scan));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void liftBeforeTheEndCancels() {
        Screens.touch(scan.fingerprint_spot, MotionEvent.ACTION_DOWN);
        // Eleven seconds is one short of the twelve the scan needs.
        Screens.wait(11000);
        Screens.touch(scan.fingerprint_spot, MotionEvent.ACTION_UP);

        assertSpot(R.drawable.fingerprint_green);
        assertEquals(View.GONE, scan.rectangle_scanner.getVisibility());
        assertEquals(scan.getString(R.string.touchInfo), scan.textInfo.getText().toString());
        // Twenty more seconds, well past when the scan would have ended, show that no vibration,
        // dialog or start is still pending.
        Screens.wait(20000);
        assertEquals(0, vibrator.getMilliseconds());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(Screens.started(scan));
    }

    @Test
    public void noNewScanAfterTheEnd() {
        Screens.touch(scan.fingerprint_spot, MotionEvent.ACTION_DOWN);
        // Twelve seconds completes the scan, so the lift and the new touch both come after its
        // end.
        Screens.wait(12000);
        Screens.touch(scan.fingerprint_spot, MotionEvent.ACTION_UP);
        Screens.touch(scan.fingerprint_spot, MotionEvent.ACTION_DOWN);

        // The new finger-down after the end leaves the spot green and the bar hidden.
        assertSpot(R.drawable.fingerprint_green);
        assertEquals(View.GONE, scan.rectangle_scanner.getVisibility());
    }

    @Test
    public void backOpensGender() {
        scan.onBackPressed();
        assertEquals(GenderActivity.class.getName(), Screens.startedClass(scan));
    }
}
