package a6;

// Stand-in for the Play services null-check helper.
public final class m_2 {
    public static <T> T k(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
