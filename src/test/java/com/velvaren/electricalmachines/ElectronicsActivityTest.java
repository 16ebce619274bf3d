/*
 * Checks the topic list: its adapter shows the 26 titles of itemList in order, and a tap on each
 * row starts DetailWebviewActivity with a "key" extra naming an HTML page under the www assets.
 * The field initialisers build a fresh activity and list for each test, and tap() clicks a row,
 * asserts the started Intent's target and returns it.
 */
package com.velvaren.electricalmachines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** The topic list, and the page that each row opens. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicsActivityTest {
    private final ElectronicsActivity topics =
            Robolectric.buildActivity(ElectronicsActivity.class).setup().get();
    private final ListView list = topics.findViewById(R.id.list_view);

    /**
     * Each call consumes one started Intent, so repeated taps in one test each see only their own.
     */
    private Intent tap(int row) {
        shadowOf(list).performItemClick(row);
        Intent intent = shadowOf(topics).getNextStartedActivity();
        assertEquals(DetailWebviewActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void listShowsEveryTitleInOrderWithBanner() {
        assertTrue(topics.findViewById(R.id.adView) instanceof AdView);
        assertEquals(26, list.getAdapter().getCount());
        for (int row = 0; row < 26; row++) {
            TextView text = list.getAdapter().getView(row, null, list).findViewById(R.id.itemList);
            assertEquals(topics.itemList[row], text.getText().toString());
        }
        assertEquals("Transformers", topics.itemList[0]);
        assertEquals("Motoring Mode of Operation of an Electrical Machines", topics.itemList[25]);
    }

    @Test
    public void swappedRowsOpenTheirOwnPages() {
        // Most rows map row n to (n+1).html, as row 5 to 6.html, but rows 12 and 13 trade pages
        // (14 and 13), and so do rows 20 and 21 (22 and 21).
        assertEquals("14.html", tap(12).getStringExtra("key"));
        assertEquals("13.html", tap(13).getStringExtra("key"));
        assertEquals("22.html", tap(20).getStringExtra("key"));
        assertEquals("21.html", tap(21).getStringExtra("key"));
    }

    @Test
    public void firstRowOpensItsPageAfterAnotherRow() {
        // Row 0 is tapped after row 5, so a key kept from the earlier tap would show up here as
        // 6.html instead of 1.html.
        assertEquals("6.html", tap(5).getStringExtra("key"));
        assertEquals("1.html", tap(0).getStringExtra("key"));
    }

    @Test
    public void everyRowOpensAnAssetPageWithItsTitle() throws Exception {
        for (int row = 0; row < 26; row++) {
            String key = tap(row).getStringExtra("key");
            try (InputStream page = topics.getAssets().open("www/" + key);
                 Scanner scanner = new Scanner(page, StandardCharsets.UTF_8.name())) {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // file as one token.
                String html = scanner.useDelimiter("\\A").next();
                // Titles are trimmed before matching, so spaces around an itemList entry don't
                // break the heading check; the key names the failing page.
                assertTrue(key, html.contains("<h1>" + topics.itemList[row].trim() + "</h1>"));
            }
        }
    }
}
