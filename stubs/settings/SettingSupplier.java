// Stand-in for Mobile Ads SDK internals (not served; plain).
package settings;

public interface SettingSupplier { Object getSettingValue(); }
