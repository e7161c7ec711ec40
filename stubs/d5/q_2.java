package d5;

// Stand-in for the Mobile Ads SDK's client holder.
public final class q_2 {
    public static final q_2 f = new q_2();
    public final o_2 b = new o_2();
}
