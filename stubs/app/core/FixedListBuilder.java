// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package app.core;

public class FixedListBuilder {
    public FixedListBuilder(Object... args) {}
    public void add(Object a) {}
    public FixedList build() { return null; }
    public void addAll(java.util.Collection a) {}
}
