/*
 * Robolectric tests for the six Book_ screens. Each one is started through open against a local
 * HTTPS server: open sets the screen's public URL field before setup and waits until the progress
 * dialog is dismissed. The tests check the viewer after a download, the floating button's page
 * intent and interstitial, the offline alert's two buttons, the menu button finishing the screen,
 * and the toast after a failed download.
 */
package com.pelvarex.dpharma2ndyear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BookScreenTest {
    /**
     * These 13 bytes start with the PDF header, so the viewer check expects the text "PDF, 13
     * bytes".
     */
    private static final byte[] PDF = "%PDF-1.4 book".getBytes();

    @Before
    public void setUp() {
        // Stored before each test so each screen's interstitial load has a non-empty unit id to
        // use.
        Prefs.save("test-interstitial", "interstitial", RuntimeEnvironment.getApplication());
    }

    @Test
    public void bookDownloadsIntoViewerAndFabOpensPageThenInterstitial() throws Exception {
        // try-with-resources stops the server at the end even when an assertion fails.
        try (LocalHttps server = new LocalHttps(PDF)) {
            Book_HCP book = open(Book_HCP.class, server.url("/book.pdf"));
            assertEquals("PDF, " + PDF.length + " bytes", ((TextView) book.findViewById(R.id.pdfv)).getText().toString());
            // A one-element array lets the anonymous callback change the count.
            int[] shown = {0};
            book.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    shown[0]++;
                }
            });
            // One click must both start ShowActivity and show the interstitial once. Idling the
            // main looper lets the ad's dismissal callback run before the count is checked.
            book.findViewById(R.id.actionbutton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(book).getNextStartedActivity();
            assertEquals(ShowActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(1, shown[0]);
        }
    }

    @Test
    public void offlineAlertYesOpensWirelessSettingsNoShowsToast() throws Exception {
        // A null active network makes the screen treat the device as offline, so an alert is shown
        // beside the progress dialog.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        try (LocalHttps server = new LocalHttps(PDF)) {
            Book_HCP book = open(Book_HCP.class, server.url("/book.pdf"));
            alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(book).getNextStartedActivity().getAction());

            // A second screen is opened because the first alert has already been answered. alert
            // picks the newest dialog that is not a progress dialog, so it finds the new one.
            open(Book_HCP.class, server.url("/book.pdf"));
            alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Go Back TO HomePage!", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void eachBookFabOpensItsWebPageMenuGoesBackAndFailedDownloadSaysSo() throws Exception {
        // books and pages are parallel: pages[i] is the URL slug expected for books[i].
        Class<?>[] books = {Book_Pharmacology.class, Book_CPM.class, Book_BCP.class,
                Book_Pharmacotherapeutics.class, Book_HCP.class, Book_PLE.class};
        String[] pages = {"pharmacology", "community-pharmacy", "biochemistry",
                "pharmacotherapeutics", "hospital-and-clinical-pharmacy", "pharmacy-law-and-ethics"};
        String gone;
        try (LocalHttps server = new LocalHttps(PDF)) {
            for (int i = 0; i < books.length; i++) {
                Activity book = open(books[i].asSubclass(Activity.class), server.url("/book.pdf"));
                book.findViewById(R.id.actionbutton).performClick();
                // The web page URL travels to ShowActivity as the "links" extra.
                assertEquals("https://pharmalibrary.in/download/download-free-diploma-in-pharmacy-2nd-year-" + pages[i]
                        + "-book-according-to-new-syllabus-as-per-pci/", shadowOf(book).getNextStartedActivity().getStringExtra("links"));
                book.findViewById(R.id.iv_Menu).performClick();
                // The class name is the failure message, so a failing check names the book.
                assertTrue(books[i].getSimpleName(), book.isFinishing());
            }
            // Kept for use after close, when nothing is serving it any more.
            gone = server.url("/book.pdf");
        }
        // With the server gone the download fails, and each book screen says so.
        for (Class<?> book : books) {
            // Reset so a toast from an earlier book can't satisfy the next book's check.
            ShadowToast.reset();
            open(book.asSubclass(Activity.class), gone);
            assertEquals(book.getSimpleName(), "Could not load the book. Please try again.", ShadowToast.getTextOfLatestToast());
        }
    }

    // Starts a book screen pointed at url (its pdfUrl or bookUrl field) and waits for the download to end.
    private static <T extends Activity> T open(Class<T> screen, String url) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(screen);
        Field field;
        try {
            // Screens name the field either pdfUrl or bookUrl. getField finds only public fields,
            // and a screen with neither makes the second call throw NoSuchFieldException.
            field = screen.getField("pdfUrl");
        } catch (NoSuchFieldException e) {
            field = screen.getField("bookUrl");
        }
        // Set on the activity before setup runs its lifecycle, so the URL is in place when the
        // screen reads it.
        field.set(controller.get(), url);
        T book = controller.setup().get();
        // The latest dialog must be the screen's progress dialog; otherwise the cast throws.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Polls up to 500 times at 20 ms, about 10 seconds in all, because the download runs on a
        // background thread. Each turn idles the main looper so the result can be delivered and
        // the dialog dismissed.
        for (int i = 0; i < 500 && !shadowOf(progress).hasBeenDismissed(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("progress dialog not dismissed", shadowOf(progress).hasBeenDismissed());
        return book;
    }

    private static AlertDialog alert() {
        // Keeps the last shown dialog that is not a ProgressDialog; get throws if there is none.
        return (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> !(d instanceof ProgressDialog)).reduce((first, last) -> last).get();
    }
}
