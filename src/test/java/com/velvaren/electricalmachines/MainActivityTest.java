/*
 * Exercises MainActivity's buttons by finding each through its visible label and clicking it, so
 * the layout's android:onClick wiring is tested along with the handlers. tap() returns the Intent
 * the click started, and interstitial() reads the private interstitial field by reflection.
 * InterstitialAd finishes loads only when the main looper idles, so each test decides whether an
 * ad is loaded at the moment of a tap by idling or not before it.
 */
package com.velvaren.electricalmachines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.lang.reflect.Field;

/** The home screen's buttons, reached through their android:onClick wiring. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The app's store details link, expected both from Rate Us and inside the Share intent.
     */
    private static final String APP_LINK =
            "https://play.google.com/store/apps/details?id=com.velvaren.electricalmachines";

    /** Created only: the preloaded interstitial completes when a test idles the main looper. */
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).create().get();

    private Intent tap(String label) {
        ArrayList<View> found = new ArrayList<View>();
        // Text matching can hit several views; the count check below makes a renamed or duplicated
        // label fail plainly.
        home.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private InterstitialAd interstitial() throws Exception {
        Field field = MainActivity.class.getDeclaredField("interstitial");
        field.setAccessible(true);
        return (InterstitialAd) field.get(home);
    }

    @Test
    public void homeShowsBannerAndPreloadsInterstitial() throws Exception {
        assertTrue(home.findViewById(R.id.adView) instanceof AdView);
        // The preload task has not run before idling, so the ad still reads as not loaded.
        assertFalse(interstitial().isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(interstitial().isLoaded());
    }

    @Test
    public void topicsShowsLoadedAdThenOpensListAndRequestsAnother() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // The ad is loaded here, so the tap shows it; show() clears loaded and fires onAdClosed,
        // and the list Intent is still expected.
        Intent next = tap("Topics");
        assertEquals(ElectronicsActivity.class.getName(), next.getComponent().getClassName());
        // Not loaded right after the tap means a fresh request is pending; the next idle completes
        // it.
        assertFalse(interstitial().isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(interstitial().isLoaded());
    }

    @Test
    public void topicsOpensListAtOnceWhenNoAdIsLoaded() {
        // No idle before the tap, so nothing is loaded and the list must open without waiting for
        // an ad.
        Intent next = tap("Topics");
        assertEquals(ElectronicsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void moreAppsViewsDeveloperPage() {
        Intent view = tap("More Apps");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"),
                view.getData());
    }

    @Test
    public void rateUsViewsAppDetails() {
        Intent view = tap("Rate Us");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(APP_LINK), view.getData());
    }

    @Test
    public void shareOffersChooserWithAppLink() {
        Intent chooser = tap("Share");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share link!", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual share Intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(APP_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
