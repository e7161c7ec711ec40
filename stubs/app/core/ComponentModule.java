// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package app.core;

public class ComponentModule {
    public Object eventSink, taskRunner, application, clock, logger, imageLoader;
    public Object jsonParser, executor, analytics, uploader, serviceRegistry, locationSource;
    public Object webSettings, connectivity, resources;
    public InstanceSource sessionStore, preferences;
}
