package h4;

// Stand-in for the native templates' style (nothing to style here).
public final class a_2 {
}
