// Stand-in for a library helper (not served; plain).
package concurrent;

public class Dispatch { public static void post(Object executor, Object task) {} }
