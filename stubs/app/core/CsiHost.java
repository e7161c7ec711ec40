// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class CsiHost {
    public android.content.Context appContext, context;
    public VersionInfo versionInfo;
    public final Object lock = new Object();
    public static class VersionInfo { public String versionString; }
}
