// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package request;

public class RequestParams {
    public Object target, session, name;
    public app.core.RequestFrame frame() { return null; }
}
