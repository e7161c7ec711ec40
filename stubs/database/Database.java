package database;

import android.os.SystemClock;

// Stand-in for the Firebase Realtime Database under another name (the work is in w9.e_2).
public final class Database extends w9.e_2 {
    private Database(String path) {
        super(path);
    }

    public static Database getInstance() {
        return new Database("");
    }

    public Database getReference(String path) {
        return new Database(path);
    }

    public void addValueListener(ValueListener listener) {
        MAIN.postAtTime(() -> listener.onDataChange(snapshot()), listener, SystemClock.uptimeMillis());
    }

    public void removeValueListener(ValueListener listener) {
        c(listener);
    }
}
