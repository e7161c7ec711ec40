// Stand-in for Mobile Ads SDK internals (not served; plain).
package flags;

public class ClientFlags { public static java.util.function.Supplier SUPPLIER; }
