// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package pending;

public class PendingStore {
    public PendingStore(Object... args) {}
}
