// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class qf0 { public void t() {} }
