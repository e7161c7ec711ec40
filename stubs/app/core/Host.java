// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package app.core;

public class Host {
    public HostScheduler scheduler;
    public HostHandler handler;
    public java.util.Set collectListeners(Object a) { return null; }
    public static Object fromStore(Object a) { return null; }
    public static Object fromTimer(Object a) { return null; }
}
