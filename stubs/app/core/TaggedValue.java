// Stand-in for Mobile Ads SDK internals (not served; plain).
package app.core;

public class TaggedValue { public TaggedValue(String value, int tag) {} }
