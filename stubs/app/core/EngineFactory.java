// Stand-in for Tink key-serialization internals (not served; plain).
package app.core;

public interface EngineFactory { Object getMac(String algorithm, java.security.Provider provider) throws java.security.NoSuchAlgorithmException; }
