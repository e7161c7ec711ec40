// Stand-in for Mobile Ads SDK internals (not served; plain).
package c5;

public interface f_2 {
    void b();
    void c();
    void trackView(android.view.View view);
}
