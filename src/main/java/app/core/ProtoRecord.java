/*
 * Message type whose single default instance is created and registered with BaseMessage when the
 * class loads. The message runtime asks it for markers, schema, new instances, builders, the
 * default instance and a parser through dispatch.
 */
package app.core;

public final class ProtoRecord
    extends BaseMessage
    implements MessageContract {
  private static final ProtoRecord DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  private int version_;
  private int state_;
  private int flags_;
  private long startTime_;
  private long endTime_;

  static {
    ProtoRecord instance = new ProtoRecord();
    DEFAULT_INSTANCE = instance;
    BaseMessage.registerDefaultInstance(ProtoRecord.class, instance);
  }

  // Answers the message runtime's requests, selected by the request kind's ordinal.
  @Override
  public final Object dispatch(
      MethodKind method, Object arg) {
    // Which answer is returned depends on the declaration order of MethodKind's constants, so
    // reordering that enum changes the answers.
    switch(method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new SchemaInfo(
            ProtoRecord.DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifier.INSTANCE, "", "", ""});
      case 3:
        return new ProtoRecord();
      case 4:
        return new ProtoRecordBuilder();
      case 5:
        return ProtoRecord.DEFAULT_INSTANCE;
      // Uses double-checked locking on the volatile field so that concurrent first calls create
      // and publish only one parser.
      case 6: {
        MessageParser parser = ProtoRecord.PARSER;
        if(parser == null) {
          synchronized(ProtoRecord.class) {
            parser = ProtoRecord.PARSER;
            if(parser == null) {
              parser = new DefaultParser();
              ProtoRecord.PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        // Any request kind not listed above is rejected.
        throw new UnsupportedOperationException();
    }
  }

  public static ProtoRecord getDefaultInstance() {
    return ProtoRecord.DEFAULT_INSTANCE;
  }
}
