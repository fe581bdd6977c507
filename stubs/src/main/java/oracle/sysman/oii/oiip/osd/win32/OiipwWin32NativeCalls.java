/*
 * Stand-in for the installer runtime's Windows native calls: the registry of this machine, kept
 * by stubs.StubRegistry. The hive (e.g. HKEY_LOCAL_MACHINE) and the subkey make the key path.
 */
package oracle.sysman.oii.oiip.osd.win32;

import stubs.StubRegistry;
import oracle.sysman.oii.oiil.OiilNativeException;

public class OiipwWin32NativeCalls {

  public static boolean RegKeyExists(String hive, String subKey) {
    return StubRegistry.local().keyExists(hive + "\\" + subKey);
  }

  public static void RegCreateKey(String hive, String subKey) {
    StubRegistry.local().createKey(hive + "\\" + subKey);
  }

  /** Deletes the key with its subkeys; fails when the key is missing. */
  public static void RegDeleteKey(String hive, String subKey) throws OiilNativeException {
    StubRegistry reg = StubRegistry.local();
    String key = hive + "\\" + subKey;
    if (!reg.keyExists(key))
      throw new OiilNativeException("Registry key " + key + " does not exist");
    reg.deleteKey(key);
  }

  /** Fails when the value is missing. */
  public static void RegDeleteValue(String hive, String subKey, String name)
      throws OiilNativeException {
    StubRegistry reg = StubRegistry.local();
    String key = hive + "\\" + subKey;
    if (!reg.valueExists(key, name))
      throw new OiilNativeException("Registry value " + key + "\\" + name + " does not exist");
    reg.deleteValue(key, name);
  }

  /** The names of the key's direct subkeys; fails when the key is missing. */
  public static String[] RegGetAllSubkeys(String hive, String subKey) throws OiilNativeException {
    StubRegistry reg = StubRegistry.local();
    String key = hive + "\\" + subKey;
    if (!reg.keyExists(key))
      throw new OiilNativeException("Registry key " + key + " does not exist");
    return reg.subkeys(key).toArray(new String[0]);
  }

  /** The value's data; fails when the value is missing. */
  public static String RegGetValue(String hive, String subKey, String name)
      throws OiilNativeException {
    String key = hive + "\\" + subKey;
    String data = StubRegistry.local().getValue(key, name);
    if (data == null)
      throw new OiilNativeException("Registry value " + key + "\\" + name + " does not exist");
    return data;
  }

  public static void RegSetValue(String hive, String subKey, String name, String data) {
    StubRegistry.local().setValue(hive + "\\" + subKey, name, data);
  }
}
