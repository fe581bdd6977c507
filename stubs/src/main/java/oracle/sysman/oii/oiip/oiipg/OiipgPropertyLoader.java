/*
 * Stand-in for the installer runtime's property loader: it holds the inventory pointer file used on
 * Unix, loaded from system property oracle.installer.invPtrLoc, else the default pointer file. It
 * is loaded at first use and again on each setUnixPtrFileLocFromSysProps.
 */
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;

public class OiipgPropertyLoader {
  private static String unixPtrFileLoc = null;

  /** Takes the pointer file from oracle.installer.invPtrLoc, or the default one when unset. */
  public static synchronized void setUnixPtrFileLocFromSysProps() {
    String loc = System.getProperty("oracle.installer.invPtrLoc");
    if (loc == null || loc.trim().isEmpty())
      unixPtrFileLoc = OiipgBootstrap.getDefaultLocationFileLoc() + File.separator + "oraInst.loc";
    else
      unixPtrFileLoc = loc.trim();
  }

  /** The pointer file held. */
  public static synchronized String getUnixPtrFileLoc() {
    if (unixPtrFileLoc == null)
      setUnixPtrFileLocFromSysProps();
    return unixPtrFileLoc;
  }
}
