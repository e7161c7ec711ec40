package storage;

import android.content.Context;

/**
 * The one store for the settings read from the database: every config reader reads this file.
 * A missing key reads as "".
 */
public final class Prefs {
    public static final String FILE = "settings";

    public static void save(String value, String key, Context context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String get(String key, Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, "");
    }
}
