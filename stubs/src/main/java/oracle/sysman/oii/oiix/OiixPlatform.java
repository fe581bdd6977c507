/*
 * Stand-in for the installer runtime's platform ids: 912 for Windows, 453 for Solaris, 226 for
 * Linux and any other system (the checks of the stand-ins go through stubs.StubPlatform).
 */
package oracle.sysman.oii.oiix;

import stubs.StubPlatform;

public class OiixPlatform {
  public static int getCurrentPlatform() {
    if (StubPlatform.isWindows())
      return 912;
    if (System.getProperty("os.name", "").startsWith("SunOS"))
      return 453;
    return 226;
  }

  /** The name of the platform's folder under the runtime's lib folder. */
  public static String getCurrentPlatformDirectoryName() {
    switch (getCurrentPlatform()) {
    case 912:
      return "win64";
    case 453:
      return "solaris";
    default:
      return "linux64";
    }
  }
}
