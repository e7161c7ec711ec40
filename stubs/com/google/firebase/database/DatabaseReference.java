package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

// Stand-in for the Firebase Realtime Database's reference to the node at a path: a listener gets
// the node once, on the main thread.
public final class DatabaseReference {
    // One handler for the deliveries, each under its listener, so that removeEventListener can drop it.
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        MAIN.postAtTime(() -> listener.onDataChange(snapshot()), listener, SystemClock.uptimeMillis());
        return listener;
    }

    // This stand-in sends each listener the node once, so only a delivery not yet made is dropped.
    public void removeEventListener(ValueEventListener listener) {
        MAIN.removeCallbacksAndMessages(listener);
    }

    // The node at this path; a missing node is an empty snapshot.
    private DataSnapshot snapshot() {
        String file = System.getProperty("realtime.database");
        try (InputStream in = file != null ? new FileInputStream(file) : DatabaseReference.class.getResourceAsStream("/database.json")) {
            return new DataSnapshot(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))).child(path);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the database file", e);
        }
    }
}
