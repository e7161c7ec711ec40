/*
 * o92 builder subclass, also marked za2, whose one-argument constructor seeds the superclass with
 * the value returned by m52.F().
 */
package app.core;

public final class PlaceholderBuilder extends o92 implements za2 {
    public PlaceholderBuilder(androidx.lifecycle.g0_2 placeholderOwner) {
        super(m52.F());
    }

    // Always fails before the superclass is initialized.
    public PlaceholderBuilder() {
        super(failConstruction());
    }

    private static m52 failConstruction() {
        throw null;
    }
}
