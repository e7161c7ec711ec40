// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class ParcelHelper { public static void writeInterface(android.os.Parcel data, Object value) {} }
