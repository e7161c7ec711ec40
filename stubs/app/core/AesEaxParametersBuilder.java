// Stand-in for Tink key-serialization internals (not served; plain).
package app.core;

public class AesEaxParametersBuilder {
    public Object variant;
    public void setKeySize(int size) {}
    public void setIvSize(int size) {}
    public void useDefaultTagSize() {}
    public KeyParameters build() { return null; }
}
