// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public interface al0 extends ux {
    void k1(int i, String s);
    void l3(jr value, String s);
    void x(int i);
    void E3(d5.o2_2 event);
    void setLifecycleHelper(com.bumptech.glide.manager.s_2 helper);
}
