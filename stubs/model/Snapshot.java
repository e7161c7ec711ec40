package model;

// Stand-in for the Firebase Realtime Database's data snapshot under another name (see m2.w_2).
public interface Snapshot {
    Snapshot child(String key);

    Object getValue();
}
