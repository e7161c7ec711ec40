// Stand-in for ExoPlayer extractor internals (not served; plain).
package app.core;

public class m3_2 { public m3_2(android.os.Parcel in) {} }
