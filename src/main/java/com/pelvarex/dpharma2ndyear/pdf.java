/*
 * On create it starts an interstitial load and hands the result to PdfAdCallback, sets the title
 * and starts the download of the "link" extra, without either step waiting for the other.
 * PdfDownloadTask opens the HTTP connection on a background thread in doInBackground. It then
 * passes the stream, or null, to onPostExecute on the main thread, which either feeds pdfView or
 * shows a toast.
 */
package com.pelvarex.dpharma2ndyear;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import storage.Prefs;
import app.ads.PdfAdCallback;

/**
 * Shows one topic: its title, and the PDF at the "link" extra downloaded into pdfView the way the
 * Book_ screens download theirs.
 */
public class pdf extends AppCompatActivity {
    public PDFView pdfView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        AdRequest adRequest = new AdRequest.Builder().build();
        // Prefs.get returns "" when no unit id has been stored yet, and that empty id is passed on
        // as is.
        InterstitialAd.load(this, Prefs.get("interstitial", this), adRequest, new PdfAdCallback(this));

        TextView title = findViewById(R.id.pdf_title);
        title.setText(getIntent().getStringExtra("title"));
        pdfView = findViewById(R.id.pdfv);

        // strings[0] is the only argument doInBackground reads, so exactly one URL is passed.
        new PdfDownloadTask().execute(getIntent().getStringExtra("link"));
    }

    public final class PdfDownloadTask extends AsyncTask<String, Void, InputStream> {
        @Override
        public final InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try {
                HttpURLConnection urlConnection = (HttpURLConnection) new URL(strings[0]).openConnection();
                // Any status other than 200, or an IOException, leaves the result null.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // On 200 the connection is left open, because the stream is read after this
                    // method returns.
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                } else {
                    // On any other status the connection is closed here, since no stream is handed
                    // on.
                    urlConnection.disconnect();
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
                // pdf.this is needed because inside the inner task this is the AsyncTask, which is
                // not a Context.
                Toast.makeText(pdf.this, "Could not load the PDF. Please try again.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
