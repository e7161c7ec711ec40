/*
 * Robolectric tests for MainActivity's Books tab: its native ad, the six cards whose sheets open
 * either a Book_ screen or its web page behind the interstitial, and the media card that follows a
 * setting read from a database file. setUp empties the books interstitial slot and stores test
 * unit ids, and tearDown removes the file path that useDatabase sets so it does not carry into the
 * next test. assertMediaCardFollows and useDatabase are static and package-visible, and take the
 * settings key and the tab index as arguments.
 */
package com.pelvarex.dpharma2ndyear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.util.AdManager;
import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class BooksTabTest {
    /**
     * BOOKS and PAGES are parallel: PAGES[i] is the slug in the web page URL of BOOKS[i].
     */
    private static final Class<?>[] BOOKS = {Book_Pharmacology.class, Book_CPM.class, Book_BCP.class,
            Book_Pharmacotherapeutics.class, Book_HCP.class, Book_PLE.class};
    private static final String[] PAGES = {"pharmacology", "community-pharmacy", "biochemistry",
            "pharmacotherapeutics", "hospital-and-clinical-pharmacy", "pharmacy-law-and-ethics"};

    @Before
    public void setUp() {
        // Starting each test with an empty slot means the ad found after opening the tab was
        // loaded by that tab.
        AdManager.mInterstitialAd = null;
        Prefs.save("test-interstitial", "interstitial", RuntimeEnvironment.getApplication());
        // Stored under the same key AdsConfigListener uses for the native unit id.
        Prefs.save("test-native", "nativeAds", RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        System.clearProperty("realtime.database");
    }

    @Test
    public void sixCardsOpenTheirBookAndWebPageWithTheInterstitial() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View books = openBooks(main);
        // The native ad's view is expected as the first child of the nativeAds2 container.
        assertEquals("Test native ad",
                ((TextView) ((ViewGroup) books.findViewById(R.id.nativeAds2)).getChildAt(0)).getText().toString());
        // A one-element array lets the anonymous callback change the count.
        int[] shown = {0};
        AdManager.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                shown[0]++;
            }
        });
        int[] cards = {R.id.container1, R.id.container2, R.id.container3, R.id.container4, R.id.container5, R.id.container6};
        // Each card is clicked twice. The button without a suffix opens the Book_ screen and the
        // "s" button opens its web page, with ids built from the card number; for example, card 3
        // gives btnd1book3 and btnd1book3s.
        for (int i = 0; i < 6; i++) {
            for (String suffix : new String[]{"", "s"}) {
                books.findViewById(cards[i]).performClick();
                Dialog sheet = ShadowDialog.getLatestDialog();
                int id = main.getResources().getIdentifier("btnd1book" + (i + 1) + suffix, "id", main.getPackageName());
                sheet.findViewById(id).performClick();
                // Idling lets the interstitial be shown and dismissed before the started activity
                // is read.
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(main).getNextStartedActivity();
                if (suffix.isEmpty()) {
                    assertEquals(BOOKS[i].getName(), next.getComponent().getClassName());
                } else {
                    assertEquals(ShowActivity.class.getName(), next.getComponent().getClassName());
                    assertEquals("https://books.example/download/download-free-diploma-in-pharmacy-2nd-year-" + PAGES[i]
                            + "-book-according-to-new-syllabus-as-per-pci/", next.getStringExtra("links"));
                }
                // Either button must also close the sheet.
                assertFalse(sheet.isShowing());
            }
        }
        // 6 cards times 2 buttons gives 12 clicks, each ending in one dismissal.
        assertEquals(12, shown[0]);

        // Without a loaded interstitial the book still opens.
        AdManager.mInterstitialAd = null;
        books.findViewById(R.id.container1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnd1book1).performClick();
        // No idling is needed here, because with no ad the activity starts straight from the
        // click.
        assertEquals(Book_Pharmacology.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mediaCardFollowsBooksSettingOnOffOrNeither() throws Exception {
        // Index 1 is the Books tab, and its setting key is "bookssettings".
        assertMediaCardFollows("bookssettings", 1);
    }

    // The tab at the bottom-bar index shows its media card on "on", hides it on "off", else leaves it.
    static void assertMediaCardFollows(String key, int tab) throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        String[] settings = {"on", "off", "unset"};
        // Parallel to settings: "on" expects VISIBLE, "off" expects GONE, and "unset" expects the
        // INVISIBLE that the test itself applies.
        int[] expected = {View.VISIBLE, View.GONE, View.INVISIBLE};
        for (int i = 0; i < 3; i++) {
            // The database file is switched before the tab click, so the tab reads the new value.
            useDatabase(key, settings[i]);
            ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(tab).performClick();
            // Commits the tab switch at once so findViewById sees the new fragment's views.
            main.getSupportFragmentManager().executePendingTransactions();
            View card = main.findViewById(R.id.media_container);
            // Forcing INVISIBLE before the looper runs lets a setting that changes nothing be told
            // apart from both "on" and "off".
            card.setVisibility(View.INVISIBLE);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(settings[i], expected[i], card.getVisibility());
        }
    }

    private static View openBooks(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the click, the fragment shown in R.id.frame is the Books tab.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
    }

    // Points the database stand-in at a copy of the default tree with one media setting changed.
    static void useDatabase(String key, String value) throws Exception {
        // Reads the default tree from the database.json test resource; if that resource is
        // missing, getResourceAsStream returns null and this line throws.
        JSONObject tree = new JSONObject(new String(BooksTabTest.class.getResourceAsStream("/database.json").readAllBytes(),
                StandardCharsets.UTF_8));
        tree.getJSONObject("mediasettings").put(key, value);
        // Each call writes a new temporary file, deleted when the JVM exits, so an earlier file is
        // never overwritten.
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
        // The database code reads its tree from the file named by this property, and tearDown
        // clears it.
        System.setProperty("realtime.database", file.getPath());
    }
}
