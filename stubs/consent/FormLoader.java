// Stand-in for UMP consent SDK internals (not served; plain).
package consent;

public class FormLoader { public java.util.concurrent.atomic.AtomicReference pendingCallback; }
