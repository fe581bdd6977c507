package oracle.install.db.deinstall.wrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Level;

import oracle.install.commons.util.StringUtils;
import oracle.install.db.deinstall.api.Cleanup;
import oracle.install.db.deinstall.core.CheckInstall;
import oracle.install.db.deinstall.core.CheckWinprod;
import oracle.install.db.deinstall.core.CleanInstall;
import oracle.install.db.deinstall.core.CleanRAC;
import oracle.install.db.deinstall.core.CleanWinSecureHome;
import oracle.install.db.deinstall.core.CleanWinprod;
import oracle.install.db.deinstall.core.CleanupManager;
import oracle.install.db.deinstall.core.GSMDeconfigPlugin;
import oracle.install.db.deinstall.core.InstallConstants;
import oracle.install.db.deinstall.core.MGMTCACheckPlugin;
import oracle.install.db.deinstall.core.MGMTCADeconfigPlugin;
import oracle.install.db.deinstall.util.CleanupLogging;
import oracle.install.lcm.managers.InstallManager;
import oracle.install.lcm.util.EnvUtil;
import oracle.ops.util.FatalException;
import oracle.sysman.oii.oiic.OiicExitCode;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixInteractiveOps;
import oracle.sysman.oii.oiix.OiixLanguage;

/**
 * The start of the deinstall tool: <code>[-silent] [-local] [-paramfile &lt;file&gt;]</code>.
 * It runs the check phase, asks to continue unless silent, then the clean phase (the plug-ins,
 * the cleanup engine and the final clean step) and prints the summary.
 */
public class Deinstall
{
  private static java.util.logging.Logger logger = java.util.logging.Logger.getLogger(Deinstall.class.getName());

  private static final String HKLM = "HKEY_LOCAL_MACHINE";
  private static final String DEINSTALL_KEY = "Software\\Oracle\\DEINSTALL";
  private static final String NO_HOME_NAME = "noHomeName";
  /**
   * Default for MinimumSupportedVersion, used only when the parameter file does not set it.
   */
  private static final String MIN_SUPPORTED_VERSION = "11.2.0.1.0";

  /**
   * Exit code when the check phase or a plug-in stops the run, or the user does not continue.
   */
  private static final int EXIT_STOPPED = 1;

  /**
   * Removes the registry key Software\Oracle\DEINSTALL (made by the check phase) on the local
   * node.
   */
  public void deleteOracleKey()
  {
    try
    {
      // Only an existing key is deleted. A native failure is logged as a warning and does not stop
      // the deinstall.
      if (OiipwWin32NativeCalls.RegKeyExists(HKLM, DEINSTALL_KEY))
        OiipwWin32NativeCalls.RegDeleteKey(HKLM, DEINSTALL_KEY);
    }
    catch (OiilNativeException e)
    {
      logger.log(Level.WARNING, "Exception while deleting key on local node", e);
    }
  }

  public static void main(String[] args)
  {
    // The check phase opens a new reader on System.in for each question; handing out one line
    // per read, as a terminal does, keeps each reader to its own answer when input is piped.
    System.setIn(new LineInput(System.in));
    // The session's result becomes the process exit code.
    System.exit(run(args));
  }

  /**
   * Standard input that gives at most one line per read and reports nothing available.
   */
  private static class LineInput extends FilterInputStream
  {
    LineInput(InputStream in)
    {
      super(in);
    }

    /**
     * Returns at most one line, newline included. With "y\nn\n" piped in and a buffer of 8192, the
     * first call returns the 2 bytes "y\n". It returns -1 only at end of input with nothing read,
     * and 0 for a zero length.
     */
    public int read(byte[] b, int off, int len) throws IOException
    {
      int n = 0;
      int c = 0;
      while (n < len && c != '\n' && (c = in.read()) != -1)
        b[off + n++] = (byte) c;
      return (n == 0 && len > 0) ? -1 : n;
    }

    /**
     * Reporting nothing buffered keeps readers from being offered bytes beyond the current line.
     */
    public int available()
    {
      return 0;
    }
  }

