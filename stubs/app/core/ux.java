// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public interface ux {
    void B();
    void E();
    void M1(n30 item);
    void T1(int i);
    void X();
    void Y(String s);
    void d();
    void e();
    void l();
    void n();
    void n2(d5.o2_2 event);
    void o();
    void o2(String s, String s2);
    void p();
    void q();
    void u();
    void w3(j30 item);
}
