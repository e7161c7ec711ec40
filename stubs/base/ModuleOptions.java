// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package base;

public class ModuleOptions {
    public ModuleOptions(Object... args) {}
}
