// Stand-in for protobuf-lite runtime internals (not served; plain).
package markers;

public class BuilderToken {}
