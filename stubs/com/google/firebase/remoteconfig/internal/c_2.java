// Stand-in for Firebase internals (not served; plain).
package com.google.firebase.remoteconfig.internal;

public class c_2 { public static c_2 f; }
