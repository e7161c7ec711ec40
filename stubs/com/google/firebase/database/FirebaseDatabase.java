package com.google.firebase.database;

// Stand-in for the Firebase Realtime Database's entry point. Its tree is the JSON file
// /database.json on the class path, or the file the system property realtime.database names.
public final class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
