package com.selnodor.detector.fingerprint.test.scanner.pressure.meter.checker.blood.prank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/** What the screen tests share: a finger on a view, the clock, and what was started or logged. */
final class Screens {

    /** Puts a finger down or up on the middle of the view, through the activity's window. */
    static void touch(View view, int action) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        // Window position plus half the size: x 100 and width 200 touch at 200.
        long now = SystemClock.uptimeMillis();
        ((Activity) view.getContext()).dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                xy[0] + view.getWidth() / 2f, xy[1] + view.getHeight() / 2f, 0));
    }

    static void wait(int millis) {
        // Moves the clock forward, running every main-looper task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Intent started(Activity activity) {
        // Removes the intent it returns; a second call gives the next one, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String startedClass(Activity activity) {
        Intent intent = started(activity);
        // Intents without a component, like a chooser, throw here.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The messages the stand-ins wrote under a log tag. */
    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }
}
