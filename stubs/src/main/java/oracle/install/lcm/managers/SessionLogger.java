/*
 * Stand-in for the installer helper library's session logger: it opens the session log file that
 * OiiolTextLogger writes into, and names the files for the console copies beside it.
 */
package oracle.install.lcm.managers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

public class SessionLogger {
  private String logDir;
  private String logFile;
  private String outLog;
  private String errLog;

  /**
   * Opens <dir>/<prefix><timestamp><ext> as the session log (creating the folder when needed);
   * the console copies are the same name with .out and .err.
   */
  public synchronized void setupLogger(String dir, String prefix, String ext) throws IOException {
    File folder = new File(dir);
    if (!folder.isDirectory() && !folder.mkdirs())
      throw new IOException("Cannot create the log folder " + folder.getAbsolutePath());
    String name = prefix + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS").format(new Date());
    File file = new File(folder, name + ext);
    OiiolTextLogger.setLogFile(file);
    logDir = folder.getAbsolutePath();
    logFile = file.getAbsolutePath();
    outLog = new File(folder, name + ".out").getAbsolutePath();
    errLog = new File(folder, name + ".err").getAbsolutePath();
  }

  /** The folder of the session log, null before setupLogger. */
  public synchronized String getLogDir() {
    return logDir;
  }

  public synchronized String getLogFile() {
    return logFile;
  }

  public synchronized String getConsoleOutLog() {
    return outLog;
  }

  public synchronized String getConsoleErrLog() {
    return errLog;
  }
}
