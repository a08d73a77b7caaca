/*
 * Robolectric tests of the gender screen. A finger-down on either choice opens the scan screen and
 * sends a Gender event, and Back finishes the screen and reopens the launcher.
 */
package com.selnodor.detector.fingerprint.test.scanner.pressure.meter.checker.blood.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GenderActivityTest {
    GenderActivity gender = Robolectric.setupActivity(GenderActivity.class);

    @Test
    public void eachChoiceIsSentAndOpensTheScan() {
        // Only ACTION_DOWN is dispatched, with no matching up, so the screen has to react to the
        // press itself.
        Screens.touch(gender.findViewById(R.id.femaleGender), MotionEvent.ACTION_DOWN);
        assertEquals(TestActivity.class.getName(), Screens.startedClass(gender));
        Screens.touch(gender.findViewById(R.id.maleGender), MotionEvent.ACTION_DOWN);
        assertEquals(TestActivity.class.getName(), Screens.startedClass(gender));

        // Each message is the screen name followed by the hit map in insertion order, category
        // before action. Female is listed first because it was touched first.
        assertEquals(List.of("GenderActivity {category=Gender, action=Female}",
                "GenderActivity {category=Gender, action=Male}"), Screens.logged("Analytics"));
    }

    @Test
    public void backFinishesAndOpensMain() {
        gender.onBackPressed();
        assertTrue(gender.isFinishing());
        assertEquals(MainActivity.class.getName(), Screens.startedClass(gender));
    }
}
