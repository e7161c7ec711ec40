// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package app.core;

public class DepsHolder {
    public HostInfo hostInfo;
    public HandlerOptions handlerOptions;
    public java.util.Set monitorHandlers(Object a) { return null; }
    public static Object notifierHandler(Object a) { return null; }
    public static Object extensionHandler(Object a) { return null; }
}
