/*
 * Stand-in for the cluster stack library's cluster file system check: the mount folders are
 * setting acfs of the stack file (stubs.StubCrs).
 */
package oracle.install.library.asm;

import java.io.File;
import stubs.StubCrs;

public class ACFSUtil {
  public static ACFSUtil getInstance() {
    return new ACFSUtil();
  }

  /** True when the path is a mount folder or lies under one. */
  public boolean isPathOnACFS(String path) {
    for (File f = new File(path).getAbsoluteFile(); f != null; f = f.getParentFile()) {
      for (String mount : StubCrs.list("acfs")) {
        if (f.equals(new File(mount).getAbsoluteFile()))
          return true;
      }
    }
    return false;
  }
}
