// Stand-in for Glide internals (not served; plain).
package image.decode;

public class ArrayPoolSource {}
