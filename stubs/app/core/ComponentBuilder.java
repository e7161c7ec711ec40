// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class ComponentBuilder {
    public RequestModule requestModule;
    public SignalsHandler signalsHandler;
    public AdListenerBridge listenerBridge;
    public Component build() { return null; }
    public static class Component { public AdContext adContext() { return null; } }
}
