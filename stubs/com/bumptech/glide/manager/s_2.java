// Stand-in for Mobile Ads SDK internals (not served; plain).
package com.bumptech.glide.manager;

public class s_2 {
    public boolean b;
    public Object d;
    public void e(int code) {}
    public void f(int code, String message) {}
    public void i(d5.o2_2 event) {}
}
