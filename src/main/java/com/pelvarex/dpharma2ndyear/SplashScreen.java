/*
 * Splash screen that starts listening to Firebase Realtime Database nodes and then moves on
 * depending on connectivity. The "ads" and "mediasettings" listeners are attached at once. When a
 * network is available, the "spleashsettings" listener is attached after 1.5 seconds and its
 * callback takes over; otherwise MainActivity opens after 1 second.
 */
package com.pelvarex.dpharma2ndyear;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.FirebaseDatabase;

import app.ads.AdsConfigListener;
import app.ads.SplashRemoteConfigCallback;
import app.ads.SplashSettingsCallback;

public class SplashScreen extends AppCompatActivity {

   public static final int DEFAULT_CODE = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_splash_screen);

      // addValueEventListener fires again on every later change of the node, not just once, for as
      // long as it stays attached.
      FirebaseDatabase.getInstance().getReference("ads").addValueEventListener(new AdsConfigListener(this));

      isNetworkAvailable();

      FirebaseDatabase.getInstance().getReference("mediasettings").addValueEventListener(new SplashRemoteConfigCallback(this));

      // Lets the layout draw behind the transparent status bar and hides the navigation bar.
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
      getWindow().setStatusBarColor(Color.TRANSPARENT);

      if (isNetworkAvailable()) {
         // The no-argument Handler binds to the looper of the calling thread, which here is the
         // main thread, so both runnables run on the UI thread.
         new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
               FirebaseDatabase.getInstance().getReference("spleashsettings").addValueEventListener(new SplashSettingsCallback(SplashScreen.this));
            }
         }, 1500);
      } else {
         new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
               startActivity(new Intent(getApplicationContext(), MainActivity.class));
               // finish() removes the splash from the back stack, so Back from MainActivity
               // doesn't return here.
               finish();
            }
         }, 1000);

      }
   }

   public final boolean isNetworkAvailable() {
      boolean isAvailable = false;

      try {
         ConnectivityManager conManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

         NetworkInfo networkinfo = conManager.getActiveNetworkInfo();

         // Gives false when there is no active network or it isn't connected. Any exception is
         // logged and also gives false.
         if (networkinfo != null && networkinfo.isAvailable() && networkinfo.isConnected()) {
            isAvailable = true;
         }
      } catch (Exception ex) {
         Log.e("Connectivity Exception", ex.getMessage());
      }
      return isAvailable;
   }
}
