/*
 * Stand-in for the installer helper library's platform information (stubs.StubPlatform decides).
 */
package oracle.install.commons.base.util;

import stubs.StubPlatform;

public class PlatformInfo {
  private static final PlatformInfo instance = new PlatformInfo();

  public static PlatformInfo getInstance() {
    return instance;
  }

  public boolean isWindows() {
    return StubPlatform.isWindows();
  }
}
