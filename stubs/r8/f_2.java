package r8;

// Stand-in for the consent SDK's form error (a code, b message).
public class f_2 {
    public final int a;
    public final String b;

    public f_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
