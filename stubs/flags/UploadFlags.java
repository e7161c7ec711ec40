// Stand-in for Mobile Ads SDK internals (not served; plain).
package flags;

public class UploadFlags { public static java.util.function.Supplier SUPPLIER; }
