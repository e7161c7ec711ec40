/*
 * Builder with two constructors that ignore their arguments and start from RouteMessage's or
 * KeyMessage's default instance.
 */
package app.core;

public final class DefaultFragmentHolder extends LiteBuilder implements MessageContract {
    public DefaultFragmentHolder(androidx.lifecycle.g0_2 what, androidx.navigation.m_2 completion) {
        super(RouteMessage.getDefaultInstance());
    }

    public DefaultFragmentHolder(androidx.lifecycle.g0_2 component, bindings.BindingKey which) {
        super(KeyMessage.getDefaultInstance());
    }
}
