/*
 * Casts input to String and wraps it as TaggedValue(value, 1); other types throw
 * ClassCastException.
 */
package app.core;

public final class StringMapper implements Transform {
    @Override
    public final Object apply(Object obj) {
        String value = (String) obj;
        return new TaggedValue(value, 1);
    }
}
