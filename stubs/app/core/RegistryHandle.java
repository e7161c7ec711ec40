// Stand-in for Tink key-serialization internals (not served; plain).
package app.core;

public class RegistryHandle {}
