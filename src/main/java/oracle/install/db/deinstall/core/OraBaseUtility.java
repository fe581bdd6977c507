package oracle.install.db.deinstall.core;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;

/**
 * Finds the base home of an Oracle home: the folder that holds the home's configuration and
 * logs when they are kept apart from the home. The home's own tool <code>bin/orabasehome</code>
 * prints it.
 */
public class OraBaseUtility
{
  private static Logger logger = Logger.getLogger(OraBaseUtility.class.getName());

  private static OraBaseUtility s_instance = null;

  private OraBaseUtility()
  {
  }

  /**
   * Created on first use under the class lock, so all callers share one object.
   */
  public static synchronized OraBaseUtility getInstance()
  {
    if (s_instance == null)
      s_instance = new OraBaseUtility();

    return s_instance;
  }

  /**
   * Runs the home's orabasehome tool and returns the first line it prints.
   *
   * @param oracleHome the Oracle home
   * @return the base home, or null when the home has no such tool, or the tool fails or prints
   *         nothing
   */
  public String findOracleBaseHomeName(String oracleHome) throws IOException, InterruptedException
  {
    String tool = "orabasehome";

    // Use the executable on Windows
    if (PlatformInfo.getInstance().isWindows())
      tool = "orabasehome.exe";

    String toolPath = new StringBuilder(oracleHome).append(File.separator).append("bin")
        .append(File.separator).append(tool).toString();

    // A home without the tool has no base home; this is not an error.
    if (!new File(toolPath).exists())
    {
      logger.info(toolPath + " does not exist, the home has no base home");
      return null;
    }

    List<String> command = new ArrayList<String>();
    command.add(toolPath);
    ProcessBuilder pbuilder = new ProcessBuilder(command);
    // The tool answers for the home named in its environment.
    pbuilder.environment().put("ORACLE_HOME", oracleHome);

    AbstractLineProcessor stdOutProcessor = new AbstractLineProcessor()
    {
      public void processLine(String line, int lineNumber)
      {
        getLines().add(line);
        logger.info(line);
      }
    };

    AbstractLineProcessor stdErrProcessor = new AbstractLineProcessor()
    {
      public void processLine(String line, int lineNumber)
      {
        getLines().add(line);
        logger.warning(line);
      }
    };

    // Blocks until the tool ends. A launch failure or an interrupt is thrown to the caller.
    int exitCode = ProcessLauncher.launch(new ProcessLaunchInfo(pbuilder, stdOutProcessor, stdErrProcessor));

    // A non-zero exit gives null, even when the tool printed something.
    if (exitCode != 0)
    {
      logger.warning(toolPath + " ended with exit code " + exitCode);
      return null;
    }

    // Only standard output counts; error output is only logged. Blank lines are skipped and the
    // text is trimmed, so "\n  /u01/base \n" gives "/u01/base".
    for (String line : stdOutProcessor.getLines())
    {
      String text = line.trim();
      if (text.length() > 0)
        return text;
    }

    return null;
  }
}
