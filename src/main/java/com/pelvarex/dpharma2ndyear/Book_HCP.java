/*
 * Downloads a PDF book over HTTPS from a fixed cloud storage address and shows it in an in-app PDF
 * viewer, with banner and interstitial ads around it. onCreate inflates the layout, starts both ad
 * loads, wires the buttons, checks connectivity and then always launches PdfDownloadTask. The
 * task's onPreExecute shows a progress dialog on the UI thread, doInBackground opens the
 * connection off that thread, and onPostExecute hands the stream to pdfView and closes the dialog.
 * The floating button opens ShowActivity with one pageLinks entry as its "links" extra.
 */
package com.pelvarex.dpharma2ndyear;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.ads.BookHcpAdCallback;
import storage.Prefs;
import adhelper.BannerAds;
import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class Book_HCP extends AppCompatActivity {
    public  PDFView pdfView;
    /**
     * Ten slots, but onCreate fills only indexes 0 to 5, and this screen's button reads only index
     * 4.
     */
    public String[] pageLinks = new String[10];
    /**
     * The only source passed to PdfDownloadTask; it must be an https address because
     * doInBackground casts the opened connection to HttpsURLConnection.
     */
    public String pdfUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_HCP_PROJECT_ID.appspot.com/o/book%2FBook_HCP.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    public FloatingActionButton actionButton;
    public ImageView menuButton;
    /**
     * Starts null, and the button handler shows it only once it has been assigned a loaded ad.
     */
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_hcp);

        //define web lineks
        pageLinks[0] = "https://pharmalibrary.in/download/download-free-diploma-in-pharmacy-2nd-year-pharmacology-book-according-to-new-syllabus-as-per-pci/";
        pageLinks[1] = "https://pharmalibrary.in/download/download-free-diploma-in-pharmacy-2nd-year-community-pharmacy-book-according-to-new-syllabus-as-per-pci/";
        pageLinks[2] = "https://pharmalibrary.in/download/download-free-diploma-in-pharmacy-2nd-year-biochemistry-book-according-to-new-syllabus-as-per-pci/";
        pageLinks[3] = "https://pharmalibrary.in/download/download-free-diploma-in-pharmacy-2nd-year-pharmacotherapeutics-book-according-to-new-syllabus-as-per-pci/";
        pageLinks[4] = "https://pharmalibrary.in/download/download-free-diploma-in-pharmacy-2nd-year-hospital-and-clinical-pharmacy-book-according-to-new-syllabus-as-per-pci/";
        pageLinks[5] = "https://pharmalibrary.in/download/download-free-diploma-in-pharmacy-2nd-year-pharmacy-law-and-ethics-book-according-to-new-syllabus-as-per-pci/";
        LinearLayout bannerLayout = findViewById(R.id.banner_main);
        // The banner goes into the banner_main container of the layout inflated above, so
        // setContentView must run before this lookup.
        BannerAds.loadBanner(bannerLayout, this);

        //load interstitial ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id is read from stored preferences under the "interstitial" key; the load is
        // asynchronous and reports to BookHcpAdCallback, which receives this activity.
        String adUnitId = Prefs.get("interstitial", this);
        InterstitialAd.load(this, adUnitId, adRequest, new BookHcpAdCallback(this));

        //Created Variable
        pdfView = findViewById(R.id.pdfv);
        menuButton = findViewById(R.id.iv_Menu);
        actionButton =  findViewById(R.id.actionbutton);

        //Handle click event
        menuButton.setOnClickListener(v -> onBackPressed());

        // The link screen is started first and the ad is shown afterwards if one is loaded, so a
        // click with no ad still navigates.
        actionButton.setOnClickListener(v -> {
            Intent intent = new Intent(Book_HCP.this, ShowActivity.class);
            // Index 4 selects this screen's entry from the shared link list; changing it sends a
            // different page to ShowActivity.
            intent.putExtra("links", pageLinks[4]);
            startActivity(intent);

            if (interstitialAd != null) {
                interstitialAd.show(Book_HCP.this);
            }
        });

        //Check for Internet Connection
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            // All three checks must pass; getActiveNetworkInfo returns null when no network is
            // active, which leaves connected false.
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
        } catch (Exception e) {
            // Any exception while querying the service, such as a null manager, leaves connected
            // false, so the offline dialog is shown.
            Log.e("Connectivity Exception", e.getMessage());
        }
        // The result only picks which message appears; the download below is started on both
        // branches.
        if (connected) {
            Toast.makeText(this, "Please be patience its take\nsome time to load book.", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Because the dialog is not cancelable, back press and outside taps cannot close it,
            // and the user must pick Yes or No.
            builder.setTitle("NoInternet Connection Alert")
                    .setMessage("GO to Setting ?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", (dialog, which) -> {
                        // Opens the system wireless settings screen on top of this activity.
                        Intent intent1 = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        startActivity(intent1);
                    })
                    .setNegativeButton("No", (dialog, which) -> Toast.makeText(getApplicationContext(), "Go Back TO HomePage!", Toast.LENGTH_SHORT).show());
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }

        // this task executes in background thread
        new PdfDownloadTask().execute(pdfUrl);
    }

    /**
     * Each instance is executed once with the URL as strings[0]; the Integer progress type is
     * declared but no progress is published.
     */
    public final class PdfDownloadTask extends AsyncTask<String, Integer, InputStream> {
        public ProgressDialog progressDialog;

        @Override
        public final void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the dialog is visible for the whole
            // download.
            progressDialog = new ProgressDialog(Book_HCP.this);
            progressDialog.setTitle("getting the content form server...");
            progressDialog.setMessage("Please wait...");
            // Outside taps do not close it; onPostExecute is what dismisses it.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

        }

        @Override
        public final InputStream doInBackground(String... strings) {
            // Stays null on any failure, so onPostExecute can tell success from failure with one
            // null check.
            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                // openConnection does not contact the server; getResponseCode below sends the
                // request and waits for the status, and the instrument wrapper records the request
                // for Firebase Performance Monitoring.
                HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                // Only a final status of 200 counts as success; any other status disconnects and
                // returns null.
                if (urlConnection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                    // The stream is returned while the connection is still open, so the viewer can
                    // read the body after this method ends.
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                } else {
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                // Network failures and a malformed URL (MalformedURLException is an IOException)
                // are only printed, and the method then returns null.
                e.printStackTrace();
            }
            return inputStream;
        }

        @Override
        public final void onPostExecute(InputStream inputStream) {
            if (inputStream != null) {
                // Runs on the UI thread; the viewer reads the PDF bytes from the open network
                // stream.
                pdfView.fromStream(inputStream).load();
            } else {
                Toast.makeText(Book_HCP.this, "Could not load the book. Please try again.", Toast.LENGTH_LONG).show();
            }
            // Dismissed on both paths, so a failed download does not leave the dialog on screen.
            progressDialog.dismiss();
        }
    }
}
