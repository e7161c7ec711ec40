package me.ibrahimsn.lib;

// Stand-in for SmoothBottomBar's item-selected listener: gets the tapped item's index.
public interface OnItemSelectedListener {
    void onItemSelect(int pos);
}
