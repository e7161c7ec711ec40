/*
 * Supplies one value on demand; the call may fail with GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface ThrowingSupplier {
    Object get() throws GeneralSecurityException;
}
