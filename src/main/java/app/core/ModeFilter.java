/*
 * Accepts exactly the modes 0 through 3 and rejects every other int.
 */
package app.core;

public final class ModeFilter implements ModeSelector {
    public static final ModeFilter INSTANCE = new ModeFilter();

    @Override
    public final boolean isSupported(int mode) {
        return mode == 0 || mode == 1 || mode == 2 || mode == 3;
    }
}
