package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

// Stand-in for the native templates' view: shows a loaded native ad as a text.
public class TemplateView extends FrameLayout {
    private final TextView text;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        addView(text);
    }

    public void setStyles(h4.a_2 styles) {
    }

    public void setNativeAd(m5.b_2 nativeAd) {
        text.setText("Test native ad");
    }
}
