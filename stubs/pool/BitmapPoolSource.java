// Stand-in for Glide internals (not served; plain).
package pool;

public class BitmapPoolSource {}
