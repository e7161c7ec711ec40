// Stand-in for Mobile Ads SDK internals (not served; plain).
package flags;

public class ConfigFlagValues {
    public Object primaryValue() { return null; }
    public long longValue() { return 0; }
    public Object fallbackValue() { return null; }
}
