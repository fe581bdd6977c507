/*
 * Stand-in for the installer helper library's environment helpers (stubs.StubPlatform decides the
 * platform).
 */
package oracle.install.lcm.util;

import stubs.StubPlatform;

public class EnvUtil {
  public static boolean isWindows() {
    return StubPlatform.isWindows();
  }
}
