/*
 * Stand-in for the installer runtime's text logger. Lines go into the session log file that
 * InstallManager.getLogger().setupLogger opens (lines written before that are kept and written
 * when it opens); console text goes to System.out. Message ids resolve through the runtime's
 * message bundle, oracle.sysman.oii.oiir.OiirRuntimeRes.
 */
package oracle.sysman.oii.oiio.oiiol;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiiolTextLogger {
  public static final int LOG_BASIC = 1;

  private static final String BUNDLE = "oracle.sysman.oii.oiir.OiirRuntimeRes";
  private static int logLevel = LOG_BASIC;
  private static File logFile = null;
  private static PrintWriter log = null;
  private static final List<String> pending = new ArrayList<String>();

  /**
   * Makes the file the session log (called by the session logger of InstallManager); the lines
   * logged so far are written into it first.
   */
  public static synchronized void setLogFile(File file) throws IOException {
    PrintWriter w = new PrintWriter(new FileWriter(file, true));
    if (log != null)
      log.close();
    log = w;
    logFile = file;
    for (String line : pending)
      log.println(line);
    pending.clear();
    log.flush();
  }

  public static synchronized void appendText(String text) {
    if (log == null) {
      pending.add(text);
    } else {
      log.println(text);
      log.flush();
    }
  }

  public static void appendText(String id, String[] args) {
    appendText(message(id, args));
  }

  public static void appendException(Throwable e) {
    StringWriter s = new StringWriter();
    e.printStackTrace(new PrintWriter(s));
    appendText(s.toString().trim());
  }

  public static void writeMessageToConsole(String text) {
    System.out.println(text);
  }

  public static void writeMessageToConsole(String id, String[] args) {
    writeMessageToConsole(message(id, args));
  }

  public static void writeToLogAndConsole(String text) {
    appendText(text);
    writeMessageToConsole(text);
  }

  public static void writeToLogAndConsole(String id, String[] args) {
    writeToLogAndConsole(message(id, args));
  }

  public static int getLogLevel() {
    return logLevel;
  }

  /** The path of the session log, null while none is open. */
  public static synchronized String getCurLogFileName() {
    return logFile == null ? null : logFile.getAbsolutePath();
  }

  private static String message(String id, String[] args) {
    return OiixResourceBundle.getString(BUNDLE, id, args);
  }
}
