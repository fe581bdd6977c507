package oracle.install.db.deinstall.core;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.OutputProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.ops.util.FatalException;

/**
 * <p>MGMTCADeconfigPlugin removes the mgmtca configuration of a GIMR
 * database oracle home by running mgmtca.</p>
 * 
 */
public class MGMTCADeconfigPlugin {
  private static Logger logger = Logger.getLogger(MGMTCADeconfigPlugin.class.getName());
  public static final String RAC_HOME = "RACDB";
  public static final String TRUE = "true";

  /**
   * Removes mgmtca configuration.
   * 
   * @param prop deinstall properties
   * @return an empty list.
   */
  public static List cleanConfig(Properties prop) throws NullPointerException, IllegalArgumentException,
                                                         IOException, InterruptedException, FatalException {

    System.out.println(CheckCleanResourceBundle.getString("S_CLEAN_GIMR_START_MSG"));
    String dbHome     = prop.getProperty("ORACLE_HOME");
    // Set by MGMTCACheckPlugin; without it, mgmtca is not run at all.
    String gimrHome = prop.getProperty("GIMR_HOME_DETECTED");
    String homeType   = prop.getProperty("HOME_TYPE");
    if ( gimrHome != null && TRUE.equalsIgnoreCase(gimrHome) ) {
      try {
        execute(dbHome);
      } catch (NullPointerException re) {
        throw re;
      } catch (IllegalArgumentException e) {
        throw e;
      } catch (IOException e) {
        throw e;
      } catch (InterruptedException e) {
        throw e;
      }
    } 

    System.out.println(CheckCleanResourceBundle.getString("S_CLEAN_GIMR_END_MSG"));

    return Collections.EMPTY_LIST;
  }

  /**
   * Runs "<home>/bin/mgmtca updateConfig", using mgmtca.bat on Windows.
   */
  private static void execute(String dbHome) throws NullPointerException, IllegalArgumentException, IOException,
                                                    InterruptedException, FatalException {

    String mgmtcaTool = "mgmtca";

    // Use the batch script on Windows
    if (PlatformInfo.getInstance().isWindows()) {
      mgmtcaTool = "mgmtca.bat";
    }
    // Set Command Utility
    String commandUtl =
      new StringBuilder(dbHome).append(File.separator).append("bin").append(File.separator).append(mgmtcaTool).toString();

    String commandExec = "updateConfig";
    List<String> mgmtcaUpdateCommand = new ArrayList<String>();

    mgmtcaUpdateCommand.add(commandUtl);
    mgmtcaUpdateCommand.add(commandExec);

    File toolFile = new File(commandUtl);

    if (toolFile != null && toolFile.exists()) {
      // Create ProcessBuilder with the MGMT Update command
      ProcessBuilder pbuilder = new ProcessBuilder(mgmtcaUpdateCommand);

      // Set StdErr output processor of the command
      OutputProcessor stdErrProcessor = new AbstractLineProcessor() {
        @Override
        public void processLine(String line, int lineNumber) {
          getLines().add(line);
          logger.warning(line);
        }
      };

      // Set StdOut output processor of the command
      OutputProcessor stdOutProcessor = new AbstractLineProcessor() {
        @Override
        public void processLine(String line, int lineNumber) {
          getLines().add(line);
          // Stdout lines that carry an MGTCA- message code are logged as severe rather than as
          // info.
          if ( line.contains("MGTCA-") ) {
            logger.log(Level.SEVERE, line);
          } else {
            logger.info(line);
          }
        }
      };

      // Create ProcessLaunchInfo consisting of the command and the StdErr / StdOut processors.
      ProcessLaunchInfo pLaunchInfo = new ProcessLaunchInfo(pbuilder, // command to execute
                                                            stdOutProcessor, // StdOut processor - logs all the output from the command
                                                            stdErrProcessor // StdErr processor - logs all the errors from the command
      );

      int exitCode = 0;
      try {
        // Launch the mgmtca update process using pLaunchInfo
        exitCode = ProcessLauncher.launch(pLaunchInfo);
        // Any non-zero exit code is fatal.
        if (exitCode != 0) {
          throw new FatalException("Non-zero exitCode while executing mgmtca deconfig Command");
        }
      } catch (NullPointerException re) {
        re.printStackTrace(System.err);
        logger.log(Level.SEVERE, "NullPointerException while executing mgmtca deconfig Command.", re);
        throw re;
      } catch (IllegalArgumentException e) {
        e.printStackTrace(System.err);
        logger.log(Level.SEVERE, "IllegalArgumentException while executing mgmtca deconfig Command.", e);
        throw e;
      } catch (IOException e) {
        e.printStackTrace(System.err);
        logger.log(Level.SEVERE, "IOException while executing mgmtca deconfig Command.", e);
        throw e;
      } catch (InterruptedException e) {
        e.printStackTrace(System.err);
        logger.log(Level.SEVERE, "InterruptedException while executing mgmtca deconfig Command.", e);
        throw e;
      }

    } else {
      // A missing tool is only logged, and cleanConfig still prints its end message.
      logger.log(Level.WARNING, "mgmtca tool does not exiting gracefully");
    }
  }
}
