/*
 * Stand-in for the installer helper library's dotted version number (for example 19.0.0.0.0),
 * compared part by part as numbers; missing parts count as 0.
 */
package oracle.install.commons.util;

public class Version implements Comparable<Version> {
  private final String text;
  private final int[] parts;

  private Version(String text, int[] parts) {
    this.text = text;
    this.parts = parts;
  }

  /** The version the dotted text names; null for null text. */
  public static Version parseVersion(String text) {
    if (text == null)
      return null;
    String t = text.trim();
    String[] s = t.isEmpty() ? new String[0] : t.split("\\.");
    int[] parts = new int[s.length];
    for (int i = 0; i < s.length; i++) {
      String digits = s[i].replaceAll("[^0-9].*$", "");
      parts[i] = digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
    return new Version(t, parts);
  }

  public int compareTo(Version other) {
    int n = Math.max(parts.length, other.parts.length);
    for (int i = 0; i < n; i++) {
      int a = i < parts.length ? parts[i] : 0;
      int b = i < other.parts.length ? other.parts[i] : 0;
      if (a != b)
        return a < b ? -1 : 1;
    }
    return 0;
  }

  public String toString() {
    return text;
  }
}
