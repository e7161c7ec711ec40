// Stand-in for an obfuscated provider singleton of the ad SDK's dependency-injection graph (not served; plain).
package androidx.activity;

public class x_2 {
    public static final x_2 F = null;
}
