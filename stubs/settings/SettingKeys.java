// Stand-in for Mobile Ads SDK internals (not served; plain).
package settings;

public class SettingKeys { public static java.util.List ALL; }
