// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class NativeAssets {
    public AdWebView webView, videoWebView, overlayWebView;
    public java.util.concurrent.Future loadFuture;
    public CancellableTask loadTask;
    public java.util.Map textAssets, imageAssets;
    public Object mediaContent, images, videoController, mediaView, icon, adChoicesContent, customClickHandler,
            trackingView, attributionView, headline, body, extras;
}
