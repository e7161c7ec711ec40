package app.core;

public final class PlaceholderMessage extends LiteBuilder implements MessageContract {
    public PlaceholderMessage() {
        super(null);
        throw null;
    }

    /**
     * Starts this builder from PlaceholderPayload's default instance; the tag itself is not read.
     */
    public PlaceholderMessage(ConstructionTag q) {
        super(PlaceholderPayload.getDefaultInstance());
    }
}
