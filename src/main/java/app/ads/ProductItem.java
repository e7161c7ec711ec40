/*
 * Holds one list entry's title, subtitle and link; the constructor gives every entry the same
 * drawable, notesnew, as its image.
 */
package app.ads;

import com.pelvarex.dpharma2ndyear.R;

public final class ProductItem {
  public int imageRes;
  public String link;
  public String subtitle;
  public String title;

  public ProductItem (String title, String subtitle, String link) {
    this.title = title;
    this.subtitle = subtitle;
    this.imageRes = R.drawable.notesnew;
    this.link = link;
  }
}
