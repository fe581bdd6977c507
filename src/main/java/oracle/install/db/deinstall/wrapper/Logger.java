package oracle.install.db.deinstall.wrapper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

import oracle.install.lcm.managers.InstallManager;

/**
 * Copies the console output of the deinstall session into the session's console logs, while it
 * is still printed on the console.
 */
public class Logger
{
  private static PrintStream s_consoleOut = null;
  private static PrintStream s_consoleErr = null;
  private static String s_outLog = null;
  private static String s_errLog = null;

  /**
   * Copies System.out into the console output log of the session. Nothing happens before a
   * session log is set up, or while System.out already goes to that log.
   */
  public static void setOutputTee() throws IOException
  {
    String log = InstallManager.getLogger().getConsoleOutLog();
    // Teeing the same log again would write every line to it twice.
    if (log == null || log.equals(s_outLog))
      return;

    // The first console stream is kept. A tee to a new log then writes to the console and the new
    // log, not through the old tee.
    if (s_consoleOut == null)
      s_consoleOut = System.out;
    System.setOut(tee(s_consoleOut, log));
    s_outLog = log;
  }

  /**
   * Copies System.err into the console error log of the session, in the same way.
   */
  public static void setErrorTee() throws IOException
  {
    String log = InstallManager.getLogger().getConsoleErrLog();
    if (log == null || log.equals(s_errLog))
      return;

    if (s_consoleErr == null)
      s_consoleErr = System.err;
    System.setErr(tee(s_consoleErr, log));
    s_errLog = log;
  }

  /**
   * A stream that writes to the console stream and appends to the log file.
   */
  private static PrintStream tee(final PrintStream console, String log) throws IOException
  {
    // Opened for appending, so earlier content of the log stays.
    final OutputStream file = new FileOutputStream(log, true);
    return new PrintStream(new OutputStream()
    {
      public void write(int b) throws IOException
      {
        // Each byte goes to the console first, then to the log.
        console.write(b);
        file.write(b);
      }

      public void write(byte[] b, int off, int len) throws IOException
      {
        console.write(b, off, len);
        file.write(b, off, len);
      }

      public void flush() throws IOException
      {
        console.flush();
        file.flush();
      }
    }, true);
  }
}
