package ads;

import android.content.Context;

import storage.Prefs;

// Reads a stored ad unit id (see storage.Prefs).
public final class AdUnitIds {
    public static String get(String key, Context context) {
        return Prefs.get(key, context);
    }
}
