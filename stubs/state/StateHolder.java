// Stand-in for Mobile Ads SDK internals (not served; plain).
package state;

public class StateHolder { public StateHolder(int size) {} }
