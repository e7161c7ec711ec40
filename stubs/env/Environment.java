// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package env;

public class Environment {
    public Object target, request, label;
    public app.core.Handle createHandle() { return null; }
}
