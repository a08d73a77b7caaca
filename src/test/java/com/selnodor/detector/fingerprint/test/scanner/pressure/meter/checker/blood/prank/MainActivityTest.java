/*
 * Starts the app the way a launcher does. It then checks that the app lands on MainActivity and
 * loads exactly one banner, and that the start button opens the gender screen.
 */
package com.selnodor.detector.fingerprint.test.scanner.pressure.meter.checker.blood.prank;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensMainWithBannerAndStartOpensGender() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Taking the launch intent from the package manager, instead of naming the class, puts the
        // manifest's launcher entry under test as well.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(MainActivity.class, main.getClass());
        assertEquals(List.of("banner loaded"), Screens.logged("Ads"));
        main.findViewById(R.id.startBtn).performClick();
        // The next started intent must target GenderActivity; a null here would mean the click
        // started nothing.
        assertEquals(GenderActivity.class.getName(), Screens.startedClass(main));
    }
}
