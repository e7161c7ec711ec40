package realtime;

// Stand-in for the Firebase Realtime Database's value event listener under another name.
public interface ValueListener {
    void onDataChange(model.Snapshot snapshot);

    void onCancelled();
}
