/*
 * Tests the six subject screens. Each screen shows ProductAdsAdapter rows with native ad rows
 * mixed in, plus a banner and a menu button that closes it. Tapping a row opens the pdf screen
 * with that item's title, subtitle and link. With adsnumber 3, the static ClickCounter makes every
 * third tap show AdManager's static interstitial first, when one is loaded. Both of these are
 * static, so they are reset before each test, and the first test also resets the count for each
 * screen.
 */
package com.pelvarex.dpharma2ndyear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import adhelper.AdManager;
import adhelper.ClickCounter;
import app.ads.ProductAdsAdapter;
import app.ads.ProductItem;
import storage.Prefs;

/** The six subject screens, their ad rows and the interstitial every adsnumber-th tap. */
@RunWith(RobolectricTestRunner.class)
public class SubjectScreenTest {

    @Before
    public void storeSettings() {
        Context app = RuntimeEnvironment.getApplication();
        // Value first, key second: adsnumber is 3, and banner and native unit ids are stored for
        // the screens to read.
        Prefs.save("3", "adsnumber", app);
        Prefs.save("banner-unit", "banner", app);
        Prefs.save("native-unit", "nativeAdsnotes", app);
        // Static state carries over between tests, so the interstitial is cleared and the tap
        // count is set back to 1.
        AdManager.interstitialAd = null;
        ClickCounter.count = 1;
    }

    private static Activity start(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, which is why
     * the native-ad test uses a tall screen.
     */
    private static RecyclerView.ViewHolder row(Activity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position);
    }

    /**
     * Returns the next activity the app started, or null when the tap started none, as happens
     * when the interstitial is shown first.
     */
    private static Intent tap(Activity activity, int position) {
        row(activity, position).itemView.findViewById(R.id.cardview).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The item's title is passed twice, once as "title" and once as "product".
     */
    private static void assertOpensPdf(ProductItem item, Intent intent) {
        assertEquals(pdf.class.getName(), intent.getComponent().getClassName());
        assertEquals(item.title, intent.getStringExtra("title"));
        assertEquals(item.subtitle, intent.getStringExtra("description"));
        assertEquals(item.title, intent.getStringExtra("product"));
        assertEquals(item.link, intent.getStringExtra("link"));
    }

    /**
     * Reads the adapter's products at the same index as the adapter position; the native-ad test
     * shows that the two line up even with ad rows in between.
     */
    private static ProductItem item(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return ((ProductAdsAdapter) list.getAdapter()).products.get(position);
    }

    @Test
    public void subjectScreensListTopicsOpenPdfShowBannerAndGoBack() {
        Class<?>[] screens = {Pharmacology.class, Community.class, Biochemistry.class, Pharmacotherapeutics.class,
                Hospital.class, jurisprudence.class};
        for (Class<?> screen : screens) {
            ClickCounter.count = 1; // the tap count is shared by all screens
            Activity activity = start(screen.asSubclass(Activity.class));
            assertTrue(screen.getSimpleName(), ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 9);
            TextView title = row(activity, 0).itemView.findViewById(R.id.textViewTitle);
            assertEquals(item(activity, 0).title, title.getText().toString());
            assertOpensPdf(item(activity, 0), tap(activity, 0));
            // The banner container's first child is the ad view, and that view's first child must
            // read "Test banner ad".
            ViewGroup banner = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.banner_main)).getChildAt(0);
            assertEquals("Test banner ad", ((TextView) banner.getChildAt(0)).getText().toString());
            // iv_Menu works as back, so clicking it must finish the screen.
            activity.findViewById(R.id.iv_Menu).performClick();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    @Config(qualifiers = "h2000dp") // all rows on the screen at once
    public void nativeAdRowsAtFourAndNine() {
        Activity activity = start(Pharmacology.class);
        // Across positions 0 to 11, rows 4 and 9 must be native ad templates, and every other row
        // must show the title of the product at its own position.
        for (int position = 0; position < 12; position++) {
            View view = row(activity, position).itemView;
            if (position == 4 || position == 9) {
                assertEquals("row " + position, View.VISIBLE, view.findViewById(R.id.my_template).getVisibility());
            } else {
                TextView title = view.findViewById(R.id.textViewTitle);
                assertEquals("row " + position, item(activity, position).title, title.getText().toString());
            }
        }
    }

    @Test
    public void everyThirdTapShowsLoadedInterstitialFirst() {
        Prefs.save("interstitial-unit", "interstitial", RuntimeEnvironment.getApplication());
        Activity activity = start(Pharmacology.class);
        // Storing an interstitial unit before start makes the screen load an ad, which this check
        // confirms.
        assertNotNull(AdManager.interstitialAd);
        // Trace with the count at 1 and adsnumber 3: taps one and two open the pdf at once, while
        // tap three starts nothing because the ad is shown first.
        assertOpensPdf(item(activity, 0), tap(activity, 0));
        assertOpensPdf(item(activity, 1), tap(activity, 1));
        assertNull(tap(activity, 2));
        // Idling lets the ad finish so the pdf for row 2 opens, after which the count is back at
        // 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensPdf(item(activity, 2), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, ClickCounter.count);

        // No ad loaded: the counting tap opens the pdf at once and the count starts again.
        AdManager.interstitialAd = null;
        tap(activity, 0);
        tap(activity, 1);
        // The third tap is again the counting one, but with no ad it opens the pdf at once.
        assertOpensPdf(item(activity, 2), tap(activity, 2));
        assertEquals(1, ClickCounter.count);
    }
}
