/*
 * Opens the pdf screen with title and link extras against a local HTTPS server from LocalHttps. It
 * checks the title label, the text of the pdfv view and the error toast. With the AsyncTask
 * executor made inline, each download has finished by the time open returns, so no test needs to
 * wait.
 */
package com.pelvarex.dpharma2ndyear;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The pdf screen shows the topic's title and the PDF fetched from its link. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PdfScreenTest {

    @Before
    public void downloadInline() {
        // The download runs when the screen starts it, so the test knows when it has ended.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    /**
     * Idling the main looper delivers whatever the download posted back to the main thread before
     * the views are read.
     */
    private static Activity open(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), pdf.class)
                .putExtra("title", "Drugs for Cough").putExtra("link", link);
        Activity screen = Robolectric.buildActivity(pdf.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pdfScreenShowsTitleAndDownloadedPdf() throws Exception {
        try (LocalHttps server = new LocalHttps(new byte[1234])) {
            Activity screen = open(server.url("/topic.pdf"));
            assertEquals("Drugs for Cough", text(screen, R.id.pdf_title));
            // The text reports the number of bytes received, so 1234 must match the size of the
            // body the server was given.
            assertEquals("PDF, 1234 bytes", text(screen, R.id.pdfv));
        }
    }

    @Test
    public void failedDownloadLeavesViewerEmptyAndSaysSo() throws Exception {
        String gone;
        try (LocalHttps server = new LocalHttps(new byte[1234])) {
            // An extra handler on the server's HTTP server answers 404 with no body, since a
            // length of -1 means no content.
            server.server.createContext("/missing.pdf", exchange -> {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            });
            assertEquals("", text(open(server.url("/missing.pdf")), R.id.pdfv));
            assertEquals("Could not load the PDF. Please try again.", ShadowToast.getTextOfLatestToast());
            // The URL is kept past the try block. Once the server has closed it no longer answers,
            // which gives a second kind of failure.
            gone = server.url("/topic.pdf");
        }
        // Clearing the first toast means the next assertion passes only if the failed second open
        // shows a toast of its own.
        ShadowToast.reset();
        assertEquals("", text(open(gone), R.id.pdfv));
        assertEquals("Could not load the PDF. Please try again.", ShadowToast.getTextOfLatestToast());
    }
}
