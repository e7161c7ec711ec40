package adload;

// Stand-in for the Mobile Ads SDK's ad request under another name (see w4.f_2).
public class AdParams extends w4.f_2 {
    public AdParams(Builder builder) {
        super(builder);
    }

    public static class Builder extends w4.f_2.a_2 {
    }
}
