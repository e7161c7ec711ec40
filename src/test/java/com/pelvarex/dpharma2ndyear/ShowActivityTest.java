/*
 * Tests ShowActivity, the screen that shows the "links" page in a WebView. It checks that the page
 * loads, that the no-connection layout replaces the view when networks are down, and that refresh
 * is allowed only at the top. It also checks that back walks web history, that the progress bar
 * and title follow load progress, and that downloads go to DownloadManager. Each test starts a
 * fresh activity on PAGE and drives the WebView's clients and listeners through its shadow.
 */
package com.pelvarex.dpharma2ndyear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ShowActivityTest {
    private static final String PAGE = "https://pages.example/manual/";

    private static ShowActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowActivity.class).putExtra("links", PAGE);
        return Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheLinkedPage() {
        ShowActivity show = start();
        assertEquals(PAGE, shadowOf(show.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, show.webView.getVisibility());
        // relativeLayout is the layout the offline test expects to see, so it must stay hidden
        // while online.
        assertEquals(View.GONE, show.findViewById(R.id.relativeLayout).getVisibility());
    }

    @Test
    public void offlineShowsNoConnectionLayout() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Both network types are set disconnected before start, so whichever one the screen checks
        // reads as down.
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0,
                    true, NetworkInfo.State.DISCONNECTED));
        }
        ShowActivity show = start();
        assertEquals(View.GONE, show.webView.getVisibility());
        assertEquals(View.VISIBLE, show.findViewById(R.id.relativeLayout).getVisibility());
    }

    @Test
    public void refreshOnlyAtTopAndBackWalksHistory() {
        ShowActivity show = start();
        WebView web = show.webView;
        web.scrollTo(0, 100);
        // dispatchOnScrollChanged is not public, so it is called by reflection to make the
        // screen's scroll listener see the new position.
        ReflectionHelpers.callInstanceMethod(web.getViewTreeObserver(), "dispatchOnScrollChanged");
        // At y = 100 the page is not at the top, so pull-to-refresh must be turned off.
        assertFalse(show.findViewById(R.id.swipeRefreshLayout).isEnabled());
        web.scrollTo(0, 0);
        ReflectionHelpers.callInstanceMethod(web.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertTrue(show.findViewById(R.id.swipeRefreshLayout).isEnabled());

        // With history to return to, back goes back one page and the screen stays; without
        // history, back finishes the screen.
        shadowOf(web).setCanGoBack(true);
        show.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(show.isFinishing());
        shadowOf(web).setCanGoBack(false);
        show.onBackPressed();
        assertTrue(show.isFinishing());
    }

    @Test
    public void progressBarHidesAndTitleShowsAtFullProgress() {
        ShowActivity show = start();
        WebView web = show.webView;
        // Progress is fed straight into the chrome client the screen installed; at 40 the bar
        // shows and the title reads "Loading...".
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, show.progressBar.getVisibility());
        assertEquals("Loading...", show.getTitle().toString());
        // At 100 the bar hides and the activity title becomes the page's own title.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, show.progressBar.getVisibility());
        assertEquals(web.getTitle(), show.getTitle().toString());
    }

    @Test
    public void grantedDownloadIsEnqueued() {
        // The write permission is granted before start, so this test covers only the granted path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShowActivity show = start();
        // The filename in the content disposition, manual.pdf, must become the request's title.
        shadowOf(show.webView).getDownloadListener().onDownloadStart("https://pages.example/files/manual.pdf", "agent",
                "attachment; filename=manual.pdf", "application/pdf", 100);
        // Idling first means any work the listener posted to the main looper has run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager downloads = show.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals("https://pages.example/files/manual.pdf", shadowOf(request).getUri().toString());
        assertEquals("manual.pdf", shadowOf(request).getTitle().toString());
        assertEquals("Downloading File..", ShadowToast.getTextOfLatestToast());
    }
}
