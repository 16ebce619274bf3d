/*
 * Follows the launch path: SplashActivity is created, its first content child is checked for the
 * app title, and the main looper is advanced in virtual time to pin the hand-off at 2500 ms. The
 * Intent the splash starts then builds MainActivity, so the real transition to the home screen is
 * covered.
 */
package com.velvaren.electricalmachines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Starts the app as its launcher does: the splash, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashOpensHomeAfterTwoAndAHalfSecondsAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals("Electrical Machines", ((TextView) content.getChildAt(0)).getText().toString());

        // At 2499 ms nothing has started and the splash is alive; the next 1 ms reaches 2500 and
        // must both start home and finish the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2499));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // isShown() needs the banner and every ancestor visible and attached to a window, which
        // setup() provides.
        assertTrue(home.findViewById(R.id.adView).isShown());
    }
}
