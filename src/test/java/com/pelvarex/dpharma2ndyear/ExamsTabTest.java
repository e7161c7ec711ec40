/*
 * Robolectric tests of the Exams tab. examsTab starts MainActivity, switches to bottom-bar index 2
 * and returns the list. tap clicks a row's card and returns the next activity started, and
 * assertOpensPdf checks that an intent targets the pdf screen with the given "title" and "link"
 * extras. The interstitial slot in adhelper.AdManager is emptied before each test, so unless a
 * test loads an ad, a tap opens the paper at once.
 */
package com.pelvarex.dpharma2ndyear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import adhelper.AdManager;
import app.ads.ExamFragment;
import app.ads.ExamPaper;
import app.ads.ProductListAdapter;
import storage.Prefs;

/** The Exams tab lists 30 papers; a tap opens the paper in the pdf screen. */
@RunWith(RobolectricTestRunner.class)
public class ExamsTabTest {

    @Before
    public void noAd() {
        AdManager.interstitialAd = null;
    }

    private static RecyclerView examsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling before the tab click lets startup work posted to the main looper finish first.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Fails early if index 2 shows some other tab.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof ExamFragment);
        return main.findViewById(R.id.recyclerView);
    }

    private static Intent tap(RecyclerView list, int position) {
        // Only rows that are laid out have a view holder; an off-screen position gives null and
        // this call throws.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cardview).performClick();
        // Returns null when the click started nothing, as when an interstitial is shown first.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpensPdf(String title, String link, Intent intent) {
        assertEquals(pdf.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(link, intent.getStringExtra("link"));
    }

    @Test
    public void examsTabListsThirtyPapersAndOpensOne() {
        RecyclerView list = examsTab();
        assertEquals(30, list.getAdapter().getItemCount());
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textViewTitle);
        assertEquals("Biochemistry-II", title.getText().toString());
        assertOpensPdf("Biochemistry-II", "https://www.questionkaka.com/files/0811-Question-Paper-Winter-2019.pdf", tap(list, 0));
        // Each year repeats the six subjects in one order; each paper's link carries its subject's code.
        String[] codes = {"/0811-", "/0812-", "/0813-", "/0816-", "/0814-", "/0815-"};
        List<ExamPaper> papers = ((ProductListAdapter) list.getAdapter()).products;
        // codes[i % 6] picks the subject code for row i; for example, i = 9 gives index 3,
        // "/0816-".
        for (int i = 0; i < 30; i++) {
            assertTrue(papers.get(i).subtitle + " " + papers.get(i).title, papers.get(i).link.contains(codes[i % 6]));
        }
    }

    @Test
    public void loadedInterstitialShowsBeforeThePaper() {
        // Stored before examsTab so the load that fills AdManager.interstitialAd has a unit id.
        Prefs.save("interstitial-unit", "interstitial", RuntimeEnvironment.getApplication());
        RecyclerView list = examsTab();
        assertNotNull(AdManager.interstitialAd);
        // With an ad loaded, the tap shows the ad instead of starting the pdf screen, so no intent
        // is started yet.
        assertNull(tap(list, 1));
        // Idling lets the ad's dismissal run, after which the pdf screen is started with the paper
        // in row 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensPdf("Pharmaceutical Chemistry-II", "https://www.questionkaka.com/files/0812-Question-Paper-Winter-2019.pdf",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The dismissed ad is replaced by a newly loaded one.
        assertNotNull(AdManager.interstitialAd);
    }
}
