package com.google.firebase.database;

// Stand-in for the Firebase Realtime Database's error; this stand-in never cancels a read.
public final class DatabaseError {
}
