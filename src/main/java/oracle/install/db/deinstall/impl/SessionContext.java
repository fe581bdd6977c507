/*
 * Holds the settings of one deinstall cleanup session, read from a Properties object, and answers
 * the yes/no checks made before the central inventory and the Oracle base are removed locally and
 * on remote nodes. setup calls process, which copies chosen properties into system properties and
 * installer options, looks up the home's name and base in the local inventory, and decides whether
 * remote cleanup is needed. The query methods read fields that process fills, so setup must run
 * first; init must run before setLastNode. The can-clean checks read the installer inventory,
 * query remote inventories through cluster inventory objects, and may prompt the user.
 */
package oracle.install.db.deinstall.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import oracle.install.commons.util.CollectionUtil;
import oracle.install.commons.util.StringUtils;
import oracle.install.db.deinstall.util.CleanupLogging;
import oracle.install.db.deinstall.util.CleanupUtil;
import oracle.install.lcm.bean.Home;
import oracle.install.lcm.managers.InstallManager;
import oracle.install.lcm.util.EnvUtil;
import oracle.install.lcm.util.InstallUtil;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.sysman.oii.oiic.OiicExitCode;
import oracle.sysman.oii.oiii.OiiiClusterInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiRemoteHome;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixInteractiveOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This class contains the properties required for cleanup operation
 * 
 */
public abstract class SessionContext {

  /**
   * Property values are compared with this ignoring case, so "TRUE" or "True" also count as set.
   */
  private static final String TRUE        = "true";
  private String              oracleHome;

  private String              homeName;
  private String              oracleBase;
  private String              localNode;
  private String[]            remoteNodes;
  /**
   * Stays null until canCleanRemoteCentralInventory runs while inventory operations are allowed.
   */
  private Map<String, String> remoteInvLocs           = null;

  private String              invLoc                  = null;
  private boolean             isAPIMode               = false;
  /**
   * Defaults to true; process clears it only when CLEANUP_CENTRAL_INVENTORY is "false", ignoring
   * case.
   */
  private boolean             forceInv                = true;
  private boolean             forceBase               = false;
  /**
   * Created by init; setLastNode adds to it, so init must be called before setLastNode whenever a
   * local node is known.
   */
  private Set<String>         nodesLastHome           = null;
  private boolean             localNodeLastHome       = false;
  // Inventory related operations are allowed unless turned off.
  private boolean             isInvOpAllowed          = true;
  private List<String>        exclude                 = null;

  private List<String>    oracleBaseDirList         = null;
  private String          logLoc;
  /**
   * These three start from installer options when the object is built; process replaces
   * isHomeShared from the passed properties and may turn localOnly or remoteOnly on.
   */
  private boolean         isHomeShared              = OiixInstallUtil.isOptionSet("oracle.installer.sharedHome");
  private boolean         localOnly                 = OiixInstallUtil.isOptionSet("oracle.installer.local");
  private boolean         remoteOnly                = OiixInstallUtil.isOptionSet("oracle.installer.remote");

  /**
   * Computed once at the end of process, so later changes to remoteNodes are not reflected here.
   */
  private boolean         remoteOpNeeded;
  private boolean         detached;
  private boolean         detachedRemote;
  private boolean         isRemoteNodePassed        = false;

  public void init() {
    nodesLastHome = new HashSet<String>();
  }

  public void setup(Properties props) {
    // Runs first so that oracleHome, invLoc, oracleBase and the node list are filled before any
    // query method is used.
    process(props);
    ClusterCmd.setDeconfigNonClusterMode(true);
    OiicExitCode.setExitCode(0);
  }

  public boolean validateInputs() {
    // Validation passed properties: empty or null
    boolean retVal = true;
    // process sets isAPIMode to true unconditionally, so after setup this block always runs; the
    // scratch path is required only when REMOTE_NODES was passed.
    if (isAPIMode()) {
      retVal = validateOption("oracle.installer.oui_loc");
      // The && short-circuits, so once one option fails the later options are neither checked nor
      // reported.
      retVal = retVal && validateOption("oracle.installer.jre_loc");
      if (isRemoteNodePassed)
        retVal =  retVal && validateOption("oracle.installer.scratchPath");
    }
    
    // Checked regardless of earlier failures, so a missing ORACLE_HOME is always reported.
    if (!validate("ORACLE_HOME", getOracleHome())) {
      OiiolTextLogger.appendText(" ORACLE_HOME : " + getOracleHome());
      retVal = false;
    }
    
    return retVal;
    
  }

