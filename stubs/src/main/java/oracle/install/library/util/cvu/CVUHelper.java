/*
 * Stand-in for the cluster stack library's choice of the prerequisite file for a kind of install.
 */
package oracle.install.library.util.cvu;

import java.io.File;

public class CVUHelper {
  public enum VerifyType {
    DB_INST, CRS_INST, CLIENT_INST, GSM_INST
  }

  /**
   * The file cv/cvdata/<type>_prereq.xml (type in lower case) under the tool's folder
   * (BOOTSTRAP_DIR); null when it is not there.
   */
  public static String getPreReqXML(VerifyType type) {
    File file = new File(System.getProperty("BOOTSTRAP_DIR", ""),
        "cv" + File.separator + "cvdata" + File.separator + type.name().toLowerCase() + "_prereq.xml");
    return file.isFile() ? file.getPath() : null;
  }
}
