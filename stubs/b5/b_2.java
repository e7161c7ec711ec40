package b5;

// Stand-in for the Mobile Ads SDK's initialization-complete listener.
public interface b_2 {
    void a();
}
