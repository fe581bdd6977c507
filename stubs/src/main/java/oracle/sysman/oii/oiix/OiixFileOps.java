/*
 * Stand-in for the installer runtime's file helpers.
 */
package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;

public class OiixFileOps {
  /**
   * Deletes the file, or the folder with all it holds. Symbolic links are removed, not followed.
   * What cannot be deleted is left; the caller checks whether the file is gone.
   */
  public static void cleanupdelete(File file) {
    if (file.isDirectory() && !Files.isSymbolicLink(file.toPath())) {
      File[] children = file.listFiles();
      if (children != null) {
        for (File child : children)
          cleanupdelete(child);
      }
    }
    file.delete();
  }

  /**
   * Copies the file src to dst, replacing dst when overwrite is true; keepAttributes also copies
   * the modification time and permissions.
   */
  public static void copyFile(String src, String dst, boolean overwrite, boolean keepAttributes)
      throws IOException, OiifbCancelException {
    List<CopyOption> options = new ArrayList<CopyOption>();
    if (overwrite)
      options.add(StandardCopyOption.REPLACE_EXISTING);
    if (keepAttributes)
      options.add(StandardCopyOption.COPY_ATTRIBUTES);
    Files.copy(new File(src).toPath(), new File(dst).toPath(), options.toArray(new CopyOption[0]));
  }
}
