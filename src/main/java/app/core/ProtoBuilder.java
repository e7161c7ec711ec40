package app.core;

public final class ProtoBuilder extends MessageBuilder implements MessageContract {
  public ProtoBuilder() {
    super(unusable());
  }

  public ProtoBuilder(markers.BuilderToken token) {
    super(ProtoEntry.getDefaultInstance());
  }

  // The no-argument constructor always fails with a NullPointerException.
  private static ProtoEntry unusable() {
    throw null;
  }
}
