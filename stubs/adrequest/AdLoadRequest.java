package adrequest;

// Stand-in for the Mobile Ads SDK's ad request under another name (see w4.f_2).
public class AdLoadRequest extends w4.f_2 {
    public AdLoadRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends w4.f_2.a_2 {
    }
}
