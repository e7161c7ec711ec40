// Stand-in for Tink key-serialization internals (not served; plain).
package app.core;

public class KmsEnvelopeKeys { public static CryptoKey create(Object parameters, Object idRequirement) { return null; } }
