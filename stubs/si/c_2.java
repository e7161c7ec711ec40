package si;

// Stand-in for SmoothBottomBar's item-selected listener: gets the tapped item's index.
public interface c_2 {
    void a(int index);
}
