// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package app.core;

public class RequestInfo {
    public android.os.Bundle extras;
}
