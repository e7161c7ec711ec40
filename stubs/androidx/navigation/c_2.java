// Stand-in for an obfuscated provider singleton of the ad SDK's dependency-injection graph (not served; plain).
package androidx.navigation;

public class c_2 implements app.core.DefaultFactory, app.core.NavigationHint {
    public static final c_2 u = null, o = null;
}
