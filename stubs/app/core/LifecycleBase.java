// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package app.core;

public class LifecycleBase {
    public LifecycleRecord record;
    public LifecycleHandle handle;
    public static Object wrapImage(Object a) { return null; }
    public static Object wrapAlert(Object a) { return null; }
}
