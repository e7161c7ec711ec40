package adhelper;

import android.content.Context;

import storage.Prefs;

// Reads a stored setting (see storage.Prefs).
public final class AdConfig {
    public static String getValue(String key, Context context) {
        return Prefs.get(key, context);
    }
}
