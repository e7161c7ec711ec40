/*
 * Shows a pharmacotherapeutics textbook as a PDF streamed over HTTPS, with a banner, an
 * interstitial ad and a floating button that opens ShowActivity with a download page link.
 * onCreate wires the views and listeners, then checks connectivity to choose between a patience
 * toast and a settings dialog. It then always starts PdfDownloadTask on bookUrl. The task shows a
 * progress dialog on the main thread, opens the connection in the background, and hands the
 * resulting stream to pdfView or shows an error toast. The floating button shows the
 * interstitialAd field only when it is non-null.
 */
package com.pelvarex.dpharma2ndyear;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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

import storage.Prefs;
import adhelper.BannerAds;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.ads.BookPharmacotherapeuticsAdCallback;

import androidx.appcompat.app.AppCompatActivity;


import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class Book_Pharmacotherapeutics extends AppCompatActivity {
    public PDFView pdfView;
    public ImageView menuIcon;
    public FloatingActionButton actionButton;
    /**
     * The array has 10 slots, but onCreate fills only slots 0 to 5 and this class reads only slot
     * 3; the other slots stay null.
     */
    public String[] links=new String[10];
    /**
     * The action button checks this for null before showing it, so while it is unset the button
     * only opens ShowActivity.
     */
    public InterstitialAd interstitialAd;
/**
 * Passed as the single argument to PdfDownloadTask, which reads it back as strings[0].
 */
public String bookUrl="https://firebasestorage.googleapis.com/v0/b/example-bucket-1.appspot.com/o/book%2FBook_Pharmacotherapeutics.pdf?alt=media&token=TOKEN_PLACEHOLDER_1";
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_pharmacotherapeutics);
        links[0]="https://pharmalibrary.in/download/download-free-diploma-in-pharmacy-2nd-year-pharmacology-book-according-to-new-syllabus-as-per-pci/";
        links[1]="https://pharmalibrary.in/download/download-free-diploma-in-pharmacy-2nd-year-community-pharmacy-book-according-to-new-syllabus-as-per-pci/";
        links[2]="https://pharmalibrary.in/download/download-free-diploma-in-pharmacy-2nd-year-biochemistry-book-according-to-new-syllabus-as-per-pci/";
        links[3]="https://pharmalibrary.in/download/download-free-diploma-in-pharmacy-2nd-year-pharmacotherapeutics-book-according-to-new-syllabus-as-per-pci/";
        links[4]="https://pharmalibrary.in/download/download-free-diploma-in-pharmacy-2nd-year-hospital-and-clinical-pharmacy-book-according-to-new-syllabus-as-per-pci/";
        links[5]="https://pharmalibrary.in/download/download-free-diploma-in-pharmacy-2nd-year-pharmacy-law-and-ethics-book-according-to-new-syllabus-as-per-pci/";
        LinearLayout bannerView = findViewById(R.id.banner_main);
        BannerAds.loadBanner(bannerView, this);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id is read from stored preferences under the key interstitial, and the
        // callback object is constructed with this activity.
        InterstitialAd.load(this, Prefs.get("interstitial", this), adRequest, new BookPharmacotherapeuticsAdCallback(this));
        pdfView = findViewById(R.id.pdfv);
        menuIcon = findViewById(R.id.iv_Menu);
        actionButton=findViewById(R.id.actionbutton);
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Book_Pharmacotherapeutics.this,ShowActivity.class);
                // Index 3 is the pharmacotherapeutics download page among the six links assigned
                // above.
                intent.putExtra("links",links[3]);
                startActivity(intent);
                if(interstitialAd!=null)
                {
                    interstitialAd.show(Book_Pharmacotherapeutics.this);
                }
            }
        });

// Check for an active Internet connection
        boolean netinfo = false;
        // netinfo starts false, so if getting the service or the network info throws, the code
        // below treats the device as offline.
        try {
            ConnectivityManager connec = (ConnectivityManager) getApplicationContext()
                    .getSystemService(this.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, which is why the null
            // check has to come first.
            if (activeNetwork != null && activeNetwork.isAvailable()
                    && activeNetwork.isConnected()) {
                netinfo = true;
            } else {
                netinfo = false;
            }
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }

        // Both branches only give feedback; the download below runs either way, and an offline
        // failure surfaces later as the error toast from onPostExecute.
        if (netinfo) {
            Toast.makeText(this, "Please be patience its take\nsome time to load book.",Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
            //create builder pop up
            AlertDialog.Builder builder =new AlertDialog.Builder(this);
            builder.setTitle("NoInternet Connection Alert")
                    .setMessage("GO to Setting ?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));

                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // This only shows a toast; the dialog closes and the activity stays open.
                    Toast.makeText(getApplicationContext(), "Go Back TO HomePage!", Toast.LENGTH_SHORT).show();
                }
            });
            AlertDialog alertDialog =builder.create();
            alertDialog.show();
        }
        // Runs on every onCreate, including recreation after a configuration change, so the book
        // is fetched again each time.
        new PdfDownloadTask().execute(bookUrl);
    }

    /**
     * An inner class, so it can reach pdfView and the activity context; it takes a URL string and
     * produces the open response stream, or null.
     */
    public final class PdfDownloadTask extends AsyncTask<String, Void, InputStream> {
        public ProgressDialog progressDialog;

        @Override
        public final void onPreExecute() {
            progressDialog = new ProgressDialog(Book_Pharmacotherapeutics.this);
            progressDialog.setTitle("getting the content form server...");
            progressDialog.setMessage("Please wait...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        public final InputStream doInBackground(String... strings) {
            try {
                URL url = new URL(strings[0]);
                HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                // getResponseCode performs the request. Only status 200 yields a stream, which is
                // left open so PDFView can read it in onPostExecute.
                if (urlConnection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                    return new BufferedInputStream(urlConnection.getInputStream());
                }
                urlConnection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reached on any status other than 200 or on an IOException, and onPostExecute turns
            // this into the error toast.
            return null;
        }


        @Override
        public final void onPostExecute(InputStream inputStream) {
            if (inputStream != null) {
                pdfView.fromStream(inputStream).load();
            } else {
                Toast.makeText(Book_Pharmacotherapeutics.this, "Could not load the book. Please try again.", Toast.LENGTH_LONG).show();
            }
            // Dismissed in both branches, so the dialog, which outside touches cannot close, is
            // removed after both success and failure.
            progressDialog.dismiss();
        }
    }
}
