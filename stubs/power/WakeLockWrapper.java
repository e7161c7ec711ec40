// Stand-in for Mobile Ads SDK internals (not served; plain).
package power;

public class WakeLockWrapper {
    public final Object lock = new Object();
    public String tag;
    public int refCount;
    public boolean isHeld() { return false; }
    public void releaseOnce() {}
    public void release() {}
}
