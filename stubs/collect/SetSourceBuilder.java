// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package collect;

public class SetSourceBuilder {
    public SetSourceBuilder(Object... args) {}
    public void addSource(Object a) {}
    public app.core.SetSource build() { return null; }
    public void addCollectionSource(Object a) {}
    public void addCollection(Object a) {}
}
