// Stand-in for protobuf-lite runtime internals (not served; plain).
package app.core;

public class PlaceholderPayload { public static PlaceholderPayload getDefaultInstance() { return null; } }
