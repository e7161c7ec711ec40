// Stand-in for Mobile Ads SDK DI internals (not served; plain).
package app.core;

public interface InstanceProvider {
    Object get();
    Object create();
}
