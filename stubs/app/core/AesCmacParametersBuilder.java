// Stand-in for Tink key-serialization internals (not served; plain).
package app.core;

public class AesCmacParametersBuilder {
    public Object variant;
    public void setKeySize(int size) {}
    public void setTagSize(int size) {}
    public KeyParameters build() { return null; }
}
