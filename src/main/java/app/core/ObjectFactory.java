/*
 * Returns a new object on every create() call: kind 0 yields StateHolder(4), and any other kind,
 * negatives included, yields StateRecord.
 */
package app.core;

import state.StateHolder;

public final class ObjectFactory implements InstanceFactory {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0:
                return new StateHolder(4);
            default:
                return new StateRecord();
        }
    }
}
