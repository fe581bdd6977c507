/*
 * Stand-in for the installer runtime's path helpers. The standard form of a path uses "/" and has
 * no doubled or trailing separator; the native form uses this file system's separator.
 */
package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.IOException;

public class OiixPathOps {
  public static String concatPath(String dir, String name) {
    if (dir.endsWith("/") || dir.endsWith(File.separator))
      return dir + name;
    return dir + File.separator + name;
  }

  public static String getNativeForm(String path) {
    return path.replace('/', File.separatorChar);
  }

  public static String getStandardForm(String path) {
    String s = path.replace(File.separatorChar, '/').replaceAll("/{2,}", "/");
    if (s.length() > 1 && s.endsWith("/"))
      s = s.substring(0, s.length() - 1);
    return s;
  }

  public static String getStandardCanonicalPath(String path) throws IOException {
    return getStandardForm(new File(path).getCanonicalPath());
  }

  /** The folder holding the path, null when it has none. */
  public static String getParentDir(String path) {
    return new File(path).getParent();
  }
}
