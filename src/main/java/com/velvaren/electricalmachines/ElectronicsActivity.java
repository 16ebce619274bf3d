/*
 * Lists 26 topic titles and, on a tap, opens DetailWebviewActivity with that row's HTML file name
 * in the "key" extra. The adapter shows itemList in array order, so the click position equals the
 * array index, and a chain of position checks picks the file name. A banner ad loads in onCreate.
 * The interstitial gets only its unit id there; it is requested through loadInterstitialAds, which
 * shows it through displayInterstitial once it has loaded.
 */
package com.velvaren.electricalmachines;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ElectronicsActivity extends AppCompatActivity {
    ListView simpleList;
    /**
     * Row titles in display order, where index i is the position passed to onItemClick. Adding,
     * removing or reordering a title shifts which file each row opens unless the position checks
     * below are changed to match.
     */
    String[] itemList = {"Transformers", "Basic Principles of Transformers",
            "Transformer Construction",
            "Transformer Loading",
            "Multiple Winding Transformers",
            "The Autotransformer",
            "The Variable Autotransformer",
            "The Current Transformer",
            "Current Transformer Primary Turns Ratio",
            "Handheld Current Transformers",
            "Three Phase Transformers",
            "Audio Transformer",
            "Audio 100V Line Transformer",
            "Principle of Electromechanical Energy conversion",
            "Energy in Magnetic System",
            "Magnetically Induced Emf and Force",
            "Rotating Machines Basic Concepts ",
            "Introductions to DC Machines ",
            "Characteristics of DC Generators",
            "Electrostatic Generators",
            "Optimal Operations of Generators on a Bus Bar",
            "Compound Generator",
            "Magnetic Flow Meter Construction",
            "Magnetic Materials Properties",
            "Magnetic Circuit Calculations",
            "Motoring Mode of Operation of an Electrical Machines"
    };
    /**
     * Built in onCreate for the banner and reused by loadInterstitialAds, so that method must run
     * only after onCreate.
     */
    AdRequest adRequest;
    InterstitialAd mInterstitialAd;
    /**
     * Holds the file name last sent to DetailWebviewActivity. Every branch sets it before sending.
     */
    String key = "1.html";
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronics);
        simpleList = findViewById(R.id.list_view);
        // Each row is inflated from activity_listview, and its title is written into the TextView
        // with id itemList.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.activity_listview, R.id.itemList, itemList);
        simpleList.setAdapter(arrayAdapter);


        AdView adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()

                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("72B26A13B4CEE87672863BFBDA4E17D5")
                .addTestDevice("1BC18F1654355BFF7ED059805131A2CD")
                .addTestDevice("4F664164312A5E5A06F657D060762E77")
                .build();
        adView.loadAd(adRequest);



        // Only the unit id is set here; nothing is fetched until loadInterstitialAds runs.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

        // Each tap runs through all 26 position checks. They are separate ifs rather than
        // else-ifs, but only the one equal to position matches, so one tap starts one activity. A
        // position above 25 would match none, and the tap would do nothing.
        simpleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {

                // Most rows send position plus one as the file name. For example, position 0 sends
                // "1.html" and position 9 sends "10.html".
                if (position == 0) {

                    // DetailWebviewActivity reads the "key" extra and appends it to its asset
                    // folder path, so the value must be a file name inside that folder.
                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="1.html";
                    intent.putExtra("key", key);

                    // The detail screen opens on top of this list, which stays in the back stack,
                    // so Back returns here.
                    startActivity(intent);

                }
                if (position == 1) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="2.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 2) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="3.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 3) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="4.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 4) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="5.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 5) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="6.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 6) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="7.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 7) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="8.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 8) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="9.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 9) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="10.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 10) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="11.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 11) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="12.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                // Position 12 sends "14.html", while position 13 below sends "13.html", so these
                // two rows do not follow the plus-one rule.
                if (position == 12) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="14.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 13) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="13.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 14) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="15.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 15) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="16.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 16) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="17.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 17) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="18.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 18) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="19.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 19) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="20.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                // Position 20 sends "22.html" and position 21 sends "21.html", a second pair
                // outside the plus-one rule. From position 22 on, plus one applies again, so 22
                // sends "23.html".
                if (position == 20) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="22.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 21) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="21.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 22) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="23.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 23) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="24.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                if (position == 24) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="25.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }
                // The last title, index 25, maps to "26.html". A new title needs its own branch
                // after this one, or its row opens nothing.
                if (position == 25) {

                    Intent intent = new Intent(ElectronicsActivity.this, DetailWebviewActivity.class);
                    key="26.html";
                    intent.putExtra("key", key);

                    startActivity(intent);

                }

            }
        });

    }

    /**
     * Requests an interstitial with the banner's request and attaches a listener that calls
     * displayInterstitial when the ad arrives.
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
     * Shows the ad only after a load has finished; called any earlier, it does nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


}
