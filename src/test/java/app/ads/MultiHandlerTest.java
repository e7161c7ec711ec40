/*
 * Checks that TIMEOUT_ERROR_MAPPER, given a TimeoutException, throws the exception type caught
 * below instead of returning.
 */
package app.ads;

import static org.junit.Assert.fail;

import java.util.concurrent.TimeoutException;

import org.junit.Test;

public class MultiHandlerTest {
    @Test
    public void timeoutErrorMapperThrowsTheTimeoutError() {
        try {
            MultiHandler.TIMEOUT_ERROR_MAPPER.apply(new TimeoutException());
            // Reached only if apply returns normally.
            fail();
        } catch (t4.a_2 expected) {
            // the database timeout error, not a ClassCastException
        }
    }
}
