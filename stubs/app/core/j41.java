// Stand-in for Mobile Ads SDK DI internals (not served; plain).
package app.core;

public class j41 { public j41(Object... args) {} }