  private boolean setRemoteCleanRequired() {
    boolean retVal = false;
    if (!localOnly) {
      // Remote cleanup depends only on local-only mode and the node list; remoteOnly does not
      // affect it.
      retVal =!CollectionUtil.isEmpty(getRemoteNodes());
    }
    
    if (OiixInstallUtil.isDebug()) {
      OiiolTextLogger.appendText("Cleanup : Is Local -> " + localOnly);
      OiiolTextLogger.appendText("Cleanup : Shared Home  -> " + isHomeShared());
      OiiolTextLogger.appendText("Cleanup : Remote Nodes -> "
                                 + OiixFunctionOps.implodeList(remoteNodes, ","));
      OiiolTextLogger.appendText("Cleanup : isRemoteCleanRequired -> " + retVal);
    }
    return retVal;
  }

  public boolean validate(String input, String value) {
    boolean retVal = true;
    // A null or blank value logs OIIC-22014 with the quoted name, for example " 'ORACLE_HOME'" for
    // a blank home.
    if (StringUtils.isNullOrBlank(value, true)) {
      String[] args1 = {" '" + input + "'"};
      OiiolTextLogger.writeToLogAndConsole("OIIC-22014", args1);
      retVal = false;
    }
    return retVal;
  }

  private boolean validateOption(String option) {
    // Reads the JVM system property, which setSysProperty may have copied from the passed
    // properties during process.
    String value = System.getProperty(option);
    return validate(option, value);
  }

  public void loadLocalNode(OiiiOracleHomeInfo ohi) {
    // Set local node. The passed property takes precedence, then the home
    // info, then the clusterware.
    if (StringUtils.isNullOrBlank(localNode, true)) {
      localNode = ohi.getLocalNode();
    }

    if (StringUtils.isNullOrBlank(localNode, true)) {
      OiipgDetectCluster detectCluster = OiipgDetectCluster.getDetectCluster();
      // The clusterware is asked only when a cluster is detected; otherwise localNode stays blank.
      if (detectCluster != null && detectCluster.isCluster()) {
        localNode = detectCluster.getLocalNodeName();
        if (localNode != null) {
          OiiolTextLogger.appendText(OiixResourceBundle.getString(
                                       "oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1024",
                                       new String[] {localNode}));
        } else {
          OiiolTextLogger.appendText("Cleanup : Local node from clusterware is null");
        }
      }
    }
  }

  /**
   * This method returns false if any home exists in local inventory. It also
   * returns false, if user answers <code>No</code>.
   * 
   * @return true if the central inventory can be cleaned
   */
  public boolean canCleanCentralInventory() {

    Boolean canClean = false;
    if (CollectionUtil.isEmpty(InstallManager.getInventory().getHomes())) {
      // Delete without asking if the force flag is set
      if (forceInv)
        canClean = true;
      else
        canClean = getUserInput("OIIC-22013");
    }
    // Runs even when the inventory will not be cleaned, so logLoc still gets its fallback.
    computeNewLogLoc(canClean);
    OiiolTextLogger.appendText("Cleanup : Cleaning central inventory -> " + canClean);
    return canClean;
  }

