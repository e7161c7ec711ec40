// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package sets;

public class SetBindingBuilder {
    public SetBindingBuilder(Object... args) {}
    public void addBinding(Object a) {}
    public app.core.SetBinding build() { return null; }
    public void addCollectionBinding(Object a) {}
}
