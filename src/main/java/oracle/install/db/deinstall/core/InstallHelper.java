package oracle.install.db.deinstall.core;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.OutputProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.db.deinstall.util.CleanupUtil;

/**
 * File, folder and command helpers of the check and clean steps, and the joining of node lists
 * into comma separated strings.
 */
public class InstallHelper
{
  private static Logger logger = Logger.getLogger(InstallHelper.class.getName());

  public InstallHelper()
  {
  }

  /**
   * True when the path names an existing plain file.
   */
  public boolean fileExists(String path)
  {
    // A null path throws NullPointerException here; directoryExists returns false for it instead.
    return new File(path).isFile();
  }

  /**
   * True when the path names an existing directory; an empty path gives false.
   */
  public boolean directoryExists(String path)
  {
    return path != null && path.length() > 0 && new File(path).isDirectory();
  }

  /**
   * Runs the program the command line names (a path that may hold blanks, taken as one program)
   * and waits for it to end.
   *
   * @param cmdLine the program to run
   * @param showOutput print each line the program writes to the console
   * @param logOutput write each line the program writes to the log
   * @return the exit code of the program, or -1 when it could not be run
   */
  public int executeCmdLine(String cmdLine, final boolean showOutput, final boolean logOutput)
  {
    OutputProcessor stdOutProcessor = new AbstractLineProcessor()
    {
      public void processLine(String line, int lineNumber)
      {
        // Lines are kept in the processor whether or not they are shown or logged.
        getLines().add(line);
        if (showOutput)
          System.out.println(line);
        if (logOutput)
          logger.info(line);
      }
    };

    OutputProcessor stdErrProcessor = new AbstractLineProcessor()
    {
      public void processLine(String line, int lineNumber)
      {
        getLines().add(line);
        if (showOutput)
          System.err.println(line);
        if (logOutput)
          logger.warning(line);
      }
    };

    try
    {
      // The whole command line goes to ProcessBuilder as one program name, so arguments cannot be
      // passed in it. The call blocks until the program ends.
      return ProcessLauncher.launch(new ProcessLaunchInfo(new ProcessBuilder(cmdLine), stdOutProcessor, stdErrProcessor));
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Exception while executing " + cmdLine, e);
    }
    catch (InterruptedException e)
    {
      logger.log(Level.WARNING, "Exception while executing " + cmdLine, e);
    }

    // Reached only when the launch throws; the cause is already in the log.
    return -1;
  }

  /**
   * Deletes the directory with all its contents, or a plain file.
   *
   * @return true when nothing of it is left
   */
  public boolean deleteDir(File dir)
  {
    // Also counts as done when delete reports failure but the path is gone, as when it did not
    // exist in the first place.
    return CleanupUtil.delete(dir, null) || !dir.exists();
  }

  /**
   * True when the directory exists and holds no entries.
   */
  public boolean isEmptyDir(File dir)
  {
    String[] entries = dir.list();
    // list gives null when dir is not a directory or cannot be read, so both cases give false.
    return entries != null && entries.length == 0;
  }

  /**
   * Joins the list with commas: [n1, n2] gives "n1,n2", an empty list "".
   */
  public static String convertListToCSVString(List<String> list)
  {
    // A null list throws NullPointerException; a null element comes out as "null".
    return String.join(",", list);
  }

  /**
   * Joins the array with commas: {"n1", "n2"} gives "n1,n2", an empty array "".
   */
  public static String convertArraytoCommaSeperated(String[] array)
  {
    return String.join(",", array);
  }
}
