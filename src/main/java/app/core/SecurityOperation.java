/*
 * Defines a single method that derives a key object from input and may throw
 * GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface SecurityOperation {
    Object deriveKey(SecurityInput input) throws GeneralSecurityException;
}
