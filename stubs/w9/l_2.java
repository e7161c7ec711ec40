package w9;

// Stand-in for the Firebase Realtime Database's value event listener.
public interface l_2 {
    void a(m2.w_2 snapshot);

    void b();
}
