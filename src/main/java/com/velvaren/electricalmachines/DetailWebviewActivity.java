/*
 * Shows one bundled HTML page, named by the "key" extra, in a WebView with a banner ad underneath.
 * An interstitial gets its ad unit here but is fetched and shown only through loadInterstitialAds
 * and displayInterstitial. The page path is built from the extra, so the caller decides which
 * asset file opens.
 */
package com.velvaren.electricalmachines;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DetailWebviewActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate, so a method that touches it before then finds the field null.
     */
    WebView webView;
    AdRequest adRequest;
    private InterstitialAd interstitial;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail_webview);
        webView = this.findViewById(R.id.detail_webview);
       webView.getSettings().getJavaScriptEnabled();
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        // With a client set, link clicks stay inside this WebView instead of going to a browser
        // app.
        webView.setWebViewClient(new WebViewClient());

        Intent intent = getIntent();
        String key = intent.getStringExtra("key");

        AdView adView = findViewById(R.id.adView);
        // Kept in a field because loadInterstitialAds reuses this same request for the
        // interstitial.
        adRequest = new AdRequest.Builder()

                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("72B26A13B4CEE87672863BFBDA4E17D5")
                .addTestDevice("1BC18F1654355BFF7ED059805131A2CD")
                .addTestDevice("4F664164312A5E5A06F657D060762E77")
                .build();
        adView.loadAd(adRequest);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

        try {

            // A missing extra gives null, which string concatenation turns into the text "null",
            // so the WebView is asked for a file by that name rather than this line throwing.
            String uriString = "file:///android_asset/www/" + key;
            webView.loadUrl(uriString);
        } catch (Exception e) {
            // An exception thrown while starting the load shows as a short toast with its message
            // instead of crashing the screen.
            Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Starts an interstitial load and shows the ad once it arrives, through displayInterstitial;
     * onCreate must already have set interstitial and adRequest.
     */
    public void loadInterstitialAds() {
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    /**
     * Returning the superclass result, false, tells the WebView to load each clicked URL itself.
     */
    private class WebViewClient extends android.webkit.WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

}
