// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class SignalsLoadStep { public SignalsLoadStep(Object... args) {} }
