// Stand-in for protobuf-lite runtime internals (not served; plain).
package app.core;

public class MessageBuilder { public MessageBuilder(Object defaultInstance) {} }
