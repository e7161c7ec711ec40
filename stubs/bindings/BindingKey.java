// Stand-in for Mobile Ads SDK DI internals (not served; plain).
package bindings;

public class BindingKey {}
