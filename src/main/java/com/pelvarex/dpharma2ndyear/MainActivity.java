package com.pelvarex.dpharma2ndyear;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.e0_2;
import androidx.fragment.app.n_2;

import ads.AdConfig;

import app.ads.ConsentUpdateListener;
import app.ads.MainActivityCallback;
import app.ads.NotesFragment;
import app.ads.RealtimeConnector;
import app.ads.ReviewResultListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import d5.t2_2;

import h.g_2;

import app.core.y90;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import me.ibrahimsn.lib.SmoothBottomBar;

import o8.f_2;
import o8.i;

import p6.e1_2;
import p6.i1_2;
import p6.j1_2;

import p8.k_2;

import y6.j_2;
import y6.l_2;

/**
 * Main screen. It sets up ad consent, schedules an in-app review prompt every two days, and wires
 * the drawer and bottom bar. It also registers a realtime update listener.
 */
public class MainActivity extends g_2 {

    // ===== FIELDS =====
    public TextView userNameView, userEmailView;
    public SharedPreferences prefs;
    public Date nextPromptDate, expiryDate;
    public boolean adsLoaded = false;
    public SmoothBottomBar bottomBar;
    public Toolbar toolbar;
    public h.c_2 drawerToggle;

    // In-App Update
    public int UPDATE_REQUEST_CODE = 11;

    public static final int initialRequestCode = 0;

    // Drawer
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    /**
     * Only indices 0 to 3 are filled in onCreate; the remaining slots stay null.
     */
    public String[] urls = new String[10];


    // ===== ON CREATE =====
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // ===== AdMob init with Consent (UMP) =====
        MobileAds.a(this, new EmptyAdCallback());

        r8.e_2.a_2 paramsBuilder = new r8.e_2.a_2();
        paramsBuilder.a = false;
        r8.e_2 params = new r8.e_2(paramsBuilder);

        consentInformation = p6.a_2.a(this).b();
        ConsentUpdateListener onConsentUpdated = new ConsentUpdateListener(this);
        // Request a consent info update on the requester's executor
        synchronized (consentInformation.c) {
            consentInformation.d = true;
        }
        j1_2 requester = consentInformation.b;
        i1_2 updateTask = new i1_2(requester, this, params, onConsentUpdated);
        requester.c.execute(updateTask);
        // getAndSet makes this block run at most once per activity instance, even if the consent
        // check passes again.
        if (consentInformation.a() && !startedOnce.getAndSet(true)) {
            t2_2.c().d(this, null);
        }

        prefs = getSharedPreferences("MyMain", MODE_PRIVATE);

