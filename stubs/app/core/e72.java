// Stand-in for Tink key-serialization internals (not served; plain).
package app.core;

public enum e72 {
    UNRECOGNIZED, TINK, LEGACY, RAW, CRUNCHY;
    public int a() { return 0; }
    public static e72 f(int value) { return null; }
}
