package ads;

import android.content.Context;

import storage.Prefs;

// Reads a stored setting (see storage.Prefs).
public final class AdConfig {
    public static String get(String key, Context context) {
        return Prefs.get(key, context);
    }

    public static String getAdUnitId(String key, Context context) {
        return Prefs.get(key, context);
    }
}
