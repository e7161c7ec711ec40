package com.google.android.ads.nativetemplates;

// Stand-in for the native templates' style and its builder (nothing to style here).
public final class NativeTemplateStyle {
    private NativeTemplateStyle() {
    }

    public static final class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
