/*
 * Stand-in for the installer runtime's dotted version number (for example 12.1.0.2.0), compared
 * part by part as numbers; missing parts count as 0.
 */
package oracle.sysman.oii.oiii;

public class OiiiVersion {
  private final String verString;
  private final int[] parts;

  public OiiiVersion(String version) {
    verString = version == null ? "" : version.trim();
    String[] s = verString.isEmpty() ? new String[0] : verString.split("\\.");
    parts = new int[s.length];
    for (int i = 0; i < s.length; i++) {
      String digits = s[i].replaceAll("[^0-9].*$", "");
      parts[i] = digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
  }

  public String getVerString() {
    return verString;
  }

  /** True when this version is strictly later than the other. */
  public boolean laterThan(OiiiVersion other) {
    int n = Math.max(parts.length, other.parts.length);
    for (int i = 0; i < n; i++) {
      int a = i < parts.length ? parts[i] : 0;
      int b = i < other.parts.length ? other.parts[i] : 0;
      if (a != b)
        return a > b;
    }
    return false;
  }

  public String toString() {
    return verString;
  }
}
