package d5;

// Stand-in for the Mobile Ads SDK's client API.
public final class o_2 {
}
