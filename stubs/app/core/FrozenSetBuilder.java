// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package app.core;

public class FrozenSetBuilder {
    public FrozenSetBuilder(Object... args) {}
    public void add(Object a) {}
    public FrozenSet build() { return null; }
    public void addAll(java.util.Collection a) {}
}
