// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class Flags { public static Flag SIGNALS_LOADER_ENABLED, ATTACH_AD_CONFIG, fullAttributionReporting; }