        // ===== In-App Review Manager (Play Core) =====
        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when there is no application context.
        Context context = applicationContext == null ? this : applicationContext;
        i reviewService = (reviewManager = new f_2(new i(context))).a;
        p8.g_2 logger = i.c;
        logger.b("requestInAppReview (%s)", reviewService.b);
        y6.i requestFlow;
        // Without the Play Store service, the flow becomes a failed task. The listener attached
        // below still receives that outcome.
        if (reviewService.a == null) {
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore",
                        p8.g_2.c(logger.a, "Play Store app is either not installed or not the official version", args));
            }
            requestFlow = l_2.d(new o8.a_2());
        } else {
            j_2 taskSource = new j_2<>();
            p8.q_2 connection = reviewService.a;
            o8.g_2 callback = new o8.g_2(reviewService, taskSource, taskSource);
            synchronized (connection.f) {
                connection.e.add(taskSource);
                taskSource.a.c(new p8.i(connection, taskSource));
            }
            synchronized (connection.f) {
                if (connection.k.getAndIncrement() > 0) {
                    p8.g_2 connectionLogger = connection.b;
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", p8.g_2.c(connectionLogger.a, "Already connected to the service.", args));
                    }
                }
            }
            k_2 request = new k_2(connection, taskSource, callback);
            connection.a().post(request);
            requestFlow = taskSource.a;
        }

        // The delayed prompt reads reviewInfo. While it is null, the prompt does nothing.
        requestFlow.c(new ReviewResultListener(this));

        // ===== FIRST TIME INSTALL LOGIC =====
        String firstTime = prefs.getString("FirstTimeInstall", "");
        // An empty default means the key has never been written, which marks the first run.
        if (firstTime.equals("")) {
            Log.d("ContentValues", "onCreate: FUT1 : ");
            // First time install — set next prompt 2 days from now
            Calendar cal = Calendar.getInstance();
            // Example: first run at noon on day 1 stores noon on day 3, so no prompt can appear
            // before then.
            cal.add(Calendar.DATE, 2);
            nextPromptDate = cal.getTime();

            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("THE_FUTURE_DATE", nextPromptDate.getTime());
            editor.apply();

            SharedPreferences.Editor editor2 = prefs.edit();
            editor2.putString("FirstTimeInstall", "Yes");
            editor2.apply();
        }

        // If this key is missing, the date is the epoch, which makes the prompt due immediately.
        long futureDate = prefs.getLong("THE_FUTURE_DATE", 0);
        expiryDate = new Date(futureDate);

        // ===== Once the stored date has passed, show the review dialog after a short delay =====
        Handler handler = new Handler();
        Date today = Calendar.getInstance().getTime();

        // after() is strict, so the prompt fires only once the stored instant has passed.
        if (today.after(expiryDate)) {
            // Runs after 2000 ms. If reviewInfo has not been set by then, this round shows
            // nothing, but the date is still pushed forward.
            handler.postDelayed(() -> {
                Log.d("ContentValues", "onCreat: FUT7");

                // Trigger the review dialog if ready
                if (reviewInfo != null) {
                    f_2 manager = reviewManager;
                    y6.i flow;
                    // When reviewInfo.b() is true, the flow completes at once and no activity is
                    // started.
                    if (reviewInfo.b()) {
                        flow = l_2.e(null);
                    } else {
                        Intent intent = new Intent(MainActivity.this, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewInfo.a());

                        // Passes the current system UI visibility flags along with the
                        // confirmation intent.
                        final int windowFlags = getWindow().getDecorView().getWindowSystemUiVisibility();
                        intent.putExtra("window_flags", windowFlags);

                        j_2 taskSource = new j_2<>();
                        intent.putExtra(
                                "result_receiver",
                                new o8.e_2(manager.b, taskSource));

                        MainActivity.this.startActivity(intent);
                        flow = taskSource.a;
                    }
                    flow.c(b1.e_2.a);
                }

                // Reset for next +2 days
                Calendar calendar2 = Calendar.getInstance();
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
        // NotesFragment is the first content shown in the frame.
        showFragment(this, new NotesFragment());

        bottomBar.setOnItemSelectedListener(new si.c_2() {});

        // Toolbar + Drawer
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        navigationView = (NavigationView) findViewById(R.id.navigationView);
        navigationView.setItemIconTintList(null);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer);
        drawerToggle = new h.c_2(this, drawerLayout, toolbar);
        drawerLayout.a(drawerToggle);
        // Sync the drawer indicator with the current drawer state
        drawerToggle.e(drawerToggle.b.o() ? 1.0F : 0.0F);
        j.b_2 arrowDrawable = drawerToggle.c;
        int descriptionRes = drawerToggle.b.o() ? drawerToggle.e : drawerToggle.d;
        // Setting f makes this warning log only once.
        if (!drawerToggle.f && !drawerToggle.a.b()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.f = true;
        }
        drawerToggle.a.a(arrowDrawable, descriptionRes);
        navigationView.setNavigationItemSelectedListener(new NavigationView.b_2() {});

        View headerView = navigationView.B
		.u.getChildAt(0);
        ImageView imageView = (ImageView) headerView.
                findViewById(R.id.profile_pic);
        userNameView = (TextView) headerView.findViewById(R.id.name);
        userEmailView = (TextView) headerView.findViewById(R.id.email);

        userNameView.setText("D-Pharma for 2nd Year");
        userEmailView.setText("support@app-site.example");

        Context appContext = getApplicationContext();
        y90 updateComponent;
        // Lazily builds the shared instance once. The class lock stops two callers from both
        // creating it.
        synchronized (f8.d_2.class) {
            if (f8.d_2.a == null) {
                Context innerContext;
                // Prefers the application context, falling back to the context passed in.
                androidx.lifecycle.q_2 contextHolder = new androidx.lifecycle.q_2((innerContext = appContext.getApplicationContext())
                        != null ? innerContext : appContext, 11);
                f8.d_2.a = new y90(contextHolder);
            }
            updateComponent = f8.d_2.a;
        }
        f8.b_2 updateManager = (f8.b_2) ((g8.c_2) updateComponent.z).a_6();
        updateManager.b().g(new RealtimeConnector(this, updateManager));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Requests an app-open ad on every resume while adsLoaded is false.
        if (!adsLoaded) {
            w4.f_2.a_2 adRequestBuilder = new w4.f_2.a_2();
            w4.f_2 adRequest = new w4.f_2(adRequestBuilder);
            y4.a_2.b(this,
                    AdConfig.get("openAds", this),
                    adRequest,
                    new MainActivityCallback(this));
        }
    }

    public o8.b_2 reviewInfo;
    public f_2 reviewManager;
    public e1_2 consentInformation;
    public final AtomicBoolean startedOnce = new AtomicBoolean(false);

    /**
     * Builds and commits a fragment transaction that targets R.id.frame.
     */
    public static void showFragment(MainActivity activity, n_2 fragment) {
        e0_2 fm = activity.A();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
        transaction.e(R.id.frame, fragment);
        transaction.c();
    }

    // ===== ACTIVITY RESULT (for in-app update) =====
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UPDATE_REQUEST_CODE) {
            // The toast appears for every result of the update request, including failures. Non-OK
            // codes are also logged.
            Toast.makeText(getApplicationContext(), "Start Download", Toast.LENGTH_SHORT).show();
            if (resultCode != RESULT_OK) {
                Log.d("mmm", "Update flow failed! Result code: " + resultCode);
            }
        }
    }

    // ===== BACK KEY =====
    @Override
    public final void onBackPressed() {
        // An open drawer takes the back press first; the activity closes only when the drawer is
        // shut.
        if (drawerLayout.o()) {
            drawerLayout.c();
        } else {
            super.onBackPressed();
        }
    }

}
