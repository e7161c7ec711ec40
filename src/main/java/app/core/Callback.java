/*
 * Single-method callback that receives one result of any type.
 */
package app.core;

public interface Callback {
    void accept(Object result);
}
