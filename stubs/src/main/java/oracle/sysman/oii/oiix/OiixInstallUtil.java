/*
 * Stand-in for the installer runtime's install options. An option is set after setOption (until
 * unsetOption), and also while the system property of that name is "true".
 */
package oracle.sysman.oii.oiix;

import java.util.HashSet;
import java.util.Set;

public class OiixInstallUtil {
  private static final Set<String> options = new HashSet<String>();

  public static synchronized void setOption(String name) {
    options.add(name);
  }

  public static synchronized void unsetOption(String name) {
    options.remove(name);
  }

  public static synchronized boolean isOptionSet(String name) {
    return options.contains(name) || "true".equalsIgnoreCase(System.getProperty(name));
  }

  /** The option oracle.installer.silent. */
  public static boolean isSilent() {
    return isOptionSet("oracle.installer.silent");
  }

  /** The option oracle.installer.debug. */
  public static boolean isDebug() {
    return isOptionSet("oracle.installer.debug");
  }

  /** The option oracle.installer.ouiApiMode. */
  public static boolean isAPIMode() {
    return isOptionSet("oracle.installer.ouiApiMode");
  }
}
