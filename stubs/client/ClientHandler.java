// Stand-in for Mobile Ads SDK internals (not served; plain).
package client;

public class ClientHandler { public void setContentVerticalOptedOut(boolean optedOut) {} }
