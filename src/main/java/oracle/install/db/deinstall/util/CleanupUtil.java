package oracle.install.db.deinstall.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.install.commons.util.StringUtils;
import oracle.install.db.deinstall.api.Cleanup;
import oracle.install.lcm.managers.InstallManager;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixInstallUtil;

/**
 * File helpers of the cleanup engine: what a home delete keeps, the base subfolders that may go,
 * inventory pointer comparison, the scratch folder and the recursive deletes.
 */
public class CleanupUtil {

  private static final String INV_LOC = "inventory_loc=";

  /**
   * Returns the canonical paths of this session's own folders (log, scratch and the program's own
   * location) that lie inside the given home, so that deleting the home keeps them; the home
   * itself when its deletion is skipped, so that cleaning the base keeps it too.
   */
  public static List<String> getExcludeCleanupList(String oracleHome) {
    List<String> exclude = new ArrayList<String>();
    // A home whose path cannot be resolved gives an empty list, even when local home deletion is
    // skipped.
    String home = canonicalPath(oracleHome);
    if (home == null)
      return exclude;
    if (OiixInstallUtil.isOptionSet(Cleanup.SKIP_LOCAL_HOME_DELETION))
      exclude.add(home);

    String[] own = { InstallManager.getLogger().getLogDir(),
                     System.getProperty("oracle.installer.scratchPath"),
                     System.getProperty("BOOTSTRAP_DIR") };
    for (String dir : own) {
      String path = canonicalPath(dir);
      // The separator is added so that /u01/db10 is not taken as lying inside /u01/db1.
      if (path != null && (path.equals(home) || path.startsWith(home + File.separator))
          && !exclude.contains(path)) {
        OiiolTextLogger.appendText("Cleanup : Keeping " + path + " while deleting " + oracleHome);
        exclude.add(path);
      }
    }
    return exclude;
  }

  /**
   * Returns the names of the oracle base subfolders that may be deleted, one a line in the file
   * named by oracle.installer.OBaseCleanupPtrLoc; empty when the property is unset.
   */
  public static List<String> getOracleBaseDirectories() {
    return readLines(System.getProperty(Cleanup.OBASE_CLEANUP_PTR));
  }

  /**
   * Returns true when both inventory pointer files name the same inventory; false when either file
   * or its inventory_loc line is missing.
   */
  public static boolean isSameInventory(String invPtr1, String invPtr2) {
    String inv1 = canonicalPath(getInventoryLoc(invPtr1));
    String inv2 = canonicalPath(getInventoryLoc(invPtr2));
    // Two missing locations give false, not a match.
    return inv1 != null && inv1.equals(inv2);
  }

  /**
   * Makes sure the folder of oracle.installer.scratchPath exists. When the property is unset, a new
   * folder named prefix and a timestamp is made under java.io.tmpdir and the property set to it.
   */
  public static void setupScratchDir(String prefix) {
    String scratchPath = System.getProperty("oracle.installer.scratchPath");
    if (StringUtils.isNullOrBlank(scratchPath, true)) {
      // The stamp has second resolution. The property is set after the first call, so later calls
      // reuse the same folder.
      String stamp = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date());
      scratchPath = new File(System.getProperty("java.io.tmpdir"), prefix + stamp).getPath();
      System.setProperty("oracle.installer.scratchPath", scratchPath);
    }
    // mkdirs returns false when the folder already exists, so isDirectory decides. A failure is
    // only logged.
    if (!new File(scratchPath).mkdirs() && !new File(scratchPath).isDirectory())
      OiiolTextLogger.appendText("Cleanup : Could not create scratch folder " + scratchPath);
  }

  /**
   * Deletes the file or folder recursively, keeping the excluded paths and so their parents.
   * Returns true when everything else is gone.
   */
  public static boolean delete(File file, List<String> exclude) {
    // The list must hold canonical paths, as getExcludeCleanupList returns. A path that fails to
    // resolve is never matched.
    if (exclude != null && exclude.contains(canonicalPath(file.getPath())))
      return true;

    boolean retVal = true;
    // a linked folder is removed as a link, its target is left alone
    if (file.isDirectory() && !Files.isSymbolicLink(file.toPath())) {
      File[] subFiles = file.listFiles();
      if (subFiles != null) {
        for (File subFile : subFiles)
          retVal = delete(subFile, exclude) && retVal;
      }
      // a folder still holding entries is the parent of a kept path (or of a failed delete)
      String[] left = file.list();
      if (left != null && left.length > 0)
        return retVal;
    }
    // delete runs before && so the entry is tried even when something below it failed.
    return file.delete() && retVal;
  }

  /**
   * Removes the empty folders under the given folder, depth first, and the folder itself when
   * removeCurrentFolder is set and it is left empty.
   */
  public static void cleanEmptyFolders(File dir, boolean removeCurrentFolder) {
    File[] subFiles = dir.listFiles();
    if (subFiles != null) {
      for (File subFile : subFiles) {
        // Linked folders are not entered, and removeCurrentFolder set to false keeps the top
        // folder.
        if (subFile.isDirectory() && !Files.isSymbolicLink(subFile.toPath()))
          cleanEmptyFolders(subFile, true);
      }
    }
    // listed again, since removing the children may have left it empty
    String[] left = dir.list();
    if (left != null && left.length == 0 && removeCurrentFolder)
      dir.delete();
  }

  /**
   * Value of the inventory_loc line of a pointer file, or null.
   */
  public static String getInventoryLoc(String invPtr) {
    for (String line : readLines(invPtr)) {
      // The line must start with exactly inventory_loc= in lower case. The first matching line
      // wins.
      if (line.startsWith(INV_LOC))
        return line.substring(INV_LOC.length()).trim();
    }
    return null;
  }

  /**
   * Trimmed non-blank lines of the named file; empty when the name is blank or the file cannot be
   * read.
   */
  static List<String> readLines(String fileName) {
    List<String> lines = new ArrayList<String>();
    if (StringUtils.isNullOrBlank(fileName, true) || !new File(fileName).isFile())
      return lines;
    try {
      for (String line : Files.readAllLines(new File(fileName).toPath())) {
        // Blank lines are dropped, and the kept lines are trimmed before the prefix test.
        if (!StringUtils.isNullOrBlank(line, true))
          lines.add(line.trim());
      }
    } catch (IOException e) {
      OiiolTextLogger.appendException(e);
    }
    return lines;
  }

  /**
   * Canonical form of a path, or null for a blank path or a failed lookup.
   */
  private static String canonicalPath(String path) {
    if (StringUtils.isNullOrBlank(path, true))
      return null;
    try {
      return new File(path).getCanonicalPath();
    } catch (IOException e) {
      return null;
    }
  }
}
