/*
 * Drives MainActivity's Practical tab, a PracticalFilesFragment reached through bottom-bar child
 * 3. Each of the five cards must open ShowActivity with a file-host link in the "links" extra and
 * show a toast naming the manual. The stored interstitial must be shown on the first open only.
 * The media-card check reuses BooksTabTest's shared helper.
 */
package com.pelvarex.dpharma2ndyear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.FullScreenContentCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.PracticalFilesFragment;
import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class PracticalTabTest {
    @Before
    public void setUp() {
        // Stores an interstitial unit id before each test, so the tab has an ad unit to load.
        Prefs.save("test-interstitial", "interstitial", RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        System.clearProperty("realtime.database");
    }

    @Test
    public void fiveManualsOpenInShowActivityWithToastAndInterstitial() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        openPractical(main);
        shadowOf(Looper.getMainLooper()).idle();
        PracticalFilesFragment tab = (PracticalFilesFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame);
        // A one-element array is used because the anonymous callback can only change the contents
        // of an effectively final local.
        int[] shown = {0};
        // Counts every dismissal of the interstitial, which is how the test sees how many times it
        // was shown.
        tab.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                shown[0]++;
            }
        });
        // cards[i], files[i] and toasts[i] line up: card i must open the link built from files[i]
        // and show the toast toasts[i].
        int[] cards = {R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5};
        String[] files = {"7r9nrt29ay1jy02/Pharmaceutics-II-lab-manual.pdf",
                "kbgla78ntqnj4s6/Pharmaceutical-Chemistry-II-lab-manual-pdf.pdf",
                "e1jss2thijaj6g9/Pharmacology-Toxicology-lab-manual-pdf.pdf",
                "ifzqqg1yxjw0cjk/Hospital-Clinical-Phathology-lab-manual.pdf",
                "pe2d68o17psj0g3/Human-anatomy-and-physiology_Manual.pdf"};
        String[] toasts = {"Biochemistry-II-lab-manual", "Pharmaceutical-Chemistry-II-lab-manual",
                "Pharmacology-Toxicology-lab-manual", "Hospital-Clinical-Phathology-lab-manual", "Human Anatomy & Physiology"};
        for (int i = 0; i < 5; i++) {
            main.findViewById(cards[i]).performClick();
            // Idling lets the ad dismissal and any posted activity start run before the intent is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(ShowActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("https://www.mediafire.com/file/" + files[i] + "/file", next.getStringExtra("links"));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // The ad is shown once; the later manuals open without it.
        assertEquals(1, shown[0]);
        // After its single showing, the tab no longer holds an ad reference.
        assertNull(tab.interstitialAd);
    }

    @Test
    public void mediaCardFollowsPracticalsSettingOnOffOrNeither() throws Exception {
        // Passes the setting key and 3, the same bottom-bar index that openPractical clicks.
        BooksTabTest.assertMediaCardFollows("practicalssettings", 3);
    }

    private static void openPractical(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
    }
}
