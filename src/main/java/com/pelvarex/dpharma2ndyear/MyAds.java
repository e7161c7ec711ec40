package com.pelvarex.dpharma2ndyear;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import storage.Prefs;

import com.bumptech.glide.Glide;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Full-screen splash ad that counts down, then opens MainActivity and closes itself.
 */
public class MyAds extends AppCompatActivity {

    public int countdownMillis;
    public ImageView splashImage;
    public TextView timerText;
    public CountDownTimer timer;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ads);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Set status bar color
        getWindow().setStatusBarColor(
                // Transparent
                Color.TRANSPARENT);

        splashImage = findViewById(R.id.spleash_image);
        timerText = findViewById(R.id.texttimer);

        // Countdown length in milliseconds, stored as a string
        countdownMillis = Integer.parseInt(Prefs.get("time", this));

        timer = new CountDownTimer( countdownMillis,1000) {
            @Override
            public final void onTick(long millisUntilFinished) {
                // Show seconds
                timerText.setText("Close in " + (millisUntilFinished / 1000) + "s");
            }

            @Override
            public final void onFinish() {

                // Go to Main Activity
                startActivity(new Intent(getApplicationContext(),MainActivity.class));
                // finish() keeps the splash off the back stack, so back from MainActivity does not
                // return here.
                finish();

            }
        }.start();

        // Load Ads Image using Glide
        Glide.with(this)
                .load(Prefs.get("media_image",this))
                .into(splashImage);
    }

    // Leaving before the countdown ends, by back for example, stops it, so the main screen
    // does not open after the user has gone.
    @Override
    public final void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
