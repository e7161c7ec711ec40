// Stand-in for Tink key-serialization internals (not served; plain).
package app.core;

import java.security.GeneralSecurityException;
// Takes over SecurityOperation's method for its implementers, which derive from a CryptoKey instead.
public interface TaskAction extends SecurityOperation {
    Object deriveKey(CryptoKey key) throws GeneralSecurityException;
    default Object deriveKey(SecurityInput input) { return null; }
}
