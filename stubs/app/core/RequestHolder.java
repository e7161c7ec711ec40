// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class RequestHolder {
    public AdRequestParams requestParams;
    public android.os.Bundle extras;
    public ResponseBridge responseBridge;
    public AdConfig config;
}
