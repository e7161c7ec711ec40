/*
 * Holds one exam paper row: title, subtitle, image resource id and PDF link, all set by the
 * constructor.
 */
package app.ads;

public final class ExamPaper {
  public int imageRes;
  public String link;
  public String subtitle;
  public String title;

  public ExamPaper (String title, String subtitle, int imageRes, String link) {
    this.title = title;
    this.subtitle = subtitle;
    this.imageRes = imageRes;
    this.link = link;
  }
}
