/*
 * Drives the real hand-off from list to page: a click on row 20 of ElectronicsActivity yields the
 * started Intent, and that same Intent launches DetailWebviewActivity so its WebView and banner
 * can be checked. Using the captured Intent rather than a hand-built one ties the loaded URL to
 * the extra the list actually sends.
 */
package com.velvaren.electricalmachines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A topic page opened from the list, as a tap hands it on. */
@RunWith(RobolectricTestRunner.class)
public class DetailWebviewActivityTest {

    @Test
    public void tappedRowLoadsItsBundledPageWithZoomAndJavaScript() {
        ElectronicsActivity topics = Robolectric.buildActivity(ElectronicsActivity.class).setup().get();
        shadowOf((ListView) topics.findViewById(R.id.list_view)).performItemClick(20);
        Intent intent = shadowOf(topics).getNextStartedActivity();

        DetailWebviewActivity page =
                Robolectric.buildActivity(DetailWebviewActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.detail_webview);
        // Row 20 is one of the swapped rows and carries key 22.html, so the expected URL is the
        // www asset folder plus that key.
        assertEquals("file:///android_asset/www/22.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getBuiltInZoomControls());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // A WebViewClient class not declared inside DetailWebviewActivity, including a default
        // one, fails this check.
        assertEquals(DetailWebviewActivity.class,
                shadowOf(webView).getWebViewClient().getClass().getEnclosingClass());
        assertTrue(page.findViewById(R.id.adView) instanceof AdView);
    }
}
