package app.util;

import android.content.Context;

import storage.Prefs;

// Reads a stored setting (see storage.Prefs).
public final class ConfigStrings {
    public static String get(String key, Context context) {
        return Prefs.get(key, context);
    }
}
