/*
 * Tests the MyAds countdown screen under Robolectric. The "time" preference sets how long it
 * counts, and the label shows the whole seconds left. When it ends it starts MainActivity and
 * finishes, while backing out first cancels that launch. Each test moves the main looper's clock
 * by hand, so every check lands at a known point in the countdown.
 */
package com.pelvarex.dpharma2ndyear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class MyAdsTest {
    @Test
    public void countsDownStoredTimeThenOpensMainActivity() {
        Application app = RuntimeEnvironment.getApplication();
        // Prefs.save takes the value first and the key second, so this stores a 3000 ms countdown.
        Prefs.save("3000", "time", app);
        MyAds ads = Robolectric.buildActivity(MyAds.class).setup().get();
        // The first tick comes a few ms after the start, so it shows 2999 ms as "2s".
        assertEquals("Close in 2s", ads.timerText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("Close in 1s", ads.timerText.getText().toString());
        // 1000 + 1800 = 2800 ms have now passed, still short of 3000, so nothing may have started
        // yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(ads.isFinishing());
        // 300 more brings the clock to 3100 ms, past the end, so the launch and the finish must
        // both fall inside this step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ads.isFinishing());
    }

    @Test
    public void backBeforeTheEndStopsTheCountdown() {
        Application app = RuntimeEnvironment.getApplication();
        Prefs.save("3000", "time", app);
        ActivityController<MyAds> controller = Robolectric.buildActivity(MyAds.class).setup();
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        controller.pause().stop().destroy();
        // 4000 ms is well past the 3000 ms end, so a countdown that had kept running would have
        // started MainActivity by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
