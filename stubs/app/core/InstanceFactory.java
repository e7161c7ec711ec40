// Stand-in for Mobile Ads SDK DI internals (not served; plain).
package app.core;

public interface InstanceFactory {
    default Object get() { return null; }
    default Object create() { return null; }
}
