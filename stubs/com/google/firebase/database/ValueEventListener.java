package com.google.firebase.database;

// Stand-in for the Firebase Realtime Database's value event listener.
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
