package r8;

// Stand-in for the consent SDK's request parameters and their builder.
public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
        public boolean a;
    }
}
