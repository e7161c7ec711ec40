// Stand-in for Mobile Ads SDK internals (not served; plain).
package client;

public class IndexedRunnable implements Runnable {
    public IndexedRunnable(Object target, int index) {}
    public void run() {}
}
