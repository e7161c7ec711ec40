// Stand-in for Tink key-serialization internals (not served; plain).
package app.core;

public interface ParametersParser { KeyParameters parseParameters(Serialization serialization) throws java.security.GeneralSecurityException; }
