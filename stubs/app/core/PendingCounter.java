// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class PendingCounter {
    public final Object lock = new Object();
    public boolean cancelled;
    public int remaining;
    public Throwable failure;
    public void finish() {}
}
