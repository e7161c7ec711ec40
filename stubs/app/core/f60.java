// Stand-in for Mobile Ads SDK DI internals (not served; plain).
package app.core;

public class f60 { public static e60 a; }
