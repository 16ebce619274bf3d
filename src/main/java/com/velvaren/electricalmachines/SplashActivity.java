/*
 * Shows a splash layout for 2.5 seconds, then starts MainActivity and finishes itself; onDestroy
 * cancels the pending hand-off if the screen closes first. The interstitial setup matches the
 * other screens but loads only through loadInterstitialAds.
 */
package com.velvaren.electricalmachines;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends AppCompatActivity {
    /**
     * Delay in milliseconds, so 2500 is 2.5 seconds.
     */
    private static int SPLASH_TIME_OUT = 2500;
    AdRequest adRequest;
    private InterstitialAd interstitial;
    InterstitialAd mInterstitialAd;
    /**
     * Created with the activity on the main thread, so the posted Runnable runs there and can
     * start activities.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        // A plain request without test devices, used only by loadInterstitialAds.
        adRequest = new AdRequest.Builder().build();


        /* The handler field starts the Menu-Activity * and closes this Splash-Screen after some seconds.*/
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                            /* Create an Intent that will start the Menu-Activity */
                Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                SplashActivity.this.startActivity(mainIntent);
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                SplashActivity.this.finish();
            }
        }, SPLASH_TIME_OUT);





    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early cancels the pending hand-off to MainActivity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void loadInterstitialAds() {
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    /**
     * Shows the ad only once a load has completed; otherwise it returns without effect.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
