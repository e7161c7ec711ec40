/*
 * Listener that copies the "content_vertical_opted_out" map entry into the client handler as a
 * boolean.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class ContentOptOutListener implements MapListener {
    public final client.ClientHandler clientHandler;

    public ContentOptOutListener(client.ClientHandler clientHandler) {
        this.clientHandler = clientHandler;
    }

    @Override
    public final void handle(Map what) {
        // parseBoolean gives true only for "true" in any case, so a missing key (null) gives
        // false. The map must be a HashMap and the value a String, or a cast throws.
        boolean contentOptedOut = Boolean.parseBoolean((String) ((HashMap) what).get("content_vertical_opted_out"));
        clientHandler.setContentVerticalOptedOut(contentOptedOut);
    }
}