  private void computeNewLogLoc(boolean clean) {
    if (clean) {
      // Silent and API modes take the BOOTSTRAP_DIR system property; otherwise the user is
      // prompted for a directory.
      if (OiixInstallUtil.isSilent() || isAPIMode) {
        logLoc = System.getProperty("BOOTSTRAP_DIR");
      } else {
        // prompting the location of log directory
        String msg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                  "OUI-22019");
        logLoc = OiixInteractiveOps.fetchUserInput(msg);
      }
    }
    // Keeps an earlier value, such as LOGDIR set in process, when clean is false: with LOGDIR
    // "/tmp/x" and clean false, logLoc stays "/tmp/x"; if still blank it falls back to the
    // installer log directory.
    if (StringUtils.isNullOrBlank(logLoc, true))
      logLoc = InstallManager.getLogger().getLogDir();
  }

  public void setLastNode() {

    // A null local node is recorded through the flag instead of adding null to the set.
    if (localNode == null) {
      localNodeLastHome = true;
    } else {
      nodesLastHome.add(localNode);
    }
  }

  public boolean canCleanOracleBase() {
    // A shared home or a missing base means the base is never a cleanup candidate.
    return (!isHomeShared() && !StringUtils.isNullOrBlank(oracleBase, true));
  }

  /**
   * This method returns true only if the oracle base can be cleaned and is
   * not used by any other home or by the central inventory.
   * 
   * @return true if the local oracle base can be cleaned
   */
  public boolean canCleanLocalBase() {
    if (!canCleanOracleBase())
      return false;

    return isBaseEmpty();
  }

  /**
   * The base counts as used when any inventory home has the same base, ignoring case, or a
   * location that starts with the base path after lowercasing; with base "/u01/app/oracle", homes
   * at "/u01/app/oracle/product" and at "/u01/app/oracle2" both count.
   */
  private boolean isBaseEmpty() {
    List<Home> homes = InstallManager.getInventory().getHomes();

    if (!CollectionUtil.isEmpty(homes)) {
      for (Home home : homes) {
        if (home != null) {
          String _base = home.getBase();
          String _loc = home.getLocation();
          if (!StringUtils.isNullOrBlank(_base, true) && _base.equalsIgnoreCase(oracleBase)) {
            CleanupLogging.logBaseInUse(oracleBase, _loc);
            return false;
          }
          if (!StringUtils.isNullOrBlank(_loc, true)
              && _loc.toLowerCase().startsWith(oracleBase.toLowerCase())) {
            CleanupLogging.logBaseInUse(oracleBase, _loc);
            return false;
          }

        }
      }
    }

    // The base is also kept when the local central inventory exists and lies under it.
    if (InstallUtil.isFileExists(invLoc) &&
        invLoc.toLowerCase().startsWith(oracleBase.toLowerCase())) {
        String[] args = {oracleBase};
        String msg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ORACLE_BASE_IN_USE_CI_LOCAL_NODE", args);
        OiiolTextLogger.writeToLogAndConsole(msg);
      return false;
    }

    return true;
  }

  public void prepareCleanupList() {
    // Depends on oracleHome, so it must follow setup.
    exclude = CleanupUtil.getExcludeCleanupList(oracleHome);
    oracleBaseDirList = CleanupUtil.getOracleBaseDirectories();
  }

  public boolean canBaseDirDelete(String file)
  {
    // Before prepareCleanupList the list is null and every file gives false; otherwise it needs an
    // exact entry in the list.
    if(oracleBaseDirList!=null)
    {
      return oracleBaseDirList.contains(file);
    }
    return false;
  }
  
  /**
   * Returns the nodes whose remote inventory still lists this oracleHome; the home comparison
   * passes the Windows flag as its case option, the position where other calls here pass true to
   * ignore case.
   */
  public String[] getRemoteNodesForDetach() {
    OiiiClusterInstallInventory clusterInv = new OiiiClusterInstallInventory(this.remoteNodes);
    Map<String, String> remoteNodesHomesAttached = clusterInv.getRemoteHomesAttached();
    // This local set hides the remoteNodes field and drops duplicate node names.
    Set<String> remoteNodes = new HashSet<String>();
    if (!CollectionUtil.isEmpty(remoteNodesHomesAttached)) {
      Set<String> nodes = remoteNodesHomesAttached.keySet();
      if (!CollectionUtil.isEmpty(nodes)) {
        for (String node : nodes) {
          List<String> homesAttachedOnNode = clusterInv.getHomes(node);
          if (!CollectionUtil.isEmpty(homesAttachedOnNode)) {
            for (String home: homesAttachedOnNode) {
              if (StringUtils.equals(home, oracleHome, EnvUtil.isWindows())) {
                remoteNodes.add(node);
              }
            }
          }
        }
      }
    }
    if (!CollectionUtil.isEmpty(remoteNodes)) {
      return remoteNodes.toArray(new String[remoteNodes.size()]);
    }
    
    // Returns null rather than an empty array when no node matches.
    return null;
  }
  
  public boolean isDetachedRemote() {
    return detachedRemote;
  }

  public void setDetachedRemote(boolean detachedRemote) {
    this.detachedRemote = detachedRemote;
  }

  /**
   * Returns true if an inventory is found on the remote nodes and its
   * deletion is forced or confirmed by the user.
   * 
   * @return true if the remote central inventories can be cleaned
   */
  public boolean canCleanRemoteCentralInventory() {

    boolean canClean = false;
    // When inventory operations are turned off, nothing is queried and remoteInvLocs keeps its
    // earlier value.
    if (isInvOpAllowed) {
      OiiiClusterInstallInventory clusterInv =
        new OiiiClusterInstallInventory(getRemoteNodes());
      // Kept so getRemoteInvLocs can hand these locations to later cleanup steps.
      remoteInvLocs = clusterInv.getInventoryLocsRemote();

      if (!CollectionUtil.isEmpty(remoteInvLocs)) {
        if (forceInv)
          canClean = true;
        else
          canClean = getUserInput("OIIC-22012");
      }
    }

    OiiolTextLogger.appendText("Cleanup : Cleaning remote central inventory -> " + canClean);
    return canClean;
  }

  private static boolean getUserInput(String q) {
    // Ask question only if not in Silent or API mode.
    if (!OiixInstallUtil.isSilent() && !OiixInstallUtil.isAPIMode()) {
      String ans =
          OiixInteractiveOps.fetchUserInput(OiixResourceBundle
              .getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                             q));
      // Only "yes", trimmed and ignoring case, counts; "y" is a no.
      if (ans != null && StringUtils.equals(ans.trim(), "yes", true))
        return true;
    }
    return false;
  }

  public Map<String, String> getRemoteInvLocs() {
    return remoteInvLocs;
  }


  /**
   * Starts from every remote node and removes a node when one of its homes uses this base or lies
   * under it, or when its central inventory lies under the base.
   */
  public List<String> getNodesWithEmptyBase() {
    List<String> cleanBaseList = new ArrayList<String>(0);
    // Copied into a new ArrayList so that remove below works on a resizable list.
    if (!CollectionUtil.isEmpty(remoteNodes))
      cleanBaseList = new ArrayList<String>(Arrays.asList(remoteNodes));

    OiiiClusterInstallInventory clusterInv =
      new OiiiClusterInstallInventory(remoteNodes, true);

    HashMap<String, String> nodes = clusterInv.getRemoteHomesAttached();
    if (!CollectionUtil.isEmpty(nodes)) {
      for (String node : nodes.keySet()) {
        boolean inUse = false;
        List<String> homes = clusterInv.getHomes(node);
        if (!CollectionUtil.isEmpty(homes)) {
          for (String home : homes) {
            OiiiRemoteHome remoteHome = clusterInv.getRemoteHome(node, home);
            if (remoteHome == null)
              continue;
            String obase = remoteHome.getAdditionalOracleHomeProperty("ORACLE_BASE");
            if (StringUtils.equals(obase, oracleBase)) {
              inUse = oracleHomeInUseError(node, home);
              // The first match decides for the node, so only one in-use message is written per
              // node.
              break;
            }
            if (!StringUtils.isNullOrBlank(home, true) &&
                home.toLowerCase().startsWith(oracleBase.toLowerCase())) {
              inUse = oracleHomeInUseError(node, home);
              break;
            }
          }
          // The inventory check runs only for nodes that have a non-empty home list; nodes absent
          // from the map stay in the result.
          boolean remoteInvExist = false;
          try {
            // A failed remote check is treated as the inventory not existing there.
            remoteInvExist = OiipgClusterOps.fileExistsOnNode(node, invLoc);
          } catch (Exception e) {}
          if (remoteInvExist &&
              invLoc.toLowerCase().startsWith(oracleBase.toLowerCase())) {
            inUse = true;
            String[] args = {oracleBase, node};
            String msg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ORACLE_BASE_IN_USE_CI_REMOTE_NODE", args);
            OiiolTextLogger.writeToLogAndConsole(msg);
          }
          // Removes by value, dropping the node name from the list.
          if (inUse) cleanBaseList.remove(node);
        }
      }
    }

    return cleanBaseList;
  }

  /**
   * Always returns true so a caller can log and set its in-use flag in one assignment.
   */
  private boolean oracleHomeInUseError(String nodeName, String remoteHomeLoc) {
    OiiolTextLogger.writeToLogAndConsole(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                                      "S_ORACLE_BASE_IN_USE_REMOTE_NODE",
                                                                      new String[] {oracleBase,
                                                                                    nodeName, remoteHomeLoc }));
    return true;
  }

  private static void setSystemProperties(Properties props) {

    // Each named property is copied only when its value is non-blank.
    setSysProperty(props, "oracle.installer.oui_loc");
    setSysProperty(props, "oracle.installer.jre_loc");
    setSysProperty(props, "oracle.installer.invPtrLoc");
    // One INVENTORY_LOCATION value sets both the inventory location and custom inventory
    // properties.
    String invLoc = props.getProperty("INVENTORY_LOCATION");
    if (!StringUtils.isNullOrBlank(invLoc, true)) {
      System.setProperty("oracle.installer.inventory_location", invLoc);
      System.setProperty("oracle.installer.custom_inventory", invLoc);
    }
    setSysProperty(props, "oracle.installer.OBaseCleanupPtrLoc");
    setSysProperty(props, "WindowsRegistryCleanupList");
    setSysProperty(props, "oracle.installer.skipLocalHomeDeletion");
    setSysProperty(props, "oracle.installer.skipRemoteHomeDeletion");

    String crsLoc = props.getProperty("ORA_CRS_HOME");
    if (!StringUtils.isNullOrBlank(crsLoc, true)) {
      System.setProperty("oracle.installer.crsLocation", crsLoc);
    }

    String bs = props.getProperty("BOOTSTRAP_FLAG");
    String bsLoc = props.getProperty("BOOTSTRAP_LOCATION");
    // The scratch path is set only when BOOTSTRAP_FLAG is "true" and a location is given, and is
    // stored in native path form.
    if (StringUtils.equals(bs, TRUE, true) && !StringUtils.isNullOrBlank(bsLoc, true)) {
        System.setProperty("oracle.installer.scratchPath", OiixPathOps.getNativeForm(bsLoc));
    }
  }

  private static void setSysProperty(Properties props, String name) {
    String value = props.getProperty(name);
    if (!StringUtils.isNullOrBlank(value, true)) {
      if (OiixInstallUtil.isDebug()) {
        OiiolTextLogger.appendText("Passed system property : " + name + "=" + value);
      }
      System.setProperty(name, value);
    }
  }

  private boolean process(Properties props) {

    setSystemProperties(props);

    // Stored even when absent, so invLoc may be null.
    invLoc = props.getProperty("INVENTORY_LOCATION");
    OiiolTextLogger.appendText("Cleanup : Central inventory -> " + invLoc);
    // Set Log dir
    String logDir = props.getProperty("LOGDIR");
    if (!StringUtils.isNullOrBlank(logDir, true)) {
      logLoc = logDir;
      CleanupLogging.setupCleanupLog(logDir);
    }

    // Cleanup inventory unless force option is false
    String cleanCI = props.getProperty("CLEANUP_CENTRAL_INVENTORY");
    // Example: a missing property gives null, which is not "false", so forceInv is true; "FALSE"
    // gives false.
    forceInv = !StringUtils.equals(cleanCI, "false", true);

    // isAPIMode is set later in process, so on the first call the installer force option can still
    // turn forceInv on.
    if (!isAPIMode() && OiixInstallUtil.isOptionSet("oracle.installer.force"))
      forceInv = true;

    OiiolTextLogger.appendText("Cleanup : Force central inventory delete flag -> " + forceInv);
    // Force Oracle base cleanup only if it is explicitly requested
    String cleanBase = props.getProperty("CLEANUP_ORACLE_BASE");
    // Any value other than "true", ignoring case, including a missing one, leaves forceBase false.
    forceBase = StringUtils.equals(cleanBase, TRUE, true);
    OiiolTextLogger.appendText("Cleanup : Force oracle base delete flag -> " + isForceBase());
    String sharedHome = props.getProperty("oracle.installer.sharedHome");
    // Replaces the value read when the object was built: a missing property makes the home
    // unshared even if the option was set.
    isHomeShared = StringUtils.equals(sharedHome, TRUE, true);
    OiixInstallUtil.setOption("oracle.installer.noGUI");
    OiixInstallUtil.setOption("DO_NOT_UPDATE_ORACLE_HOME_PROPERTIES");
    isAPIMode = true;
    OiixInstallUtil.setOption("oracle.installer.ouiApiMode");
    CleanupUtil.setupScratchDir("OraInstall");
    OiixInstallUtil.setOption("oracle.installer.detachHome");
    // Set home name from inventory first.

    oracleHome = props.getProperty("ORACLE_HOME");
    // A home not found in the local inventory leaves name and base null, so canCleanOracleBase
    // then returns false.
    Home home = InstallManager.getInventory().getHome(oracleHome);
    homeName = home == null ? null : home.getName();
    oracleBase = home == null ? null : home.getBase();
    
    // Read nodes from REMOTE_NODES
    localNode = props.getProperty("LOCAL_NODE");
    String rNodes = props.getProperty("REMOTE_NODES");
    if (!StringUtils.isNullOrBlank(rNodes, true)) {
      // For example "{node1, node2}" becomes ["node1", "node2"].
      remoteNodes = getStringArrary(rNodes);
      isRemoteNodePassed = true;
    }
    String local = props.getProperty("oracle.installer.local");
    if (StringUtils.equals(local,TRUE,true)) {
      localOnly = true;
      OiixInstallUtil.setOption("oracle.installer.local");
    }

    String remote = props.getProperty("oracle.installer.remote");
    if (StringUtils.equals(remote,TRUE,true)) {
      remoteOnly = true;
      OiixInstallUtil.setOption("oracle.installer.remote");
    }
    // Runs last so it sees the final localOnly flag and node list.
    remoteOpNeeded = setRemoteCleanRequired();
    return true;
  }

  public String getInvLoc() {
    return invLoc;
  }

  public boolean isForceBase() {
    return forceBase;
  }

  public Set<String> getNodesLastHome() {
    return nodesLastHome;
  }

  public boolean isLocalNodeLastHome() {
    return localNodeLastHome;
  }

  public boolean isInvOpAllowed() {
    return isInvOpAllowed;
  }

  public void setIsInvOpAllowed(boolean isInvOpAllowed) {
    this.isInvOpAllowed = isInvOpAllowed;
  }

  public List<String> getExclude() {
    return exclude;
  }

  public List<String> getOracleBaseDirList() {
    return oracleBaseDirList;
  }

  public String getLogLoc() {
    return logLoc;
  }
  
  /**
   * Return value of ORACLE_HOME property
   * 
   * @return value of ORACLE_HOME property
   */
  public String getOracleHome() {
    return oracleHome;
  }

  /**
   * Return value of oracle home name 
   * 
   * @return oracle home name
   */
  public String getHomeName() {
    return this.homeName;
  }

  public void setHomeName(String homeName) {
    this.homeName = homeName;
  }
  
  /**
   * Return value of ORACLE_BASE property
   * 
   * @return value of ORACLE_BASE property
   */
  public  String getOracleBase() {
    return oracleBase;
  }

  /**
   * Returns true if the property oracle.installer.sharedHome is true so that
   * local files are not deleted
   * 
   * @return true if the home is shared
   */
  public boolean isHomeShared() {
    return isHomeShared;
  }

  /**
   * Returns true if the property oracle.installer.remote is not set
   * 
   * @return true if local cleanup is required
   */
  public boolean isLocalCleanRequired() {
    // Only remoteOnly turns local cleanup off; localOnly has no effect here.
    return !remoteOnly;
  }

  /**
   * Returns true if one or more remote nodes are given and the cleanup is not
   * restricted to the local node
   * 
   * @return true if remote cleanup is required
   */
  public boolean isRemoteCleanRequired() {
    return remoteOpNeeded;
  }

  /**
   * Return value of LOCAL_NODE property
   * 
   * @return value of LOCAL_NODE property
   */
  public String getLocalNode() {
    return localNode;
  }

  public boolean isDetached() {
    return detached;
  }

  public void setDetached(boolean detached) {
    this.detached = detached;
  }

  public boolean isAPIMode() {
    return this.isAPIMode;
  }

  /**
   * Return value of REMOTE_NODES property
   * 
   * @return value of REMOTE_NODES property
   */
  public String[] getRemoteNodes() {
    return remoteNodes;
  }
  
  /**
   * Returns the current remote nodes; the passed array is not used.
   * @param rNodes remote nodes
   */
  public String[] setRemoteNodes(String[] rNodes) {
    return remoteNodes;
  }

  /**
   * Removes every brace, trims, splits on commas and trims each part; "{ n1 , n2 }" gives ["n1",
   * "n2"], a list that is empty after stripping gives null, and "a,,b" keeps an empty middle
   * entry.
   */
  private static String[] getStringArrary(String list) {
    if (list != null) {
      list = list.replace("{", "") 
                .replace("}", "") 
                .trim();

      if (list.length() > 0) {
        String[] retVal = list.split(",");

        for (int i = 0; i < retVal.length; i++)
          retVal[i] = retVal[i].trim();

        return retVal;
      }
    }
    return null;
  }
}
