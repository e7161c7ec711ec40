package d5;

// Stand-in for the Mobile Ads SDK's fallback native ad loader builder.
public final class c3_2 {
}
