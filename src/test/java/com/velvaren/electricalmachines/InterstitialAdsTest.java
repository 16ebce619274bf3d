/*
 * Builds each of the four activities, swaps its private interstitial field for a CountingAd by
 * reflection, then calls its public loadInterstitialAds() and counts show() calls. InterstitialAd
 * completes a load only in a task posted to the main looper, so the count must stay 0 until the
 * looper idles and be exactly 1 after.
 */
package com.velvaren.electricalmachines;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** loadInterstitialAds() in each activity shows the interstitial as soon as it has loaded. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {

    /** Counts the shows of the activity's own interstitial. */
    static class CountingAd extends InterstitialAd {
        int shows;

        CountingAd(Context context) {
            super(context);
        }

        @Override
        public void show() {
            // Counts before super.show(), which clears the loaded flag and fires onAdClosed.
            shows++;
            super.show();
        }
    }

    @Test
    public void eachActivityShowsInterstitialOnceLoaded() throws Exception {
        Class<?>[] activities = {SplashActivity.class, MainActivity.class,
                ElectronicsActivity.class, DetailWebviewActivity.class};
        for (Class<?> type : activities) {
            Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
            // Idling first lets any load started during setup finish on the original ad, so it
            // cannot touch the CountingAd later.
            shadowOf(Looper.getMainLooper()).idle();
            CountingAd ad = new CountingAd(activity);
            Field field = type.getDeclaredField("interstitial");
            field.setAccessible(true);
            field.set(activity, ad);

            // Passes only if loadInterstitialAds() leaves on the injected ad a listener that shows
            // it once from onAdLoaded.
            type.getMethod("loadInterstitialAds").invoke(activity);
            assertEquals(type.getSimpleName(), 0, ad.shows);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(type.getSimpleName(), 1, ad.shows);
        }
    }
}
