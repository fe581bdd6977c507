package oracle.install.db.deinstall.util;

import java.util.ArrayList;
import java.util.List;

import oracle.install.db.deinstall.api.Cleanup;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixRegistryOps;

/**
 * Windows helpers of the cleanup engine: the home's services, the extra registry keys to remove
 * and the system path entries of the home.
 */
public class CleanupWindowsUtil {

  private static final String HKLM = "HKEY_LOCAL_MACHINE";
  private static final String SERVICES = "SYSTEM\\CurrentControlSet\\Services";

  /**
   * Returns the names of the services whose image path lies in the oracle home; empty when none
   * or when the registry cannot be read.
   */
  public static List<String> loadOHServices(String oracleHome) {
    List<String> services = new ArrayList<String>();
    try {
      String[] keys = OiixRegistryOps.RegGetAllSubkeys(HKLM, SERVICES);
      for (String key : keys) {
        String subKey = SERVICES + "\\" + key;
        // A service key without an ImagePath value cannot lie in the home and is skipped.
        if (!OiixRegistryOps.RegValueExists(HKLM, subKey, "ImagePath"))
          continue;
        // the image path may be quoted and followed by arguments
        String image = OiixRegistryOps.RegGetValue(HKLM, subKey, "ImagePath").trim();
        // Only the leading quote is dropped. The closing quote and any arguments stay, which
        // isInHome allows because it compares only the start of the path.
        if (image.startsWith("\""))
          image = image.substring(1);
        if (isInHome(image, oracleHome))
          services.add(key);
      }
    } catch (Exception e) {
      // A registry failure ends the scan, but the services found before it are still returned.
      OiiolTextLogger.appendException(e);
    }
    OiiolTextLogger.appendText("Cleanup : Services of the oracle home -> " + services);
    return services;
  }

  /**
   * Returns the registry keys, one a line in the file named by WindowsRegistryCleanupList; empty
   * when the property is unset.
   */
  public static List<String> getMiscRegistries() {
    return CleanupUtil.readLines(System.getProperty(Cleanup.REGISTRY_CLEANUP_PTR));
  }

  /**
   * The hive of a full key path, e.g. HKEY_LOCAL_MACHINE of HKEY_LOCAL_MACHINE\SOFTWARE\X.
   */
  public static String getRegKey(String reg) {
    int i = reg.indexOf('\\');
    return i < 0 ? reg : reg.substring(0, i);
  }

  /**
   * The key path below the hive, e.g. SOFTWARE\X of HKEY_LOCAL_MACHINE\SOFTWARE\X.
   */
  public static String getRegSubKey(String reg) {
    int i = reg.indexOf('\\');
    // A bare hive such as HKEY_LOCAL_MACHINE gives an empty subkey.
    return i < 0 ? "" : reg.substring(i + 1);
  }

  /**
   * Returns the ';'-separated path without the entries that are the home or lie under it,
   * ignoring case. The same string is returned when there are none.
   */
  public static String removeHomeFromPath(String path, String home) {
    // Limit -1 keeps trailing empty entries. The count check below then holds when nothing is
    // removed, and empty entries survive the join: "C:\a;D:\oh\bin;" with home D:\oh gives
    // "C:\a;".
    String[] all = path.split(";", -1);
    List<String> entries = new ArrayList<String>();
    for (String entry : all) {
      if (!isInHome(entry, home))
        entries.add(entry);
    }
    return entries.size() == all.length ? path : String.join(";", entries);
  }

  /**
   * True when the path is the home or lies under it, ignoring case and the separator form.
   */
  private static boolean isInHome(String path, String home) {
    String p = path.trim().replace('/', '\\').toLowerCase();
    String h = home.trim().replace('/', '\\').toLowerCase();
    // Trailing separators are dropped so "D:\oh\" and "D:\oh" match alike, and the "\\" appended
    // below never doubles.
    while (h.endsWith("\\"))
      h = h.substring(0, h.length() - 1);
    // An empty home matches nothing. The separator after h keeps D:\oh from matching D:\oh2.
    return !h.isEmpty() && (p.equals(h) || p.startsWith(h + "\\"));
  }
}
