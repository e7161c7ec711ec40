/*
 * Declares no methods, so implementing this interface adds no behavior.
 */
package app.core;

public interface SignalMarker {}
