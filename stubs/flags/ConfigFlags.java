// Stand-in for Mobile Ads SDK internals (not served; plain).
package flags;

public class ConfigFlags { public static java.util.function.Supplier SUPPLIER; }
