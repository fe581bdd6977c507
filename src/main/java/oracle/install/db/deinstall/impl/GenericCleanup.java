package oracle.install.db.deinstall.impl;

import java.util.List;
import java.util.Locale;
import java.util.Properties;

import oracle.install.commons.util.StringUtils;
import oracle.install.db.deinstall.api.Cleanup;
import oracle.install.db.deinstall.api.CleanupTask;
import oracle.install.db.deinstall.core.CleanupManager;
import oracle.install.db.deinstall.util.CleanupLogging;
import oracle.install.lcm.managers.InstallManager;
import oracle.sysman.oii.oiic.OiicExitCode;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgSRVMTracing;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public abstract class GenericCleanup implements Cleanup {
  // declarations
  private String endMsg;

  protected abstract SessionContext getContext();

  public GenericCleanup() {
  }

  /**
   * Order matters: the context is set up from props first, then system properties and locale are
   * set, and only then is the context initialised, so init sees the final settings.
   */
  public void initialize(Properties props) {
    // start message
    OiiolTextLogger.appendText("Cleanup : Initiaizing cleanup eninge");
    OiiolTextLogger
        .appendText("----------------------------------------");

    // setup the context
    this.getContext().setup(props);
    
    // set the required system properties
    this.setProperties();

    // init the context
    this.getContext().init();
  }

  public boolean validateInputs() {
    // start message
    OiiolTextLogger.appendText("Cleanup : Validating mandatory inputs");
    OiiolTextLogger.appendText("-----------------------------------------");

    // validate inputs
    return this.getContext().validateInputs();
  }

  public void prepare() throws OiifbEndIterateException {
    // start message
    OiiolTextLogger.appendText("Cleanup : Preparing cleanup engine");
    OiiolTextLogger
        .appendText("--------------------------------------");

    // logging
    CleanupLogging.logStartMsg();

    // prepare the platform
    this.preparePlatform();

    // prepare the list of task to be cleaned
    this.getContext().prepareCleanupList();
  }

  protected abstract void preparePlatform() throws OiifbEndIterateException;
  
  /**
   * Returns true without running any task when the context reports no remote cleanup is needed.
   */
  public boolean cleanRemote() throws OiifbEndIterateException {
    boolean success = false;

    OiiolTextLogger.appendText("");

    if (!this.getContext().isRemoteCleanRequired()) {
      OiiolTextLogger.appendText("****************************************************");
      OiiolTextLogger
          .appendText("Cleanup : Remote cleanup NOT needed");
      OiiolTextLogger.appendText("****************************************************\n");
      success = true;
    } else {
      // get the task
      CleanupTask remote = CleanupManager.getRemoteTask();
      success = clean(remote);
    }

    return success;
  }

  /**
   * Returns true without running any task when the context reports no local cleanup is needed.
   */
  public boolean cleanLocal() throws OiifbEndIterateException {
    boolean success = false;

    OiiolTextLogger.appendText("");

    if (!this.getContext().isLocalCleanRequired()) {
      OiiolTextLogger.appendText("****************************************************");
      OiiolTextLogger.appendText("Cleanup : Local cleanup NOT needed");
      OiiolTextLogger.appendText("****************************************************\n");
      success = true;
    } else {
      CleanupTask local = CleanupManager.getLocalTask();
      success = clean(local);
    }

    return success;
  }

  /**
   * Always returns true; a step that cannot go on signals this by throwing
   * OiifbEndIterateException, which reaches the caller.
   */
  private boolean clean(CleanupTask task) throws OiifbEndIterateException {

    OiiolTextLogger.appendText("****************************************************");
    OiiolTextLogger.appendText("Cleanup : " + task.getName() + " cleanup starts...");
    OiiolTextLogger.appendText("****************************************************\n");
    // The steps run in a fixed order: services are cleaned and the home detached before
    // references, the home itself, the inventory and the base are removed.
    task.initialize(this.getContext());
    task.cleanServices();
    task.detachHome();
    task.cleanReference();
    task.cleanHome();
    task.cleanInventory();
    task.cleanBase();
    OiiolTextLogger.appendText("");
    OiiolTextLogger.appendText("****************************************************");
    OiiolTextLogger.appendText("Cleanup : "+ task.getName() + " cleanup completes.....");
    OiiolTextLogger.appendText("****************************************************\n");

    return true;
  }

  public void dispose() {
    // start message
    OiiolTextLogger.appendText("Cleanup : Ending the session");
    OiiolTextLogger.appendText("--------------------------------");

    // dispose
    this.disposePlatform();

    // End message
    CleanupLogging.logEndMessage(this.getContext().isAPIMode(),
        this.getContext().getLogLoc());
    endMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
        getExitCode() == 0 ? "S_OUI_CLEANUP_SUCCESS" : "S_OUI_CLEANUP_FAILURE");
  }

  protected abstract void disposePlatform();
  
  public List<String> getCleanSummary() {
    return CleanupLogging.getCleanSummary();
  }

  public int getExitCode() {
    return OiicExitCode.getExitCode();
  }

  /**
   * Returns the result text set by dispose, null before it runs.
   */
  public String getExitMessage() {
    return this.endMsg;
  }

  private void setProperties() {

    Properties sysProps = System.getProperties();

    // If in debug mode and IGNORECLUSTER is specified in response file,
    // enable SRVM tracing
    if( OiixInstallUtil.isDebug() && 
         !StringUtils.isNullOrBlank(InstallManager.getInputs().getOraParamValue("IGNORECLUSTER")))
    {
        OiipgSRVMTracing.setTraceEnabled(true);
        OiipgSRVMTracing.setTraceLevel(5);
    }

    // A local-only run clears the cluster option; when neither option is set, the run is made
    // local, so the cluster mode is used only when explicitly requested.
    if (OiixInstallUtil.isOptionSet("oracle.installer.local")) {
      OiixInstallUtil.unsetOption("oracle.installer.clusterEnabled");
    } else if (!OiixInstallUtil.isOptionSet("oracle.installer.clusterEnabled")) {
      OiixInstallUtil.setOption("oracle.installer.local");
    }

    // Use English unless NLS is enabled; otherwise use the default locale.
    String sNls = sysProps.getProperty("oracle.installer.nlsEnabled", "");
    // Quotes are turned into spaces and then trimmed, so a value passed as "false" with quotes
    // still matches.
    sNls = sNls.replace('"', ' ');
    sNls = sNls.trim();

    // Only an explicit FALSE, ignoring case, surrounding quotes and spaces, forces English; an
    // unset or empty property falls through to the default locale.
    if (sNls.equalsIgnoreCase("FALSE")) {
      Locale.setDefault(OiixLanguage.ENGLISH);
    } else {
      Locale.setDefault(OiixLanguage.getDefaultLocale());
    }

    String ouiDir = sysProps.getProperty("oracle.installer.oui_loc");

    // If the property oracle.installer.oui_loc is not set, derive it
    // from the location of the class.
    if (StringUtils.isNullOrBlank(ouiDir)) {
      ouiDir = computeDefaultOUILoc();
    }

    // If oui_loc is known, set the library_loc
    if (ouiDir != null) {
      // For example, a location of /u01/oui gives /u01/oui/lib/ followed by the current platform
      // directory name, in native form.
      String libDir = OiixPathOps.concatPath(ouiDir, "lib");
      libDir = OiixPathOps.concatPath(libDir, OiixPlatform
          .getCurrentPlatformDirectoryName());
      libDir = OiixPathOps.getNativeForm(libDir);
      System.setProperty("oracle.installer.library_loc", libDir);
    }
  }

  /**
   * Returns the parent of the directory holding the code source of OiicBaseApp (the jar or class
   * root), and also stores it as oracle.installer.oui_loc. Returns null when the class is missing
   * or the path is blank.
   */
  private static String computeDefaultOUILoc() {
    Class cls = null;
    try
    {
        cls = Class.forName("oracle.sysman.oii.oiic.OiicBaseApp");
    }
    catch (ClassNotFoundException e)
    {
        e.printStackTrace();
        OiiolTextLogger
                .appendText("Error occurred while trying to find class oracle/sysman/oii/oiic/OiicBaseApp");
    }
    if (cls != null)
    {

        // From the class object we can get its source, which is either an 
        // archive(e.g OuiAppJar.jar) or a path (e.g. root dir of oracle/sysman/oii/oiic/OiicBaseApp.class)
        String ouiDir = 
          cls.getProtectionDomain().getCodeSource().getLocation().getPath();

        if (!StringUtils.isNullOrBlank(ouiDir))
        {
            // Takes the parent's parent so a jar path such as .../oui/jlib/OuiAppJar.jar yields .../oui.
            ouiDir = OiixPathOps.getParentDir(OiixPathOps.getParentDir(ouiDir));

            ouiDir = OiixPathOps.getNativeForm(ouiDir);

            System.setProperty("oracle.installer.oui_loc", ouiDir);
            return ouiDir;
        }
    }

    return null;
  }
}
