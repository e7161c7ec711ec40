// Stand-in for Mobile Ads SDK internals (not served; plain).
package flags;

public class ServiceFlags { public static java.util.function.Supplier SUPPLIER; }
