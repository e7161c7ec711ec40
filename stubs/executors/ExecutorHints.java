// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package executors;

public class ExecutorHints {
    public static app.core.ExecutorHint defaultHint;
}
