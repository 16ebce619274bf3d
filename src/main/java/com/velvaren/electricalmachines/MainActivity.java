/*
 * Home screen with handlers that open the topic list, store pages or a share sheet. An
 * interstitial is requested in onCreate. The topic handler shows that ad if it is ready, and
 * closing the ad opens ElectronicsActivity and requests the next one; if no ad is ready, the list
 * opens at once.
 */
package com.velvaren.electricalmachines;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MainActivity extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;
    OkHttpClient client = new OkHttpClient();
    public String adcode;
    /**
     * Holds the banner's request, which loadInterstitialAds reuses.
     */
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdView adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()

                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("72B26A13B4CEE87672863BFBDA4E17D5")
                .addTestDevice("1BC18F1654355BFF7ED059805131A2CD")
                .addTestDevice("4F664164312A5E5A06F657D060762E77")
                .build();
        adView.loadAd(adRequest);



        interstitial = new InterstitialAd(this);
        new Request.Builder()
                .url("http://ads-host.example/adcode/interstitial.php")
                .build();
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

        // A separate request loads the interstitial right away, so an ad can be ready before the
        // first tap.
        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("72B26A13B4CEE87672863BFBDA4E17D5")
                .addTestDevice("1BC18F1654355BFF7ED059805131A2CD")
                .addTestDevice("4F664164312A5E5A06F657D060762E77")
                .build();
        interstitial.loadAd(adRequest1);


        // Navigation happens when the ad closes: the list opens, and a fresh load starts so the
        // next tap can show another ad.
        interstitial.setAdListener(new AdListener() {
            public void onAdClosed() {

                Intent intent = new Intent(MainActivity.this, ElectronicsActivity.class);


                startActivity(intent);
                // Load ads into Interstitial Ads
                AdRequest adRequest = new AdRequest.Builder()

                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .addTestDevice("72B26A13B4CEE87672863BFBDA4E17D5")
                        .addTestDevice("1BC18F1654355BFF7ED059805131A2CD")
                        .addTestDevice("4F664164312A5E5A06F657D060762E77")
                        .build();
                interstitial.loadAd(adRequest);
            }

        });


    }

    /**
     * When an ad is loaded, showing it delays the move to ElectronicsActivity until onAdClosed.
     * When none is loaded, the list opens immediately, so the tap reaches the list either way.
     */
    public void electronicsQA(View view) {
        // load next activity on next page
        if (interstitial.isLoaded()) {
            interstitial.show();
        } else {

            Intent intent = new Intent(MainActivity.this, ElectronicsActivity.class);

            startActivity(intent);
        }
    }

    public void moreApps(View view) {
        String mDetailWeb = "https://play.google.com/store/apps/dev?id=0000000000000000000";
                Intent objApp = new Intent(Intent.ACTION_VIEW, Uri.parse(mDetailWeb));
                startActivity(objApp);
    }

    public void rateUs(View view) {
        String mDetailWeb = "https://play.google.com/store/apps/details?id=com.velvaren.electricalmachines";
        Intent objApp = new Intent(Intent.ACTION_VIEW, Uri.parse(mDetailWeb));
        startActivity(objApp);
    }
    /**
     * Shares plain text through a system chooser. The clear-when-task-reset flag marks the chosen
     * app's screen to be cleared from this task when the task is reset.
     */
    public void shareApp(View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        share.putExtra(Intent.EXTRA_SUBJECT, "Jannat Ke Pattay Urdu Novel");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.velvaren.electricalmachines");
        startActivity(Intent.createChooser(share, "Share link!"));
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
    /**
     * setAdListener replaces the listener set in onCreate, so after this runs, closing an ad no
     * longer opens ElectronicsActivity; instead, the ad is shown as soon as it loads.
     */
    public void loadInterstitialAds() {
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    /**
     * Does nothing unless a load has finished.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
