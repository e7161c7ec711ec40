/*
 * Carries one Bytes payload and a bit field in a lite message. Parsing, parser access and builders
 * all resolve through the registered default instance, and dynamicMethod answers each framework
 * operation by ordinal, either creating instances and builders or returning shared objects.
 */
package app.core;

public final class PayloadMessage extends LiteMessage implements MessageView {
  private static final PayloadMessage DEFAULT_INSTANCE;
  private static volatile MessageParser parser;
  private int bitField0_;
  /**
   * Starting at Bytes.EMPTY makes an unset message report an empty payload rather than null.
   */
  private Bytes payload_ = Bytes.EMPTY;

  static {
    PayloadMessage instance = new PayloadMessage();
    DEFAULT_INSTANCE = instance;
    LiteMessage.registerDefault(PayloadMessage.class, instance);
  }

  public static PayloadMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PayloadMessage parseFrom(Bytes data, Extensions extensionRegistry) {
    // Parsing uses DEFAULT_INSTANCE as its template, which the static block sets before any static
    // method can run.
    return LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static MessageParser parser() {
    return DEFAULT_INSTANCE.getParser();
  }

  public static void setPayload(PayloadMessage message, Bytes value) {
    message.payload_ = value;
  }

  public final int getFlags() {
    return bitField0_;
  }

  public final Bytes getPayload() {
    return payload_;
  }

  @Override
  public final Object dynamicMethod(MessageMethod method, Object arg) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        String info = "";
        Object[] objects = {"", ""};
        return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new PayloadMessage();
      case 4:
        return new PayloadMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is created once on first request and then shared, and the volatile read skips
        // locking after that.
        MessageParser p = parser;
        if (p == null) {
          synchronized (PayloadMessage.class) {
            p = parser;
            if (p == null) {
              p = new DefaultParser();
              parser = p;
            }
          }
        }
        return p;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static PayloadMessageBuilder newBuilder() {
    return (PayloadMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
}
