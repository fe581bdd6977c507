package oracle.install.db.deinstall.core;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.commons.util.StringUtils;
import oracle.install.db.deinstall.util.CleanupUtil;
import oracle.install.lcm.bean.Home;
import oracle.install.lcm.managers.InstallManager;
import oracle.install.lcm.util.EnvUtil;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.MachineInfo;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.util.FatalException;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiix.OiixInteractiveOps;
import oracle.sysman.oii.oiix.OiixRegistryOps;

/**
 * <p>Validates the locations the check phase works on: the installer and JRE locations, the Oracle
 * home, the central inventory that registers the home and the clusterware home.
 * In an interactive run a location that is not valid is asked of the user until a valid one is
 * given; a silent run stops with a FatalException instead.</p>
 */
public class LocationValidations
{
  private static Logger logger = Logger.getLogger(LocationValidations.class.getName());

  /**
   * Names used in the prompts for the kind of home asked for.
   */
  private static final String ORACLE_HOME_KIND = "Oracle";
  private static final String CRS_HOME_KIND = "Oracle Grid Infrastructure";

  private InstallHelper installHelper = new InstallHelper();
  /**
   * Results of the validate methods; each stays empty until its method has run.
   */
  private String m_oracleHome = "";
  private String m_inventoryLocation = "";
  private String m_crsHome = "";

  public LocationValidations()
  {
  }

  /**
   * The system property oracle.installer.oui_loc must be set.
   */
  public void validateOuiLocation() throws FatalException
  {
    if (StringUtils.isNullOrBlank(System.getProperty(InstallConstants.S_OUILOCKEY)))
      throw new FatalException(CheckCleanResourceBundle.getString("S_SYS_PROP_OUI"));
  }

  /**
   * The system property oracle.installer.jre_loc must be set.
   */
  public void validateJreLocation() throws FatalException
  {
    if (StringUtils.isNullOrBlank(System.getProperty(InstallConstants.S_JRELOCKEY)))
      throw new FatalException(CheckCleanResourceBundle.getString("S_SYS_PROP_JRE"));
  }

