// Stand-in for a library helper (not served; plain).
package marker;

public class ConstructorMarker {}
