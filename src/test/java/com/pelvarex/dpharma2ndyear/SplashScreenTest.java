/*
 * Tests SplashScreen against a temporary JSON database tree. The ads and media values are stored
 * in Prefs at once, and the splash values by 1500 ms. The splash then opens MyAds when its setting
 * is "media" and MainActivity otherwise. With no active network it opens MainActivity after 1000
 * ms and starts nothing more in the following second. The main looper's clock is moved by hand so
 * each check lands at a known time.
 */
package com.pelvarex.dpharma2ndyear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * TemporaryFolder deletes each test's database file after the test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearDatabase() {
        System.clearProperty("realtime.database");
    }

    /** Points the database at a tree whose splash setting is {@code settings}. */
    private void database(String settings) throws Exception {
        File file = tmp.newFile();
        Files.write(file.toPath(), ("{\"ads\":{\"openAds\":\"open-id\",\"interstitial\":\"inter-id\",\"adsnumber\":\"4\"},"
                + "\"mediasettings\":{\"link\":\"https://x.example/\",\"notes_primary\":\"Notes title\",\"books_status\":\"Hot\"},"
                + "\"spleashsettings\":{\"settings\":\"" + settings + "\",\"media_image\":\"https://x.example/s.png\",\"time\":\"3000\"}}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("realtime.database", file.getPath());
    }

    private static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void onlineStoresSettingsAndOpensMyAds() throws Exception {
        database("media");
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // run(0) runs only the work due now: the ads and media values are already stored, but no
        // activity has started yet.
        run(0);
        assertEquals("4", Prefs.get("adsnumber", app));
        assertEquals("open-id", Prefs.get("openAds", app));
        assertEquals("Notes title", Prefs.get("notes_primary", app));
        // The database key books_status ends up under the preference key book_status.
        assertEquals("Hot", Prefs.get("book_status", app));
        assertNull(next());
        run(1500);
        // By 1500 ms the splash values are stored too, and MyAds, chosen because the setting is
        // "media", has started.
        assertEquals("media", Prefs.get("spleashsettings", app));
        assertEquals("3000", Prefs.get("time", app));
        assertEquals("https://x.example/s.png", Prefs.get("media_image", app));
        assertEquals(MyAds.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutMediaOrOfflineOpensMainActivity() throws Exception {
        database("none");
        Activity online = Robolectric.buildActivity(SplashScreen.class).setup().get();
        run(1500);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(online.isFinishing());

        // A null active network sends the second splash down its offline path.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity offline = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Nothing has started at 900 ms and MainActivity has at 1000 ms, so the offline delay ends
        // between the two.
        run(900);
        assertNull(next());
        assertFalse(offline.isFinishing());
        run(100);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(offline.isFinishing());
        // Another second starts nothing further, so the offline path starts MainActivity only once
        // in this window.
        run(1000);
        assertNull(next());
    }
}
