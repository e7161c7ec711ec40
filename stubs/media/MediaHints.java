// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package media;

public class MediaHints {
    public static app.core.MediaHint defaultHint;
}
