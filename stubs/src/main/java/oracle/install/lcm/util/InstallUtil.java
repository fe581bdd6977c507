/*
 * Stand-in for the installer helper library's install helpers.
 */
package oracle.install.lcm.util;

import java.io.File;

public class InstallUtil {
  /** True when the path names an existing file or folder; false for null. */
  public static boolean isFileExists(String path) {
    return path != null && new File(path).exists();
  }
}
