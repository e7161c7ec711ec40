// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public interface j21 {
    Object a(lh1 signals, dh1 config, g21 callbacks);
    void b(lh1 signals, dh1 config, g21 callbacks);
}
