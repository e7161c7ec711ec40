/*
 * Hosts the main screen. A bottom bar swaps four fragments into one container, and a navigation
 * drawer opens four web pages in ShowActivity, with Google Play and AdMob calls around them.
 * onCreate starts Mobile Ads, requests a consent update, and schedules a review prompt that recurs
 * every two days through a date kept in SharedPreferences. It then wires the bar and drawer and
 * asks Play for update info. onResume loads an app-open ad while adsLoaded is false,
 * onActivityResult reports on the update flow, and back closes an open drawer before leaving.
 */
package com.pelvarex.dpharma2ndyear;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import storage.Prefs;

import app.ads.BooksFragment;
import app.ads.ConsentUpdateListener;
import app.ads.ExamFragment;
import app.ads.MainActivityCallback;
import app.ads.MultiHandler;
import app.ads.NotesFragment;
import app.ads.PracticalFilesFragment;
import app.ads.RealtimeConnector;
import app.ads.ReviewResultListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import me.ibrahimsn.lib.OnItemSelectedListener;
import me.ibrahimsn.lib.SmoothBottomBar;

public class MainActivity extends AppCompatActivity {

    // ===== FIELDS =====
    public TextView userNameView, userEmailView;
    /**
     * Preferences file "MyMain". It holds the FirstTimeInstall marker and THE_FUTURE_DATE, the
     * epoch-millisecond time after which the review prompt may next fire.
     */
    public SharedPreferences prefs;
    /**
     * nextPromptDate is the latest computed now-plus-two-days time; expiryDate is the stored time
     * read back at startup and compared with today.
     */
    public Date nextPromptDate, expiryDate;
    /**
     * While false, every onResume requests a new app-open ad; nothing in this class sets it to
     * true.
     */
    public boolean adsLoaded = false;
    public SmoothBottomBar bottomBar;
    public Toolbar toolbar;
    public ActionBarDrawerToggle drawerToggle;

    // In-App Update
    public int UPDATE_REQUEST_CODE = 11;

    public static final int initialRequestCode = 0;

    // Drawer
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    /**
     * Only indices 0 to 3 are filled, in the same order as the drawer item ids checked in the
     * navigation listener.
     */
    public String[] urls = new String[10];


    // ===== ON CREATE =====
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // ===== AdMob init with Consent (UMP) =====
        MobileAds.initialize(this, new EmptyAdCallback());

        // Marks the user as not under the age of consent for this consent request.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        ConsentUpdateListener onConsentUpdated = new ConsentUpdateListener(this);
        // Request a consent info update; a failed update is logged.
        consentInformation.requestConsentInfoUpdate(this, params, onConsentUpdated, MultiHandler.DEFAULT);
        // canRequestAds reflects consent already known, possibly from an earlier launch, so this
        // can run before the update above finishes. getAndSet(true) returns the old value, so this
        // initialize runs only if nothing has set startedOnce before.
        if (consentInformation.canRequestAds() && !startedOnce.getAndSet(true)) {
            MobileAds.initialize(this);
        }

        prefs = getSharedPreferences("MyMain", MODE_PRIVATE);

