/*
 * Stand-in for the installer runtime's bootstrap settings: where the default inventory pointer
 * file (oraInst.loc) lives on this platform.
 */
package oracle.sysman.oii.oiip.oiipg;

public class OiipgBootstrap {
  /** The folder of the default pointer file: /var/opt/oracle on Solaris, else /etc. */
  public static String getDefaultLocationFileLoc() {
    return System.getProperty("os.name", "").startsWith("SunOS") ? "/var/opt/oracle" : "/etc";
  }
}
