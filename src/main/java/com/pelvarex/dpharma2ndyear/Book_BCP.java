/*
 * Loads a PDF book from Firebase Storage into a PDFView, with a banner ad, an interstitial ad and
 * a floating button that opens ShowActivity with a download-page link. onCreate first sets up the
 * ads and views. It then checks connectivity to choose between a patience toast and a settings
 * dialog, and always starts DownloadTask. DownloadTask shows a progress dialog on the UI thread
 * and fetches the file on a worker thread. Back on the UI thread, it feeds the stream to the
 * PDFView or shows an error toast.
 */
package com.pelvarex.dpharma2ndyear;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import storage.Prefs;
import adhelper.BannerAds;

import app.ads.BookBcpAdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class Book_BCP extends AppCompatActivity {


    /**
     * Stays null until something outside onCreate assigns it; the action button checks it, so a
     * click before an ad exists opens ShowActivity without an ad.
     */
    public InterstitialAd interstitialAd;
    public PDFView pdfView;
    public ImageView menuButton;
    public FloatingActionButton actionButton;

    /**
     * Has ten slots, but onCreate fills only indices 0 to 5 and the rest stay null; this screen's
     * action button reads index 2.
     */
    public String [] links = new String[10];


    /**
     * Must be an https URL, because doInBackground casts the opened connection to
     * HttpsURLConnection.
     */
    public String bookUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET_2.appspot.com/o/book%2FBook_BCP.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_bcp);
        links[0] = "https://pharmalibrary.in/download/download-free-diploma-in-pharmacy-2nd-year-pharmacology-book-according-to-new-syllabus-as-per-pci/";
        links[1] = "https://pharmalibrary.in/download/download-free-diploma-in-pharmacy-2nd-year-community-pharmacy-book-according-to-new-syllabus-as-per-pci/";
        links[2] = "https://pharmalibrary.in/download/download-free-diploma-in-pharmacy-2nd-year-biochemistry-book-according-to-new-syllabus-as-per-pci/";
        links[3] = "https://pharmalibrary.in/download/download-free-diploma-in-pharmacy-2nd-year-pharmacotherapeutics-book-according-to-new-syllabus-as-per-pci/";
        links[4] = "https://pharmalibrary.in/download/download-free-diploma-in-pharmacy-2nd-year-hospital-and-clinical-pharmacy-book-according-to-new-syllabus-as-per-pci/";
        links[5] = "https://pharmalibrary.in/download/download-free-diploma-in-pharmacy-2nd-year-pharmacy-law-and-ethics-book-according-to-new-syllabus-as-per-pci/";
        LinearLayout adContainer = findViewById(R.id.banner_main);
        BannerAds.loadBanner(adContainer,this);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit ID is whatever Prefs returns for the key interstitial.
        InterstitialAd.load(this, Prefs.get("interstitial", this), adRequest, new BookBcpAdCallback(Book_BCP.this));

        pdfView = findViewById(R.id.pdfv);
        menuButton = findViewById(R.id.iv_Menu);
        actionButton = findViewById(R.id.actionbutton);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Starts ShowActivity with links[2] under the extra key links, then shows the interstitial
        // on top if one is set; otherwise only the navigation happens.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Book_BCP.this, ShowActivity.class);
                intent.putExtra("links", links[2]);
                startActivity(intent);
                if (interstitialAd != null) {
                    interstitialAd.show(Book_BCP.this);
                }
            }
        });

        // Check for internet connection
        boolean isConnected;
        // Starts false so that any exception in the try block leaves it false and leads to the
        // no-internet dialog.
        boolean connected = false;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Null when there is no active network; the null check below turns that into false
            // instead of a NullPointerException.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isConnected = (activeNetwork != null &&
                    activeNetwork.isAvailable() &&
                    activeNetwork.isConnected());
            connected = isConnected;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }


        // This only picks which message to show; the download after this block runs in both
        // branches, and with no network it ends in onPostExecute's error toast.
        if (connected) {
            Toast.makeText(this, "Please be patience its take\n" +
                    "some time to load book.", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            // Not cancelable, so back or an outside tap cannot close it; Yes opens the system
            // wireless settings and No only shows a toast, and the dialog closes either way.
            dialog.setTitle("NoInternet Connection Alert").setMessage("GO to Setting ?").setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                            startActivity(intent);

                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Toast.makeText(getApplicationContext(), "Go Back TO HomePage!", Toast.LENGTH_SHORT).show();
                }
            });
            AlertDialog alert = dialog.create();
            alert.show();
        }
        new Book_BCP.DownloadTask().execute(bookUrl);
    }

    /**
     * An inner class, so it holds the activity to reach pdfView and use it as dialog context; the
     * annotation silences lint's warning about that reference.
     */
    @SuppressLint("StaticFieldLeak")
    public final class DownloadTask extends AsyncTask<String, Void, InputStream> {
        public ProgressDialog progressDialog;

        @Override
        public final void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the dialog is up before the network
            // work starts.
            progressDialog = new ProgressDialog(Book_BCP.this);
            progressDialog.setTitle("getting the content form server...");
            progressDialog.setMessage("Please wait...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        public final InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                // instrument wraps the connection so Firebase Performance Monitoring can record
                // the request; the actual connect happens when getResponseCode is called.
                HttpsURLConnection httpURLConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                if (httpURLConnection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                    inputStream = new BufferedInputStream(httpURLConnection.getInputStream());
                } else {
                    httpURLConnection.disconnect();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            return inputStream;
        }

        @Override
        public final void onPostExecute(InputStream inputStream) {
            if (inputStream != null) {
                pdfView.fromStream(inputStream).load();
            } else {
                Toast.makeText(Book_BCP.this, "Could not load the book. Please try again.", Toast.LENGTH_LONG).show();
            }
            progressDialog.dismiss();

        }
    }
}
