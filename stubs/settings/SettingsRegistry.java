// Stand-in for Mobile Ads SDK internals (not served; plain).
package settings;

public class SettingsRegistry {
    public static SettingsRegistry instance;
    public FlagStore flagStore;
    public static class FlagStore { public Object read(Object flag) { return null; } }
}
