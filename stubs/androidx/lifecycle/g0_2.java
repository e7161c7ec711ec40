// Stand-in for an obfuscated provider singleton of the ad SDK's dependency-injection graph (not served; plain).
package androidx.lifecycle;

public class g0_2 implements app.core.LifecycleHint {
    public static final g0_2 B = null, C = null, D = null;
}