        // ===== In-App Review Manager (Play Core) =====
        reviewManager = ReviewManagerFactory.create(this);
        // Without the Play Store service, the flow becomes a failed task. The listener attached
        // below still receives that outcome.
        // The delayed prompt reads reviewInfo. While it is null, the prompt does nothing.
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewResultListener(this));

        // ===== FIRST TIME INSTALL LOGIC =====
        String firstTime = prefs.getString("FirstTimeInstall", "");
        // getString defaults to empty, so a missing marker means first launch. For example, a
        // first launch at noon on day 1 stores noon on day 3, and launches before then schedule no
        // prompt.
        if (firstTime.equals("")) {
            Log.d("ContentValues", "onCreate: FUT1 : ");
            // First time install — set next prompt 2 days from now
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, 2);
            nextPromptDate = cal.getTime();

            // apply updates the in-memory preferences at once and writes to disk later. That is
            // why the getLong below already sees this value on a first launch.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("THE_FUTURE_DATE", nextPromptDate.getTime());
            editor.apply();

            SharedPreferences.Editor editor2 = prefs.edit();
            editor2.putString("FirstTimeInstall", "Yes");
            editor2.apply();
        }

        // The 0 default would give the 1970 epoch, which always counts as past; on a first launch
        // the value written just above is read instead.
        long futureDate = prefs.getLong("THE_FUTURE_DATE", 0);
        expiryDate = new Date(futureDate);

        // ===== Once the stored date has passed, show the review dialog after a short delay =====
        Handler handler = new Handler();
        Date today = Calendar.getInstance().getTime();

        // The test is strictly after. With noon on day 3 stored, a launch at 12:01 on day 3 runs
        // the block below 2000 ms later, on the main thread through the Handler created above.
        if (today.after(expiryDate)) {
            handler.postDelayed(() -> {
                Log.d("ContentValues", "onCreat: FUT7");

                // Trigger the review dialog if ready
                if (reviewInfo != null) {
                    reviewManager.launchReviewFlow(MainActivity.this, reviewInfo);
                }

                // Reset for next +2 days
                Calendar calendar2 = Calendar.getInstance();
                // The new date is written whether or not the dialog launched. A run with
                // reviewInfo still null therefore skips this cycle and waits two more days.
                calendar2.add(Calendar.DATE, 2);
                nextPromptDate = calendar2.getTime();

                SharedPreferences.Editor editor = prefs.edit();
                editor.putLong("THE_FUTURE_DATE", nextPromptDate.getTime());
                editor.apply();
            }, 2000);
        }

        // Drawer URLs
        urls[0] = "https://app-site.example/privacy-policy-for-d2/";
        urls[1] = "https://app-site.example/terms-conditions/";
        urls[2] = "https://app-site.example/about-us/";
        urls[3] = "https://app-site.example/contect-us/";

        bottomBar = findViewById(R.id.bottomBar);
        // Notes is shown at start, matching bar index 0.
        showFragment(this, new NotesFragment());

        bottomBar.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelect(int index) {
                // The bar's items are Notes, Books, Exams and Practical files, in that order.
                switch (index) {
                    // Indices outside 0 to 3 match no case and leave the current fragment in
                    // place.
                    case 0:
                        showFragment(MainActivity.this, new NotesFragment());
                        break;
                    case 1:
                        showFragment(MainActivity.this, new BooksFragment());
                        break;
                    case 2:
                        showFragment(MainActivity.this, new ExamFragment());
                        break;
                    case 3:
                        showFragment(MainActivity.this, new PracticalFilesFragment());
                        break;
                }
            }
        });

        // Toolbar + Drawer
        toolbar = findViewById(R.id.toolbar);
        navigationView = findViewById(R.id.navigationView);
        // A null tint list shows menu icons in their own colours instead of a uniform tint.
        navigationView.setItemIconTintList(null);

        drawerLayout = findViewById(R.id.drawer);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close);
        // Registered as a drawer listener so the toolbar icon follows the drawer as it opens and
        // closes.
        drawerLayout.addDrawerListener(drawerToggle);
        // Sync the drawer indicator with the current drawer state
        drawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Each drawer item opens its page (urls[0..3]) in ShowActivity.
                int[] itemIds = {R.id.privacy_policy, R.id.terms, R.id.about_us, R.id.contact_us};
                // The four ids differ, so at most one match starts ShowActivity with its URL under
                // the "links" extra. Any other item opens nothing, the drawer closes either way,
                // and returning true marks the item as selected.
                for (int index = 0; index < itemIds.length; index++) {
                    if (item.getItemId() == itemIds[index]) {
                        Intent intent = new Intent(MainActivity.this, ShowActivity.class);
                        intent.putExtra("links", urls[index]);
                        startActivity(intent);
                    }
                }
                drawerLayout.closeDrawer(GravityCompat.START);
                return true;
            }
        });

        View headerView = navigationView.getHeaderView(0);
        ImageView imageView = (ImageView) headerView.
                findViewById(R.id.profile_pic);
        userNameView = headerView.findViewById(R.id.name);
        userEmailView = headerView.findViewById(R.id.email);

        // Header texts are fixed strings, not read from any account.
        userNameView.setText("D-Pharma for 2nd Year");
        userEmailView.setText("support@app-site.example");

        AppUpdateManager updateManager = AppUpdateManagerFactory.create(this);
        // Only a successful info request reaches RealtimeConnector; no failure listener is
        // attached here.
        updateManager.getAppUpdateInfo().addOnSuccessListener(new RealtimeConnector(this, updateManager));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume while the flag is false, including the first one right after
        // onCreate. The ad unit id is read from Prefs under "openAds".
        if (!adsLoaded) {
            AdRequest adRequest = new AdRequest.Builder().build();
            AppOpenAd.load(this,
                    Prefs.get("openAds", this),
                    adRequest,
                    new MainActivityCallback(this));
        }
    }

    public ReviewInfo reviewInfo;
    public ReviewManager reviewManager;
    public ConsentInformation consentInformation;
    public final AtomicBoolean startedOnce = new AtomicBoolean(false);

    /**
     * replace swaps out whatever fragment is in R.id.frame. commit is asynchronous, so the swap
     * takes effect on a later pass of the main loop.
     */
    public static void showFragment(MainActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
    }

    // ===== ACTIVITY RESULT (for in-app update) =====
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for UPDATE_REQUEST_CODE (11) are handled. The toast shows for every result
        // code, including a cancel, and any code other than RESULT_OK is also logged.
        if (requestCode == UPDATE_REQUEST_CODE) {
            Toast.makeText(getApplicationContext(), "Start Download", Toast.LENGTH_SHORT).show();
            if (resultCode != RESULT_OK) {
                Log.d("mmm", "Update flow failed! Result code: " + resultCode);
            }
        }
    }

    // ===== BACK KEY =====
    @Override
    public final void onBackPressed() {
        // An open drawer is closed first, so back leaves the activity only when the drawer is
        // already shut.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

}
