package w9;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

// Stand-in for the Firebase Realtime Database (instance and reference at a path). Its tree is the
// JSON file /database.json on the class path, or the file the system property realtime.database names.
public class e_2 {
    private final String path;

    protected e_2(String path) {
        this.path = path;
    }

    public static e_2 a() {
        return new e_2("");
    }

    public e_2 b(String path) {
        return new e_2(path);
    }

    // One handler for the deliveries, each under its listener, so that c(listener) can drop it.
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());

    public void a(l_2 listener) {
        MAIN.postAtTime(() -> listener.a(snapshot()), listener, SystemClock.uptimeMillis());
    }

    // Removes a listener. This stand-in sends each listener the node once, so only a delivery
    // not yet made is dropped.
    public void c(Object listener) {
        MAIN.removeCallbacksAndMessages(listener);
    }

    public void a(realtime.ValueListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot()));
    }

    // The node at this path; a missing node is an empty snapshot.
    protected m2.w_2 snapshot() {
        String file = System.getProperty("realtime.database");
        try (InputStream in = file != null ? new FileInputStream(file) : e_2.class.getResourceAsStream("/database.json")) {
            return new m2.w_2(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))).a(path);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the database file", e);
        }
    }
}
