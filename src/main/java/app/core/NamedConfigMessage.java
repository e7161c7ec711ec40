/*
 * Holds a name, a count, a flags number and a kind code in a lite message. Static setters write
 * these fields directly, and dynamicMethod serves instance creation, builders, the default
 * instance and the parser by operation ordinal. The default instance is created and registered
 * once, during class initialization, and newBuilder works through it.
 */
package app.core;

import java.util.Objects;

public final class NamedConfigMessage extends LiteMessage implements MessageView {
  private static final NamedConfigMessage DEFAULT_INSTANCE;
  private static volatile MessageParser parser;
  private int count_;
  private int flags_;
  private int kind_;
  private String name_ = "";

  static {
    NamedConfigMessage instance = new NamedConfigMessage();
    DEFAULT_INSTANCE = instance;
    LiteMessage.registerDefault(NamedConfigMessage.class, instance);
  }

  public static NamedConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setName(NamedConfigMessage message, String value) {
    // A null name is rejected before the field changes, so name_ never becomes null.
    Objects.requireNonNull(value);
    message.name_ = value;
  }

  public static void setFlags(NamedConfigMessage message, ConfigFlag value) {
    // Stores the enum's number rather than the enum itself.
    message.flags_ = value.getNumber();
  }

  public static void setCount(NamedConfigMessage message, int value) {
    message.count_ = value;
  }

  public static void setKind(NamedConfigMessage message, int value) {
    // The input is shifted down by two before it is stored, so 3 stores 1 and 2 stores 0, while 1
    // throws.
    switch (value) {
      case 1:
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      default:
        message.kind_ = value - 2;
    }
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
        Object[] objects = { "", "", "", "" };
        return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new NamedConfigMessage();
      case 4:
        return new NamedConfigMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Uses double-checked lazy creation: the volatile field plus the class lock make every
        // caller share one DefaultParser, and after the first call no lock is taken.
        MessageParser p = parser;
        if (p == null) {
          synchronized (NamedConfigMessage.class) {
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

  public static NamedConfigMessageBuilder newBuilder() {
    return (NamedConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
}
