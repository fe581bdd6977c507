/*
 * Stand-in for the installer runtime's registry operations on this machine, answered from the
 * registry that stubs.StubRegistry keeps.
 */
package oracle.sysman.oii.oiix;

import stubs.StubRegistry;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;

public class OiixRegistryOps {

  /** The names of the key's direct subkeys; fails when the key is missing. */
  public static String[] RegGetAllSubkeys(String hive, String subKey) throws OiilNativeException {
    return OiipwWin32NativeCalls.RegGetAllSubkeys(hive, subKey);
  }

  /** The value's data; fails when the value is missing. */
  public static String RegGetValue(String hive, String subKey, String name)
      throws OiilNativeException {
    return OiipwWin32NativeCalls.RegGetValue(hive, subKey, name);
  }

  public static boolean RegValueExists(String hive, String subKey, String name) {
    return StubRegistry.local().valueExists(hive + "\\" + subKey, name);
  }

  /**
   * Sets a text value. The two flags choose how Windows stores the text; the stand-in keeps text
   * only and does not use them.
   */
  public static void RegSetWideCharsetValue(String hive, String subKey, String name, String data,
      boolean flag1, boolean flag2) {
    OiipwWin32NativeCalls.RegSetValue(hive, subKey, name, data);
  }
}
