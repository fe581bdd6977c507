/*
 * Stand-in for the installer helper library's string helpers.
 */
package oracle.install.commons.util;

public class StringUtils {
  /** True for null and "". */
  public static boolean isNullOrBlank(String s) {
    return isNullOrBlank(s, false);
  }

  /** True for null and ""; with trim, also for a string of spaces only. */
  public static boolean isNullOrBlank(String s, boolean trim) {
    if (s == null)
      return true;
    return (trim ? s.trim() : s).isEmpty();
  }

  /** Null-safe equality: two nulls are equal. */
  public static boolean equals(String a, String b) {
    return equals(a, b, false);
  }

  public static boolean equals(String a, String b, boolean ignoreCase) {
    if (a == null || b == null)
      return a == b;
    return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
  }
}
