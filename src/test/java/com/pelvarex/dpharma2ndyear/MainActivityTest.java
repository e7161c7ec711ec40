/*
 * Robolectric tests of MainActivity covering tab switching and the drawer header, consent and the
 * app-open ad, the drawer links and back handling, the in-app review schedule kept in the "MyMain"
 * preferences, and the update check. Helpers start the activity and drain the main looper, switch
 * tabs by bottom-bar index, and advance the looper clock. They also wire Play's FakeReviewManager
 * and FakeAppUpdateManager to the app's own listener classes, so the activity's real callbacks run
 * against the testing managers' results.
 */
package com.pelvarex.dpharma2ndyear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import app.ads.BooksFragment;
import app.ads.ExamFragment;
import app.ads.MainActivityCallback;
import app.ads.NotesFragment;
import app.ads.PracticalFilesFragment;
import app.ads.RealtimeConnector;
import app.ads.ReviewResultListener;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.android.gms.tasks.Task;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Two days in milliseconds: 2 × 24 × 60 × 60 × 1000 = 172,800,000.
     */
    private static final long TWO_DAYS = 2L * 24 * 60 * 60 * 1000;
    private final Application app = RuntimeEnvironment.getApplication();

    /** A review manager that records the review infos it launches. */
    static class Reviews extends FakeReviewManager {
        /**
         * Every info passed to launchReviewFlow is recorded before the call goes on to the
         * superclass.
         */
        final List<ReviewInfo> launched = new ArrayList<>();
        Reviews(Context context) { super(context); }
        @Override public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
            launched.add(info);
            return super.launchReviewFlow(activity, info);
        }
    }

    private static void run(long millis) {
        // Advances the main looper's clock by millis and runs whatever falls due; run(0) runs only
        // what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the drawer's animation run, drawing the screen each turn as a phone does. */
    private static void frames(MainActivity activity) {
        // Ten steps of 100 ms, one second in all, each followed by drawing the decor view into a
        // 320 × 470 bitmap.
        Bitmap screen = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 10; i++) {
            run(100);
            activity.getWindow().getDecorView().draw(new Canvas(screen));
        }
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup takes the activity to resumed, and run(0) then runs the work it has already posted
        // to the main looper.
        run(0);
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private static void tab(MainActivity activity, int index) {
        ((ViewGroup) activity.findViewById(R.id.bottomBar)).getChildAt(index).performClick();
        run(0);
    }

    private SharedPreferences main() {
        // The activity keeps FirstTimeInstall and THE_FUTURE_DATE in this preferences file.
        return app.getSharedPreferences("MyMain", Context.MODE_PRIVATE);
    }

    /** Hands the activity a fake review manager and the review info its request delivers. */
    private static Reviews reviews(MainActivity activity) {
        Reviews reviews = new Reviews(activity);
        // The activity's manager is replaced first, and the request's result goes to
        // ReviewResultListener so the activity's own handler stores the review info.
        activity.reviewManager = reviews;
        reviews.requestReviewFlow().addOnCompleteListener(new ReviewResultListener(activity));
        run(0);
        return reviews;
    }

    /** Runs the activity's update check against a fake update manager. */
    private static boolean flowStarted(MainActivity activity, FakeAppUpdateManager updates) {
        // RealtimeConnector is added as the success listener for the update info, and the flow
        // counts as started when either the immediate flow or the confirmation dialog is visible.
        updates.getAppUpdateInfo().addOnSuccessListener(new RealtimeConnector(activity, updates));
        run(0);
        return updates.isImmediateFlowVisible() || updates.isConfirmationDialogVisible();
    }

    @Test
    public void showsNotesFirstAndBottomBarSwitchesTabs() {
        MainActivity activity = start();
        assertTrue(shown(activity) instanceof NotesFragment);
        tab(activity, 1);
        assertTrue(shown(activity) instanceof BooksFragment);
        tab(activity, 2);
        assertTrue(shown(activity) instanceof ExamFragment);
        tab(activity, 3);
        assertTrue(shown(activity) instanceof PracticalFilesFragment);
        tab(activity, 0);
        assertTrue(shown(activity) instanceof NotesFragment);
        View header = activity.navigationView.getHeaderView(0);
        assertEquals("D-Pharma for 2nd Year", ((TextView) header.findViewById(R.id.name)).getText().toString());
        assertEquals("support@app-site.example", ((TextView) header.findViewById(R.id.email)).getText().toString());
    }

    @Test
    public void consentStartsAdsRuntimeAndAppOpenAdShowsOnce() {
        MainActivity activity = start();
        // Consent allows ad requests right after start and the start guard is set, but with no
        // openAds unit stored adsLoaded stays false.
        assertTrue(activity.consentInformation.canRequestAds());
        assertTrue(activity.startedOnce.get());
        assertFalse(activity.adsLoaded);

        Prefs.save("open-id", "openAds", app);
        // A second start, now with an openAds unit stored, must end with adsLoaded set.
        activity = start();
        assertTrue(activity.adsLoaded);
        int[] shows = {0};
        AppOpenAd ad = new AppOpenAd() {
            @Override public void show(Activity a) { shows[0]++; }
        };
        // Clearing adsLoaded by hand re-arms the activity; of the two load callbacks that follow,
        // the ad may be shown only once.
        activity.adsLoaded = false;
        new MainActivityCallback(activity).onAdLoaded(ad);
        new MainActivityCallback(activity).onAdLoaded(ad);
        assertEquals(1, shows[0]);
        assertTrue(activity.adsLoaded);
    }

    @Test
    public void drawerItemsOpenTheirPagesAndBackClosesDrawerFirst() {
        MainActivity activity = start();
        int[] items = {R.id.privacy_policy, R.id.terms, R.id.about_us, R.id.contact_us};
        // The four menu items map in order onto activity.urls[0] to urls[3]. Each must open
        // ShowActivity with its URL as "links" and leave the drawer closed.
        for (int i = 0; i < items.length; i++) {
            // Opened without animation so the menu action runs on a drawer that is already open,
            // while frames lets any closing animation finish.
            activity.drawerLayout.openDrawer(GravityCompat.START, false);
            activity.navigationView.getMenu().performIdentifierAction(items[i], 0);
            frames(activity);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(ShowActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(activity.urls[i], intent.getStringExtra("links"));
            assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        }
        assertEquals("https://app-site.example/privacy-policy-for-d2/", activity.urls[0]);

        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        // The first back press only closes the open drawer. The second, with the drawer closed,
        // finishes the activity.
        activity.onBackPressed();
        frames(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dueReviewLaunchesAfterTwoSecondsAndMovesTheDate() {
        // Marks the app as already installed with a review date one second in the past, so a
        // review is due.
        main().edit().putString("FirstTimeInstall", "Yes").putLong("THE_FUTURE_DATE", new Date().getTime() - 1000).commit();
        MainActivity activity = start();
        Reviews reviews = reviews(activity);
        // The launch is delayed: nothing has launched at 1,900 ms, and exactly one launch has
        // happened by 2,000 ms.
        run(1900);
        assertTrue(reviews.launched.isEmpty());
        run(100);
        assertEquals(1, reviews.launched.size());
        assertSame(activity.reviewInfo, reviews.launched.get(0));
        // The stored date moves to now plus two days; the 60,000 ms tolerance covers time that
        // passes during the test.
        assertEquals(new Date().getTime() + TWO_DAYS, main().getLong("THE_FUTURE_DATE", 0), 60_000);
    }

    @Test
    public void firstRunStoresDateAndSchedulesNothingAndFailedRequestShowsToast() {
        MainActivity activity = start();
        // The activity's own review request at startup fails here, which leaves this toast and a
        // null reviewInfo.
        assertEquals("Fatching Review Failed! Please Try Again", ShadowToast.getTextOfLatestToast());
        assertNull(activity.reviewInfo);
        // A first run marks the install and stores the date two days ahead, without launching a
        // review.
        assertEquals("Yes", main().getString("FirstTimeInstall", ""));
        long date = main().getLong("THE_FUTURE_DATE", 0);
        assertEquals(new Date().getTime() + TWO_DAYS, date, 60_000);
        // Even with a review info supplied, nothing launches within 3 seconds, because the date is
        // still in the future, and the date stays unchanged.
        Reviews reviews = reviews(activity);
        run(3000);
        assertTrue(reviews.launched.isEmpty());
        assertEquals(date, main().getLong("THE_FUTURE_DATE", 0));
    }

    @Test
    public void availableUpdateStartsFlowAndResultShowsStartDownload() {
        MainActivity activity = start();
        FakeAppUpdateManager updates = new FakeAppUpdateManager(activity);
        // Version code 2 is offered with the IMMEDIATE type allowed.
        updates.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        assertTrue(flowStarted(activity, updates));
        assertTrue(updates.isImmediateFlowVisible());
        // UPDATE_REQUEST_CODE together with RESULT_OK gives the "Start Download" toast.
        activity.onActivityResult(activity.UPDATE_REQUEST_CODE, Activity.RESULT_OK, null);
        assertEquals("Start Download", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noUpdateOrOtherResultStartsNothing() {
        MainActivity activity = start();
        // Neither the case with no update nor an update allowing only FLEXIBLE starts a flow.
        assertFalse(flowStarted(activity, new FakeAppUpdateManager(activity)));
        FakeAppUpdateManager flexible = new FakeAppUpdateManager(activity);
        flexible.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        assertFalse(flowStarted(activity, flexible));
        // The reset makes the toast count start at zero, so the check below only sees toasts from
        // the next call.
        ShadowToast.reset();
        // Any request code other than UPDATE_REQUEST_CODE is ignored, even with RESULT_OK.
        activity.onActivityResult(activity.UPDATE_REQUEST_CODE + 1, Activity.RESULT_OK, null);
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
