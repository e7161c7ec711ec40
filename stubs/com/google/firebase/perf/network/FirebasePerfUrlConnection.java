package com.google.firebase.perf.network;

// Stand-in for Firebase Performance's URL connection wrapper: hands back the connection it is given.
public final class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
