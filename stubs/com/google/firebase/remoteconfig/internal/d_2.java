// Stand-in for Firebase internals (not served; plain).
package com.google.firebase.remoteconfig.internal;

import java.net.HttpURLConnection;
public class d_2 {
    public int c;
    public Backoff o;
    public Object n;
    public void i(boolean connecting) {}
    public Listener k(HttpURLConnection connection) { return null; }
    public void b(HttpURLConnection connection) {}
    public boolean d(int code) { return false; }
    public void l(java.util.Date date) {}
    public String f(java.io.InputStream stream) { return null; }
    public void g(rb.g_2 error) {}
    public void h() {}
    public static class Backoff { public void d(int count, c_2 time) {} }
    public static class Listener { public void c() {} }
}
