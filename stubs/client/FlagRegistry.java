// Stand-in for Mobile Ads SDK internals (not served; plain).
package client;

public class FlagRegistry {
    public static FlagRegistry INSTANCE;
    public java.util.Map values;
}
