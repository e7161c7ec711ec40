// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class ShowError { public ShowError(String message) {} }
