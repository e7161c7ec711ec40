// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package args;

public class ArgsHolder {
    public Object launchInfo, displayInfo, label;
    public Object details() { return null; }
}