  /**
   * Runs one deinstall session and returns its exit code: 0 when the cleanup succeeded,
   * EXIT_STOPPED when the run was stopped before the cleanup engine, -1 when the cleanup failed.
   */
  public static int run(String[] args)
  {
    try
    {
      // 1. The properties: the parameter file and the command-line options.
      Properties props = new Properties();
      boolean silent = false;
      boolean local = false;
      // Options may come in any order and unknown arguments are ignored. A second -paramfile
      // overwrites the keys it shares with the first, because both load into the same properties.
      for (int i = 0; i < args.length; i++)
      {
        if (args[i].equals("-silent"))
          silent = true;
        else if (args[i].equals("-local"))
          local = true;
        else if (args[i].equals("-paramfile"))
        {
          // The next argument is the file name and is skipped by the loop.
          String paramFile = args[++i];
          InputStream in = new FileInputStream(paramFile);
          try
          {
            props.load(in);
          }
          finally
          {
            in.close();
          }
          props.setProperty(InstallConstants.S_PARAMFILENAME, paramFile);
        }
      }
      props.setProperty("silent", String.valueOf(silent));
      props.setProperty("local", String.valueOf(local));
      if (local)
        props.setProperty(Cleanup.LOCAL, "true");
      if (silent)
        OiixInstallUtil.setOption("oracle.installer.silent");
      // Must be set before the check phase, since isLastOracleHome reads the session properties.
      DeinstallHelper.s_properties = props;

      // 2. The system properties the steps read, and the session log.
      File ownLoc = new File(Deinstall.class.getProtectionDomain().getCodeSource().getLocation().toURI());
      // When the code source is a jar, its folder is used; a class directory is used as it is.
      setDefault("BOOTSTRAP_DIR", ownLoc.isFile() ? ownLoc.getParent() : ownLoc.getPath());
      // The session's scratch folder is also the temporary directory that the steps create
      // and remove on the remote nodes.
      String dcHome = Files.createTempDirectory("deinstall").toFile().getAbsolutePath();
      System.setProperty("DC_HOME", dcHome);
      System.setProperty("java.io.tmpdir", dcHome);
      // A LOGDIR from the parameter file wins; otherwise the logs go to logs under the scratch
      // folder. It is mirrored into the system properties for the steps that read it there.
      String logDir = props.getProperty(InstallConstants.S_LOGDIR, new File(dcHome, "logs").getPath());
      props.setProperty(InstallConstants.S_LOGDIR, logDir);
      System.setProperty(InstallConstants.S_LOGDIR, logDir);
      // setDefault keeps values already given with -D.
      setDefault(InstallConstants.S_OUILOCKEY, System.getProperty("BOOTSTRAP_DIR"));
      setDefault(InstallConstants.S_JRELOCKEY, System.getProperty("java.home"));
      setDefault("HOME_OPT", "0");
      if (props.getProperty("MinimumSupportedVersion") == null)
        props.setProperty("MinimumSupportedVersion", MIN_SUPPORTED_VERSION);
      // The session log is set up only after LOGDIR is settled, so it lands in that folder.
      InstallManager.getLogger().setupLogger(logDir, "deinstall", ".log");
      // English unless NLS is enabled, from the check phase on (the engine sets the same again).
      if (System.getProperty("oracle.installer.nlsEnabled", "").replace('"', ' ').trim().equalsIgnoreCase("false"))
        Locale.setDefault(OiixLanguage.ENGLISH);

      // 3. The check phase.
      List<String> checkMessages = new ArrayList<String>();
      // The check steps run in this order, and their messages open both summaries.
      checkMessages.addAll(CheckInstall.checkConfig(props));
      checkMessages.addAll(MGMTCACheckPlugin.checkConfig(props));
      checkMessages.addAll(CheckWinprod.checkConfig(props));

      // 4. Unless silent, the user confirms the check summary.
      if (!silent)
      {
        printSummary("S_CHECK_SUMMARY_MSG", checkMessages);
        // An answer other than y(es) or n(o) is asked again; the end of input stops the run.
        String answer = "";
        while (answer != null && !answer.matches("(?i)y|yes|n|no"))
        {
          answer = OiixInteractiveOps.fetchUserInput(InstallConstants.S_EXITPROMPT.substring(3) + ": ");
          answer = answer == null ? null : answer.trim();
        }
        // Only "y"/"yes" continues; "n"/"no" and end of input stop with exit code 1.
        if (answer == null || answer.toLowerCase().startsWith("n"))
        {
          System.out.println(InstallConstants.S_EXITSTRING);
          return EXIT_STOPPED;
        }
      }

      // 5. The clean phase: the plug-ins, the cleanup engine, then the final clean step.
      String homeName = InstallManager.getInventory().getHome(props.getProperty(InstallConstants.S_OHKEY)).getName();
      // A home without a name in the inventory gets the placeholder noHomeName.
      System.setProperty("ORACLE_HOME_NAME", StringUtils.isNullOrBlank(homeName) ? NO_HOME_NAME : homeName);
      // A local run on a shared home keeps the home's files for the other nodes.
      if ("true".equals(props.getProperty("OhomeNoDelete")))
        props.setProperty(Cleanup.SKIP_LOCAL_HOME_DELETION, "true");

      String homeType = props.getProperty(InstallConstants.S_HOMETYPE);
      List<String> cleanMessages = new ArrayList<String>();
      // The GSM step runs only for GSM homes and the RAC step only for RAC homes. The management
      // step runs for every home.
      if (CheckInstall.GSM_HOME.equals(homeType))
        GSMDeconfigPlugin.cleanConfig(props);
      MGMTCADeconfigPlugin.cleanConfig(props);
      cleanMessages.addAll(CleanWinprod.cleanConfig(props));
      cleanMessages.addAll(CleanWinSecureHome.cleanConfig(props));
      if (CheckInstall.RAC_HOME.equals(homeType))
        new CleanRAC().removeProduct(props);
      // The key made by the check phase goes before the engine, so that an Oracle key left
      // empty can be removed with the inventory.
      if (EnvUtil.isWindows())
        new Deinstall().deleteOracleKey();

      // The engine must be driven in this order: initialize, validate, prepare, remote clean,
      // local clean, dispose.
      Cleanup cleanup = CleanupManager.getInstance();
      cleanup.initialize(props);
      if (!cleanup.validateInputs())
      {
        System.out.println(DeinstallResourceBundle.getString("S_EXITSTRING_MSG"));
        return EXIT_STOPPED;
      }
      cleanup.prepare();
      cleanup.cleanRemote();
      cleanup.cleanLocal();
      cleanup.dispose();
      // The final clean step runs only after the engine is disposed.
      cleanMessages.addAll(CleanInstall.cleanConfig(props));

      // 6. The summary.
      List<String> summary = new ArrayList<String>(checkMessages);
      summary.addAll(cleanup.getCleanSummary());
      summary.addAll(cleanMessages);
      printSummary("S_CLEAN_SUMMARY_MSG", summary);
      // The engine decides the result: 0 on success, -1 on failure.
      return cleanup.getExitCode();
    }
    catch (FatalException fe)
    {
      // A FatalException is reported on the console and exits with 1, not with an engine code.
      System.out.println(fe.getMessage());
      System.out.println(DeinstallResourceBundle.getString("S_EXITSTRING_MSG"));
      return EXIT_STOPPED;
    }
    catch (Throwable t)
    {
      CleanupLogging.logMainFailure(t);
      // Any other failure is logged, and the installer's current exit code is returned.
      return OiicExitCode.getExitCode();
    }
  }

  /**
   * Sets the system property unless it is already given.
   */
  private static void setDefault(String name, String value)
  {
    // A blank value counts as unset.
    if (StringUtils.isNullOrBlank(System.getProperty(name)))
      System.setProperty(name, value);
  }

  private static void printSummary(String headerKey, List<String> messages)
  {
    System.out.println();
    System.out.println(DeinstallResourceBundle.getString(headerKey));
    for (String message : messages)
      System.out.println(message);
    System.out.println();
  }
}
