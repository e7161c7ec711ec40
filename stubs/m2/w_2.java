package m2;

import org.json.JSONObject;

// Stand-in for the Firebase Realtime Database's data snapshot: a node of the JSON tree (null if missing).
public final class w_2 implements snapshots.Snapshot, model.Snapshot {
    public final Object value;

    public w_2(Object value) {
        this.value = value;
    }

    public w_2 a(String key) {
        Object child = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
        return new w_2(child == JSONObject.NULL ? null : child);
    }

    public Object d() {
        return value;
    }

    @Override
    public w_2 child(String key) {
        return a(key);
    }

    @Override
    public Object getValue() {
        return d();
    }
}
