/*
 * Shows a page or document inside a WebView, taking its address from the "links" intent extra, and
 * adds a progress bar, pull-to-refresh and file downloads. onCreate wires everything together. On
 * a fresh start it applies page settings and loads the page only if Wi-Fi or mobile data is
 * connected; otherwise it swaps the WebView for a no-connection layout. On recreation it restores
 * the saved WebView state instead. A scroll observer controls when the SwipeRefreshLayout is
 * enabled, a DownloadListener hands files to the system DownloadManager after a storage-permission
 * check, and a WebChromeClient drives the progress bar and the title.
 */
package com.pelvarex.dpharma2ndyear;

import android.Manifest;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import androidx.appcompat.app.AppCompatActivity;

public class ShowActivity extends AppCompatActivity {
    /**
     * Holds the loaded page; the scroll observer and the back handling also read it.
     */
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * In this code it is only ever dismissed, when progress reaches 100.
     */
    public ProgressDialog progressDialog;
    /**
     * Takes the WebView's place when the fresh-start check finds neither Wi-Fi nor mobile data
     * connected.
     */
    public RelativeLayout noConnectionLayout;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        getSupportActionBar().hide();
        webView = findViewById(R.id.webView);
        Intent intent = getIntent();
        String pdf = intent.getStringExtra("links");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        // This load runs before the connectivity check below, so on a fresh online start the same
        // address is loaded again in the connected branch.
        webView.loadUrl(pdf);
        webView.getSettings().setJavaScriptEnabled(true);
        progressBar = findViewById(R.id.progressBar);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Please Wait");
        Button button = findViewById(R.id.btnNoConnection);
        noConnectionLayout = findViewById(R.id.relativeLayout);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(Color.BLUE, Color.YELLOW, Color.GREEN);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        // A non-null bundle means the activity is being recreated, so the page and its history
        // come from the saved state. The settings and the connectivity check below are then
        // skipped, and only JavaScript, enabled above, is set.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            webView.getSettings().setJavaScriptEnabled(true);
            // Wide viewport plus overview mode make the page lay out at its full width, then zoom
            // out to fit the screen.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setLoadsImagesAutomatically(true);
            // Only the Wi-Fi and mobile transports are queried, so a connection of any other type
            // takes the offline branch.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileData = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            Intent intent1 = getIntent();
            String link = intent1.getStringExtra("links");

            // Devices without Wi-Fi or mobile radio return no NetworkInfo for that type
            if ((wifi != null && wifi.isConnected()) || (mobileData != null && mobileData.isConnected())) {
                webView.loadUrl(link);
                webView.setVisibility(webView.VISIBLE);
                noConnectionLayout.setVisibility(View.GONE);

            } else {
                webView.setVisibility(View.GONE);
                noConnectionLayout.setVisibility(View.VISIBLE);
            }
        }
        // Pull-to-refresh is only enabled while the page is scrolled to the top
        webView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // At scrollY 0 a downward pull triggers a refresh. At scrollY 250 the layout is
                // disabled, so the same gesture scrolls the page up instead.
                if (webView.getScrollY() == 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Dexter checks WRITE_EXTERNAL_STORAGE each time a download starts, and the
                // request is only built once the permission is granted.
                Dexter.withActivity(ShowActivity.this)
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                                request.setMimeType(mimetype);
                                // Passing the WebView's cookies and user agent lets the download
                                // reach the server as the same session as the page.
                                String cookie = CookieManager.getInstance().getCookie(url);
                                request.addRequestHeader("cookie", cookie);
                                request.addRequestHeader("User-Agent", userAgent);
                                request.setDescription("Downloading File.....");
                                // guessFileName derives a name from Content-Disposition, the URL
                                // path and the MIME type. The same name serves as the notification
                                // title and as the file name in the public Downloads folder.
                                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                                request.allowScanningByMediaScanner();
                                // The notification stays visible while downloading and after
                                // completion.
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                                DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                                downloadManager.enqueue(request);
                                Toast.makeText(ShowActivity.this, "Downloading File..", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                                // Goes straight on to the system permission dialog without showing
                                // a rationale.
                                permissionToken.continuePermissionRequest();
                            }
                        })
                        .check();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Every progress update shows the bar and sets the title to "Loading...". Only the
                // update with 100 hides the bar and replaces the title with the page's own title.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                setTitle("Loading...");
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    setTitle(view.getTitle());
                    progressDialog.dismiss();
                }

                super.onProgressChanged(view, newProgress);
            }
        });

    }
    @Override
    public final void onBackPressed() {
        // Back steps through pages visited inside the WebView first, and leaves the activity only
        // when no history remains.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
