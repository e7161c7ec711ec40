package com.google.firebase.database;

import org.json.JSONObject;

// Stand-in for the Firebase Realtime Database's data snapshot: a node of the JSON tree (null if missing).
public final class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String key) {
        Object child = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
        return new DataSnapshot(child == JSONObject.NULL ? null : child);
    }

    public Object getValue() {
        return value;
    }
}