  /**
   * ORACLE_HOME must name an existing directory.
   */
  public void validateOracleHomeLocation(Properties properties) throws FatalException
  {
    String oracleHome = properties.getProperty(InstallConstants.S_OHKEY);

    // The loop ends only on an existing directory or with a FatalException, so m_oracleHome always
    // names an existing directory.
    while (!installHelper.directoryExists(oracleHome))
    {
      if (isSilent(properties))
        throw new FatalException(CheckCleanResourceBundle.getString("S_SILENT_ORACLE_HOME"));

      // When nothing was given yet, only the prompt is shown, without the "does not exist"
      // message.
      if (!StringUtils.isNullOrBlank(oracleHome))
        System.out.println(CheckCleanResourceBundle.getString("S_ORACLE_HOME_NOT_EXIST_MSG"));

      oracleHome = askUser(CheckCleanResourceBundle.getString("S_HOME_PROMPT_MSG", new String[]{ORACLE_HOME_KIND}),
                           "S_SILENT_ORACLE_HOME");
    }

    // handed on without a trailing separator, as the inventory holds the paths
    m_oracleHome = WinHelper.trimPath(oracleHome);
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  /**
   * Finds the central inventory where the Oracle home is registered: INVENTORY_LOCATION when
   * given, else the one the inventory pointer file (Unix) or the registry (Windows) names.
   * When the machine has no central inventory the location found is kept, and the check phase
   * takes the home type from the parameter file or the user. On Unix a pointer file
   * &lt;java.io.tmpdir&gt;/oraInst.loc naming the inventory is left for the later steps.
   */
  public void validateInventoryLocation(Properties properties) throws FatalException, IOException
  {
    String oracleHome = properties.getProperty(InstallConstants.S_OHKEY);
    String invLoc = properties.getProperty(InstallConstants.S_INVKEY);
    // A location the user gave must exist; one found on the machine may be missing.
    boolean bGiven = !StringUtils.isNullOrBlank(invLoc);
    boolean bSilent = isSilent(properties);
    String yes = CheckCleanResourceBundle.getString("S_YES_RESPONSE");
    String no = CheckCleanResourceBundle.getString("S_NO_RESPONSE");

    if (!bGiven)
      invLoc = findInventoryLocation();

    // Each pass either leaves with a location or asks again. An answer other than yes or no asks
    // the same question again, because invLoc is unchanged.
    while (true)
    {
      if (!installHelper.directoryExists(invLoc))
      {
        // A location found on the machine that does not exist ends the search and is kept as
        // found.
        if (!bGiven)
          break;

        if (bSilent)
          throw new FatalException(CheckCleanResourceBundle.getString("S_SILENT_INVENTORY"));

        invLoc = askUser(CheckCleanResourceBundle.getString("S_INVENTORY_PROMPT_MSG", new String[]{oracleHome}),
                         "S_SILENT_INVENTORY");
        continue;
      }

      // A registered home ends the search with this inventory.
      if (isHomeRegistered(invLoc, oracleHome))
        break;

      if (bSilent)
        throw new FatalException(CheckCleanResourceBundle.getString("S_SILENT_INVENTORY"));

      String response = askUser(CheckCleanResourceBundle.getString("S_HOME_NOT_EXIST_IN_INVENTORY_MSG",
                                new String[]{ORACLE_HOME_KIND, oracleHome, invLoc}), "S_SILENT_INVENTORY");

      // Continuing keeps this inventory, though the home will not be detached from it.
      if (response.equalsIgnoreCase(yes))
        break;

      if (response.equalsIgnoreCase(no))
      {
        invLoc = askUser(CheckCleanResourceBundle.getString("S_INVENTORY_PROMPT_MSG", new String[]{oracleHome}),
                         "S_SILENT_INVENTORY");
        // From here on the location counts as given, so a missing folder is asked for again
        // instead of being accepted.
        bGiven = true;
      }
    }

    // Empty means that no central inventory was found.
    m_inventoryLocation = (invLoc == null) ? "" : invLoc;

    // The pointer file is written only for a non-empty location and not on Windows, where the
    // registry names the inventory.
    if (!EnvUtil.isWindows() && m_inventoryLocation.length() > 0)
      writeTempInvPtr(m_inventoryLocation);
  }

  public String getInventoryLocation()
  {
    return m_inventoryLocation;
  }

  /**
   * Finds the clusterware home: ORA_CRS_HOME when given, else the home of the cluster stack
   * configured on this machine, else the CRS home the central inventory records. A clusterware
   * home being deinstalled that none of them names is its own clusterware home. The home must be
   * an existing directory.
   */
  public void validateCrsHomeLocation(Properties properties) throws FatalException
  {
    String crsHome = properties.getProperty(InstallConstants.S_CRSHOMEKEY);

    if (StringUtils.isNullOrBlank(crsHome))
    {
      try
      {
        // A failing lookup is only logged, and the search goes on with the central inventory.
        CRSInfo crsInfo = CRSInfo.getInstance();
        if (crsInfo.isCRSConfigured() || crsInfo.isHAConfigured())
          crsHome = crsInfo.getCRSHome();
      }
      catch (InstallException e)
      {
        logger.log(Level.WARNING, "Exception while finding the configured CRS home", e);
      }
    }

    if (StringUtils.isNullOrBlank(crsHome))
      crsHome = new CentralInventoryParser().getCRSHome();

    String homeType = properties.getProperty(InstallConstants.S_HOMETYPE);
    // When no source names a clusterware home and the home being deinstalled is a CRS or HA home,
    // that home is taken as its own clusterware home.
    if (StringUtils.isNullOrBlank(crsHome)
        && (CheckInstall.CRS_HOME.equals(homeType) || CheckInstall.HA_HOME.equals(homeType)))
    {
      crsHome = properties.getProperty(InstallConstants.S_OHKEY);
    }

    // A null or blank crsHome leads straight to the prompt, or to the fatal error in a silent run.
    // Unlike the Oracle home, no "does not exist" message is shown.
    while (!installHelper.directoryExists(crsHome))
    {
      if (isSilent(properties))
        throw new FatalException(CheckCleanResourceBundle.getString("S_SILENT_CLUSTERWARE_HOME"));

      crsHome = askUser(CheckCleanResourceBundle.getString("S_CLUSTERWARE_HOME_PROMPT_MSG", new String[]{CRS_HOME_KIND}),
                        "S_SILENT_CLUSTERWARE_HOME");
    }

    m_crsHome = crsHome;
  }

  public String getCrsHome()
  {
    return m_crsHome;
  }

  /**
   * True when the path is shared by the nodes (a cluster file system), that is when the other
   * nodes see the same folder as the local node.
   *
   * @param path a path on the local node
   * @param nodes the nodes, the local node among them
   */
  public static boolean isLocationOnCFS(String path, List<String> nodes) throws ClusterException
  {
    MachineInfo machineInfo = MachineInfo.getInstance();
    String localNode = machineInfo.getLocalMachineName();
    String localFullName = machineInfo.getFullHostName();

    List<String> remoteNodes = new ArrayList<String>();
    for (String node : nodes)
    {
      // The local node is recognised by its short or its full name, ignoring case.
      if (!node.equalsIgnoreCase(localNode) && !node.equalsIgnoreCase(localFullName))
        remoteNodes.add(node);
    }

    // With no other node, for example a one-node list, the path is taken as not shared.
    if (remoteNodes.isEmpty())
      return false;

    return Cluster.isSharedPath(path, remoteNodes.toArray(new String[0]), localNode);
  }

  private static boolean isSilent(Properties properties)
  {
    // A missing "silent" property means an interactive run. Boolean.valueOf accepts "true" in any
    // case and treats anything else as false.
    return Boolean.valueOf(properties.getProperty("silent", "false"));
  }

  /**
   * Shows the prompt and returns the trimmed answer. When no more input can be read, the run stops
   * with the silent mode message of the location asked for.
   */
  private static String askUser(String prompt, String exitMsgKey) throws FatalException
  {
    String input = OiixInteractiveOps.fetchUserInput(prompt);

    // A null answer means no more input can be read, so asking again would not help.
    if (input == null)
      throw new FatalException(CheckCleanResourceBundle.getString(exitMsgKey));

    // Trimmed, so blanks around a path or a yes/no answer do not count.
    return input.trim();
  }

  /**
   * The inventory the machine names: on Windows the registry value inst_loc, elsewhere the
   * inventory_loc entry of the pointer file (oracle.installer.invPtrLoc, else the default
   * oraInst.loc). Empty when there is none.
   */
  private static String findInventoryLocation()
  {
    if (EnvUtil.isWindows())
    {
      try
      {
        // A registry error is logged and treated as no inventory.
        if (OiixRegistryOps.RegValueExists("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE", "inst_loc"))
          return OiixRegistryOps.RegGetValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE", "inst_loc");
      }
      catch (OiilNativeException e)
      {
        logger.log(Level.WARNING, "Exception while reading inst_loc from the registry", e);
      }
      return "";
    }

    String invPtrLoc = System.getProperty(InstallConstants.S_INVPTRLOC);
    // A blank property falls back to the default pointer file.
    if (StringUtils.isNullOrBlank(invPtrLoc))
      invPtrLoc = OiipgBootstrap.getDefaultLocationFileLoc() + File.separator + "oraInst.loc";

    String invLoc = CleanupUtil.getInventoryLoc(invPtrLoc);
    // Empty rather than null when the pointer file names no inventory.
    return invLoc == null ? "" : invLoc;
  }

  /**
   * True when the inventory in the folder registers the home. The inventory is read with
   * oracle.installer.inventory_location naming the folder for the time of the query.
   */
  private static boolean isHomeRegistered(String invLoc, String oracleHome)
  {
    String key = "oracle.installer.inventory_location";
    String oldInvLoc = System.getProperty(key);

    // The inventory read below takes its location from this property. The previous value is
    // restored in finally, even on an exception, so later reads are not pointed at this folder.
    System.setProperty(key, invLoc);
    try
    {
      Home home = InstallManager.getInventory().getHome(oracleHome);
      // A home entry without a name counts as not registered.
      return home != null && !StringUtils.isNullOrBlank(home.getName());
    }
    finally
    {
      // A property that was unset before is cleared, not left set.
      if (oldInvLoc == null)
        System.clearProperty(key);
      else
        System.setProperty(key, oldInvLoc);
    }
  }

  /**
   * Writes &lt;java.io.tmpdir&gt;/oraInst.loc naming the inventory.
   */
  private static void writeTempInvPtr(String invLoc) throws IOException
  {
    File ptrFile = new File(System.getProperty("java.io.tmpdir"), "oraInst.loc");
    // FileWriter replaces any existing file of that name. For example, /u01/app/oraInventory gives
    // the single line inventory_loc=/u01/app/oraInventory.
    PrintWriter out = new PrintWriter(new FileWriter(ptrFile));
    try
    {
      out.println("inventory_loc=" + invLoc);
    }
    finally
    {
      out.close();
    }
  }
}
