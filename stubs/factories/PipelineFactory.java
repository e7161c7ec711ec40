// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package factories;

public class PipelineFactory {
    public PipelineFactory(Object... args) {}
}
