package p6;

import android.content.Context;

// Stand-in for the User Messaging Platform (consent) SDK's entry point.
public final class a_2 {
    public static a_2 a(Context context) {
        return new a_2();
    }

    public e1_2 b() {
        return new e1_2();
    }
}
