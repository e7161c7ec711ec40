// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package app.core;

public class SetSource {
    public SetSource(Object... args) {}
    public static int sizeHint, defaultCapacity;
}
