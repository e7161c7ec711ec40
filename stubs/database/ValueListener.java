package database;

// Stand-in for the Firebase Realtime Database's value event listener under another name.
public interface ValueListener {
    void onDataChange(snapshots.Snapshot snapshot);

    void onCancelled();
}
