/*
 * Runs the last stage of a deinstall: it cleans up files and settings, and collects the
 * manual-cleanup messages that are shown to the user. cleanConfig is the entry point. For home
 * types other than CLIENT and TG, it first calls queryInventoryForOtherHomes, which reads the
 * local and remote inventories and fills three static fields that cleanConfig reads later: the
 * old-CRS-home map, its flag, and the candidate nodes for the ORCLfmap message. On Windows it then
 * removes registry entries and stops the remote execution service. Elsewhere it checks for
 * ORCLfmap and oratab. Finally it reports leftover ORCLcluster and ORACLE_BASE directories,
 * removes the temporary directory on remote nodes and returns the messages.
 */
package oracle.install.db.deinstall.core;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.CollectionUtil;
import oracle.install.commons.util.StringUtils;
import oracle.install.db.deinstall.wrapper.Deinstall;
import oracle.install.db.deinstall.wrapper.DeinstallHelper;
import oracle.install.lcm.bean.Home;
import oracle.install.lcm.bean.NameVersion;
import oracle.install.lcm.managers.InstallManager;
import oracle.install.lcm.util.EnvUtil;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.sysman.oii.oiii.OiiiClusterInstallInventory;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiRemoteHome;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixRegistryOps;

public class CleanInstall {
  // ~ Instance fields
  // --------------------------------------------------------------------------------------------

  private String tempInstDir = System.getProperty("java.io.tmpdir");
  /**
   * Parsed each time an instance is constructed, so creating a CleanInstall requires the HOME_OPT
   * system property to hold an integer; otherwise parseInt throws.
   */
  int home_opt = Integer.parseInt(System.getProperty("HOME_OPT"));
  /**
   * Set to true by queryInventoryForOtherHomes when another home contains oracle.crs but is not
   * flagged as a CRS home; cleanConfig reads it only when HOME_TYPE is CRS.
   */
  private static boolean b_oldCrsHomeExists               = false;
  /**
   * Maps each such old CRS home location to the nodes where it was found; each list is created
   * with one node, so it is never empty. Null until queryInventoryForOtherHomes runs.
   */
  private static HashMap<String, List<String>> m_oldCrsHomes = null;
  /**
   * Starts as the local node plus, unless the run is local-only, the remote nodes. A node is
   * removed once another home on it holds oracle.server or is a CRS home. Null if the inventory
   * query was skipped, which also skips the ORCLfmap message.
   */
  private static List<String> nodesForOrclfmapMsg = null;

  // ~ Static
  // ----------------------------------------------------------------------------------------------

  /**
   * String representation for the root node of Windows Registry.
   */
  public static final String HKLM = "HKEY_LOCAL_MACHINE";

  /**
   * Static <code>Logger</code> instance for this class.
   */
  private static Logger logger = Logger.getLogger(CleanInstall.class.getName());

  // ~ Methods
  // --------------------------------------------------------------------------------------------

  public static List cleanConfig(Properties properties) throws IOException {
    oracle.install.db.deinstall.wrapper.Logger.setOutputTee();
    oracle.install.db.deinstall.wrapper.Logger.setErrorTee();

    // The path to the ORCLfmap directory is hard coded
    String      fmapDir = "/opt/ORCLfmap";
    String      clustDir = "/opt/ORCLcluster";
    // Collects the nodes that still have ORCLfmap, each followed by a comma.
    String      result = "";
    List<String> listOfMessages = new ArrayList<String>();

    // Getting the home type from the properties
    String homeType = properties.getProperty("HOME_TYPE");
    // HOME_TYPE must be set. CLIENT and TG homes skip the inventory query, so the static fields
    // keep whatever an earlier call left in them.
    if(!(homeType.equals("CLIENT") || homeType.equals("TG"))) {
    	// Check inventory for other homes other than the one being deinstalled, whether they consume Oracle Server or Oracle CRS
    	queryInventoryForOtherHomes(properties);
    }

    // Instance needed for the instance helpers below; constructing it reads HOME_OPT.
    CleanInstall cleanInstall = new CleanInstall();

    System.out.println();
    String s_cleanStartMsg = CheckCleanResourceBundle.getString("S_CLEAN_INSTALL_START_MSG");
    System.out.println(s_cleanStartMsg);
    System.out.println();

    if(EnvUtil.isWindows()) {
      String ohname = System.getProperty("ORACLE_HOME_NAME");

      // Registry cleanup needs a real home name; the placeholder "noHomeName" means none was
      // given.
      if ((ohname != null) && (!(ohname.equals("noHomeName")))) {
        cleanInstall.cleanupRegkeys(ohname, properties);
      }
    }

    if (EnvUtil.isWindows()) {
      String   remoteNodes = properties.getProperty("REMOTE_NODES");
      String[] nodesArray  = null;

      // The remote execution service is handled only when REMOTE_NODES is non-blank;
      // removeOracleRemExecService also covers the local node.
      if ((remoteNodes != null) && (remoteNodes.trim().length() != 0)) {
        nodesArray = remoteNodes.trim().split(",");

        if ((nodesArray != null) && (nodesArray.length > 0)) {
          cleanInstall.removeOracleRemExecService(properties);
        }
      }
    }

    String s_cleanEndMsg        = CheckCleanResourceBundle.getString("S_CLEAN_INSTALL_END_MSG");
    String s_cleanSuccMsg       = CheckCleanResourceBundle.getString("S_CLEAN_INSTALL_SUCC_MSG");

    if(!EnvUtil.isWindows()) {
      if(nodesForOrclfmapMsg != null && nodesForOrclfmapMsg.size() > 0){
        for(String node: nodesForOrclfmapMsg) {
          try {
            // A node whose check throws is printed and treated as not having the directory.
            if (OiipgClusterOps.fileExistsOnNode(node, fmapDir)) {
              result = result + node + ",";
            }
          } catch (OiipgRemoteOpsException e) {
            e.printStackTrace();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        if (result != null && result.length() > 0) {
          // Drops the trailing comma, e.g. "n1,n2," becomes "n1,n2"; split on "#" then passes the
          // joined list as the message argument.
          result = result.substring(0, result.length() - 1);
          String s_cleanOrclFmapMsg = CheckCleanResourceBundle.getString("S_REMOVE_ORCLFMAP_MSG", result.split("#"));
          listOfMessages.add(s_cleanOrclFmapMsg);
        }
      }

      String[] localNode               = new String[]{ properties.getProperty("LOCAL_NODE") };
      String   s_cleanOratabMessage    = "";

      int   platid         = OiixPlatform.getCurrentPlatform();

      File oratabFile = new File("/etc/oratab");
      if(oratabFile.exists()) {
        // These two platform ids select the _SOLARIS variant of the oratab message; all other
        // platforms use the plain key.
        if((platid == 453) || (platid == 173)) {
          s_cleanOratabMessage    = CheckCleanResourceBundle.getString("S_REMOVE_ORATAB_MSG_SOLARIS", localNode);
        } else {
          s_cleanOratabMessage    = CheckCleanResourceBundle.getString("S_REMOVE_ORATAB_MSG", localNode);
        }
        // The oratab message is added only when DeinstallHelper.last_OH is set.
        if (DeinstallHelper.last_OH) {
          listOfMessages.add(s_cleanOratabMessage);
        }
      }
    }

    // Builds one message with one line per old CRS home. For example, home /u01/crs on n1 and n2
    // appends "\n    /u01/crs" plus the on-nodes text plus "n1,n2".
    if(homeType.equals("CRS") && b_oldCrsHomeExists){
      String   s_deinstallOldCrsMsg = CheckCleanResourceBundle.getString("S_DEINSTALL_OLD_CRS_HOME_MSG");
      String   s_onNodesStr         = CheckCleanResourceBundle.getString("S_ON_NODES_STR");
      String   oldCrsHome;
      List<String> nodes = null;
      
      // HashMap iteration order is unspecified, so the order of the home lines can vary between
      // runs.
      Iterator homesItr= m_oldCrsHomes.keySet().iterator();
      
      while(homesItr.hasNext()) {
    	  oldCrsHome = (String)homesItr.next();
    	  nodes = m_oldCrsHomes.get(oldCrsHome);
          Iterator nodesItr = nodes.iterator();
          
          String nodeListStr = "";
          while(nodesItr.hasNext()) {
        	  nodeListStr = nodeListStr + nodesItr.next() + ",";
          }
          
          // The substring removes the trailing comma; the node list is never empty, so the length
          // stays positive.
          s_deinstallOldCrsMsg   = s_deinstallOldCrsMsg + "\n    " + oldCrsHome + s_onNodesStr + nodeListStr.substring(0, nodeListStr.length()-1); 
      }
      
      listOfMessages.add(s_deinstallOldCrsMsg);
    }

    // For the last home, lists every node that still has ORCLcluster: the local node if the
    // directory exists here, plus the remote nodes where the cluster command finds it.
    if(DeinstallHelper.last_OH){
      String localNode      = properties.getProperty("LOCAL_NODE");
      String remoteNodes    = properties.getProperty("REMOTE_NODES");
      String[] nodesArray   = null;
      ArrayList<String> finalNodelist = new ArrayList<String>();
      String[] finalNodesArray = new String[0];
      File dir = new File(clustDir);

      if((remoteNodes != null) && (remoteNodes.trim().length()!=0)) {
        nodesArray = remoteNodes.split(",");
      }

      if(dir.exists()){
        finalNodelist.add(localNode);
      }

      if(nodesArray != null){
        String[] nodeList = cleanInstall.getNodesWhereDirExists(nodesArray, clustDir);
        if (nodeList != null) {
          ArrayList<String> remoteNodelist = new ArrayList<String>(Arrays.asList(nodeList));
          finalNodelist.addAll(remoteNodelist);
        }
      }

      if(!finalNodelist.isEmpty()){
        finalNodesArray = finalNodelist.toArray(finalNodesArray);
        String tmpnodeList = InstallHelper.convertArraytoCommaSeperated(finalNodesArray);
        String[] msgArgs = {clustDir, tmpnodeList};
        // The message takes the directory path and the comma-separated node list as its two
        // arguments.
        String s_cleanORCLcluter = CheckCleanResourceBundle.getString("S_CLEAN_MANUAL_ORCL_CLUSTER_DIR", msgArgs);

        if(finalNodesArray != null && finalNodesArray.length > 0) {
          listOfMessages.add(s_cleanORCLcluter);
        }
      }

    }

    String oracleBase = (String)properties.get("ORACLE_BASE");
    if (oracleBase != null) {
      File ob = new File(oracleBase);
      String localNode         = properties.getProperty("LOCAL_NODE");

      String nodesWhereOBExist = null;

      // Locally, ORACLE_BASE counts only if it exists as a directory; remote nodes are checked
      // with dirExists.
      if(ob.exists() && ob.isDirectory()) {
        nodesWhereOBExist = localNode;
      }
      String       remoteNodes                 = properties.getProperty("REMOTE_NODES");
      String[] remoteNodesWhereOBExists = null;
      if (remoteNodes != null && remoteNodes.length() > 0) {
        remoteNodesWhereOBExists = cleanInstall.getNodesWhereDirExists(remoteNodes.split(","), oracleBase);
      }
      StringBuilder remoteNodesStr = null;
      if (remoteNodesWhereOBExists != null && remoteNodesWhereOBExists.length > 0) {
        remoteNodesStr = new StringBuilder();
        for (String remoteNode: remoteNodesWhereOBExists) {
          remoteNodesStr.append(remoteNode).append(",");
        }

        // Removes the trailing comma left by the loop above.
        if (remoteNodesStr.lastIndexOf(",") == (remoteNodesStr.length() - 1)) {
          remoteNodesStr.deleteCharAt(remoteNodesStr.length() - 1);
        }
      }

      if(remoteNodesStr != null && remoteNodesStr.length() > 0) {
        // Joins local and remote nodes. For example, local n1 present and remote n2,n3 gives
        // "n1,n2,n3"; with local absent it gives just "n2,n3".
        nodesWhereOBExist = (nodesWhereOBExist == null ? "" : localNode + ",") + remoteNodesStr.toString();
      }

      if(nodesWhereOBExist != null && nodesWhereOBExist.length() > 0) {
        // delete the cfgtoollogs subdir if it exists and its not shared
        if(DeinstallHelper.last_OH) {
        	// On the last home, cfgtoollogs under ORACLE_BASE is deleted locally unless it is
        	// shared with the remote nodes. If it is shared, only a message is given. If it is not
        	// shared, the remote copies remain, so they are reported.
        	String cfgtoollogsLoc = oracleBase + File.separator + "cfgtoollogs";
        	File cfgtoollogsDir = new File(cfgtoollogsLoc);
        	if (cfgtoollogsDir.isDirectory()) {
        	  try {
                if(Cluster.isSharedPath(cfgtoollogsLoc, remoteNodesWhereOBExists, localNode)) {
                  listOfMessages.add(CheckCleanResourceBundle.getString("S_OB_CLEANUP", new String[]{cfgtoollogsLoc, nodesWhereOBExist}));
                } else {
                  InstallHelper installHelper = new InstallHelper();
                  installHelper.deleteDir(cfgtoollogsDir);
                  if (remoteNodesStr != null && remoteNodesStr.length() > 0) {
                    listOfMessages.add(CheckCleanResourceBundle.getString("S_OB_CLEANUP", new String[]{cfgtoollogsLoc, remoteNodesStr.toString()}));
                  }
                }
              } catch(Exception e) {
                // A failed sharedness check or delete is only logged, and no cfgtoollogs message
                // is added.
                logger.log(Level.WARNING, "Exception during sharedness check " +e.getMessage());
              }
        	}
        }
        // ORACLE_BASE itself is never deleted here; it is always reported with every node where it
        // was found.
        listOfMessages.add(CheckCleanResourceBundle.getString("S_OB_CLEANUP", new String[]{oracleBase, nodesWhereOBExist}));
      }
    }

    // The success message is added before the temp cleanup, so it is in the list even if remote
    // removal fails.
    listOfMessages.add(s_cleanSuccMsg);
    cleanInstall.cleanDir(properties);

    System.out.println();
    System.out.println(s_cleanEndMsg);
    System.out.println();

    return listOfMessages;
  }

   /**
    * Deletes admin and oradata under ORACLE_BASE when they are empty, then the base itself if that
    * left it empty. This order matters: the base can only become empty after its children are
    * removed. Non-empty directories are left in place.
    */
   public void cleanEmptyOBDirs(Properties properties) {
     String oracleBaseLoc = properties.getProperty("ORACLE_BASE");
     InstallHelper installHelper = new InstallHelper();

     if(oracleBaseLoc != null && oracleBaseLoc.length() > 0) {
       File oracleBaseDir = new File(oracleBaseLoc);
       if(oracleBaseDir.exists()) {
         String adminLoc = oracleBaseLoc + File.separator + "admin";
         File adminDir = new File(adminLoc);
         String oradataLoc = oracleBaseLoc + File.separator + "oradata";
         File  oradataDir = new File(oradataLoc);

         if(adminDir.exists() && installHelper.isEmptyDir(adminDir)) {
            installHelper.deleteDir(adminDir);
         }

         if(oradataDir.exists() && installHelper.isEmptyDir(oradataDir)) {
            installHelper.deleteDir(oradataDir);
         }

         if(installHelper.isEmptyDir(oracleBaseDir)) {
            installHelper.deleteDir(oracleBaseDir);
         }
       }
     }

   }

   /**
    * Returns the given nodes on which the cluster command reports the directory, in input order;
    * the result is never null. A node whose check throws is printed to stderr and left out. For
    * example, nodes {n1,n2} with the directory only on n2 gives {n2}.
    */
   public String[] getNodesWhereDirExists(String[] nodes, String dir) {
     ArrayList<String> nodeList = new ArrayList<String>();

     // Check whether dir exists on all the nodes
     ClusterCmd cmd = new ClusterCmd();

     for (String n : nodes) {
       try {
         if (cmd.dirExists(n, dir)) {
           nodeList.add(n);
         }
       } catch (RemoteDirException e) {
         e.printStackTrace(System.err);
       } catch (Exception e) {
         e.printStackTrace(System.err);
       }
     }

     return nodeList.toArray(new String[nodeList.size()]);

   }

  /**
   * @desc  Cleanup the temporary directory on all the remote nodes
   * @param properties contains the REMOTE_NODES list
   *
   */
  public void cleanDir(Properties properties) {
    // Runs on non-Windows only. A ClusterException from the remote removal is printed and not
    // passed on.
    if(!EnvUtil.isWindows()) {
      try {
        String remoteNodes = properties.getProperty("REMOTE_NODES");

        if ((remoteNodes != null) && (remoteNodes.trim().length() != 0)) {
          // tempInstDir is this JVM's java.io.tmpdir, and the same path is removed on each remote
          // node.
          removeDirRecursiveOnNodes(tempInstDir, remoteNodes.split(","));
        }
      } catch(ClusterException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * @desc  Removes the specified directory from all the nodes specified.
   * @param dirName
   * - the directory to remove
   * @param nodeNames
   * - the list of nodes from which the directory needs to be removed..
   * @return true if successful
   *
   */
  public boolean removeDirRecursiveOnNodes(String dirName, String[] nodeNames) throws ClusterException {
    ClusterCmd  cco       = OiipgClusterRunCmd.getClusterCmdObj();
    int         i         = 0;
    String      nodesListStr  = "";

    if((nodeNames != null) && (nodeNames.length > 0)) {
      // Sized for every node, but filled from index 0 only with the nodes where the directory
      // exists, so slots past i stay null when some nodes lack it.
      String[] dirDelNodes  = new String[nodeNames.length];

      for(String node : nodeNames) {
        nodesListStr = nodesListStr + node + "," ;
        if(cco.dirExists(node, dirName)) {
          dirDelNodes[i++]  = node;
        }
      }

      // The printed message names all the given nodes, not only those where the directory was
      // found.
      nodesListStr  = nodesListStr.substring(0, nodesListStr.length()-1);
      String[] msgArgs = {tempInstDir, nodesListStr};
      String s_cleanTempInstDir = CheckCleanResourceBundle.getString("S_CLEAN_TEMPDIR",  msgArgs);
      System.out.println(s_cleanTempInstDir);

      return cco.removeDirectory(dirDelNodes, dirName, true);

    }
    // Null or empty node input does nothing, prints no message and counts as success.
    return true;
  }


  /**
   * @desc  Stops OracleRemExecService service on localhost and remote nodes.
   * @param properties contains the LOCAL_NODE and REMOTE_NODES values
   *
   */
  public void removeOracleRemExecService(Properties properties) {
    String remoteNodes = properties.getProperty("REMOTE_NODES");
    // LOCAL_NODE must be set, since it is trimmed without a null check.
    String localNode  = properties.getProperty("LOCAL_NODE").trim();
    String[] arRemoteNodes = null;

    if ((remoteNodes != null) && (remoteNodes.trim().length() != 0)) {
      arRemoteNodes = remoteNodes.split(",");
    }
    // removes the oracle key from the local registry.
    Deinstall deinstall = new Deinstall();
    // The local Oracle registry key is removed before any service checks run.
    deinstall.deleteOracleKey();

    ClusterWindows clusterWindows = null;
    try {
      // If the ClusterWindows object cannot be created, the error is logged and both the remote
      // and local service steps are skipped.
      clusterWindows = new ClusterWindows(4);
    } catch (ClusterException e2) {
      logger.log(Level.SEVERE, e2.getMessage());
    }

    if (clusterWindows != null) {
      //stop service on remote nodes
      if(arRemoteNodes != null && arRemoteNodes.length > 0) {
        try {

          // The service is stopped only when both the existence check and the running check return
          // true for the remote node array. A ClusterException is logged and the local step still
          // runs.
          boolean serviceExists = clusterWindows.checkServiceExistOnNodes("OracleRemExecServiceV2", arRemoteNodes);
          if (serviceExists) {
            boolean serviceRunning = clusterWindows.checkServiceRunningOnNodes("OracleRemExecServiceV2", arRemoteNodes);

            if (serviceRunning) {
              clusterWindows.stopServiceOnNodes("OracleRemExecServiceV2", arRemoteNodes); // stop service on all the nodes
            }

          }
        } catch (ClusterException e) {
          logger.log(Level.SEVERE, e.getMessage());
        }
      }

      if (localNode != null) {

        try {

          // Any failure on the local node is logged at INFO level and does not propagate.
          boolean serviceExists = clusterWindows.checkServiceExistOnNode("OracleRemExecServiceV2", localNode);

          if (serviceExists) {
            boolean serviceRunning = clusterWindows.checkServiceRunningOnNode("OracleRemExecServiceV2", localNode);

            if (serviceRunning) {
              clusterWindows.stopServiceOnNode("OracleRemExecServiceV2", localNode);

            }

          }
        } catch (Exception e) {

          logger.log(Level.INFO, e.getMessage());

        }
      }

    }


  }

  /**
   * Cleanup the specific registry entries.
   * The specific entries are NLS_LANG at HKEY_LOCAL_MACHINE\SOFTWARE\Oracle, and
   * HKEY_LOCAL_MACHINE\SOFTWARE\ODBC\ODBCINST.INI\ODBC Drivers/ HKEY_LOCAL_MACHINE\SOFTWARE\ODBC\ODBCINST.INI\Oracle in
   * OracleHomeName
   *
   * @param oracleHomeName Oracle Home Name
   * @param properties contains the HOME_TYPE and REMOTE_NODES values
   *
   *
   */
  public void cleanupRegkeys(String oracleHomeName, Properties properties) {
    String key            = HKLM;
    String subKey1        = "SOFTWARE\\ODBC\\ODBCINST.INI\\ODBC Drivers";
    String subKey2        = "SOFTWARE\\ODBC\\ODBCINST.INI\\Oracle in " + oracleHomeName;
    String value          = "Oracle in " + oracleHomeName;
    String subKey3        = "SOFTWARE\\Oracle";
    String value2         = "NLS_LANG";
    String value3         = "inst_loc";
    String homeType       = properties.getProperty("HOME_TYPE");

    // NLS_LANG under SOFTWARE\Oracle is deleted only when the inst_loc value is absent there.
    // Native registry errors are ignored; other errors are printed.
    try {
      // delete subkey3's value
      if (!OiixRegistryOps.RegValueExists(key, subKey3, value3)) {
        // inst_loc registry value doesn't exist, hence deleting NLS_LANG reg
        if (OiixRegistryOps.RegValueExists(key, subKey3, value2)) {
          OiipwWin32NativeCalls.RegDeleteValue(key, subKey3, value2);
        }
      }
    } catch (OiilNativeException e) {
      // failure is deliberately ignored
    } catch (Exception e) {
      System.out.println("Exception during local registry cleanup for NLS_LANG " + e.getMessage());
      e.printStackTrace();
    }
    // delete subKey1's value and subKey2.
    if (homeType.equals("SIDB") || homeType.equals("CLIENT") || homeType.equals("TG") ||
      homeType.equals("RACDB")) {
      try {
        if (OiixRegistryOps.RegValueExists(key, subKey1, value)) {
          OiipwWin32NativeCalls.RegDeleteValue(key, subKey1, value);
        }

        if (OiipwWin32NativeCalls.RegKeyExists(key, subKey2)) {
          OiipwWin32NativeCalls.RegDeleteKey(key, subKey2);
        }
      } catch (OiilNativeException e) {
        // failure is deliberately ignored
      } catch (Exception e) {
        System.out.println("Exception during local reg cleanup " + e.getMessage());
        e.printStackTrace();
      }
    }

    String remoteNodes = properties.getProperty("REMOTE_NODES");

    // Only RACDB homes with remote nodes repeat the ODBC removals on those nodes; any failure
    // becomes a single console line.
    if ((remoteNodes != null) && (remoteNodes.trim().length() != 0) && (homeType.equals("RACDB"))) {
      String[] remoteNodeslist = remoteNodes.split(",");
      try {
        //execute the delete reg key/value operations clusterwide
        OiipwClusterWindowsOps.registryDeleteValue(key, subKey1, value, remoteNodeslist);
        OiipwClusterWindowsOps.registryDeleteKey(key, subKey2, remoteNodeslist);
      } catch (Exception e) {
        System.out.println("\n Exception during Cluster reg cleanup \n");
      }
    }
  }

  /**
   * Rebuilds both collections on each call, then adds the local node first as an ORCLfmap
   * candidate.
   */
  private static void queryInventoryForOtherHomes(Properties properties) {
    nodesForOrclfmapMsg   = new ArrayList<String>();
    m_oldCrsHomes         = new HashMap<String, List<String>>();
    
    String localnode = properties.getProperty("LOCAL_NODE");
    nodesForOrclfmapMsg.add(localnode);
    String thisHome = properties.getProperty("ORACLE_HOME");

    List<Home> homes = InstallManager.getInventory().getHomes();

    if(!CollectionUtil.isEmpty(homes)) {
      for(Home home : homes) {
        String homeLoc = home.getLocation();
        List<NameVersion> products = InstallManager.getInventory().getProducts(homeLoc);
        if(!CollectionUtil.isEmpty(products)) {
          // The home being deinstalled is skipped, so only other homes affect the results.
          if(StringUtils.equals(thisHome, homeLoc, true)) {
            continue;
          }
          
          // A home holding oracle.crs that is not flagged as CRS is recorded as an old CRS home on
          // this node. A home with oracle.server, or a CRS home, keeps ORCLfmap in use, so this
          // node gets no ORCLfmap message.
          if(isCompExists(products, "oracle.crs") && !home.isCRS()){
            if(!m_oldCrsHomes.containsKey(homeLoc)) {
              b_oldCrsHomeExists = true;
              ArrayList<String> nodes = new ArrayList<String>();
              nodes.add(localnode);
              m_oldCrsHomes.put(homeLoc, nodes);
            } else {
              m_oldCrsHomes.get(homeLoc).add(localnode);
            }
          }else if(isCompExists(products, "oracle.server") || (home.isCRS() && !StringUtils.equals(thisHome, homeLoc, true))){
            if(nodesForOrclfmapMsg.contains(localnode)) {
              nodesForOrclfmapMsg.remove(localnode);
            }
          }
        }
      }
    }

    // check whether user has provide local only flag
    boolean localOnly =  Boolean.parseBoolean(properties.getProperty("local", "false"));

    if(!localOnly) {
      String remoteNodes = properties.getProperty("REMOTE_NODES");
      if ((remoteNodes != null) && (remoteNodes.trim().length() != 0)) {
        String[] remoteNodeslist = remoteNodes.split(",");

        // Saves the current inventory pointer location and points the installer at the default
        // oraInst.loc while the cluster inventory is read. The saved location is restored after
        // the loop.
        String tempInvLoc = OiipgPropertyLoader.getUnixPtrFileLoc();
        //point invPtrLoc at the default oraInst.loc location
        OiipgBootstrap bs = new OiipgBootstrap();
        String defInvPtrLoc = bs.getDefaultLocationFileLoc() + File.separator + "oraInst.loc";
        System.setProperty("oracle.installer.invPtrLoc", defInvPtrLoc);
        OiipgPropertyLoader.setUnixPtrFileLocFromSysProps();

        OiiiClusterInstallInventory oClusterInstInv = new OiiiClusterInstallInventory();
        if (oClusterInstInv != null) {
          // Remote nodes become ORCLfmap candidates before their homes are examined; the loop then
          // removes nodes in the same way as the local pass.
          nodesForOrclfmapMsg.addAll(Arrays.asList(remoteNodeslist));
          for(int i = 0; i < remoteNodeslist.length; i++){
            List<String> homesList = oClusterInstInv.getHomes( remoteNodeslist[i]);
            String node = remoteNodeslist[i];
            if(homesList != null ){
              Iterator homesItr = homesList.iterator();
              while(homesItr!=null && homesItr.hasNext()){
                String rhome = (String)homesItr.next();
                OiiiRemoteHome remoteHome = oClusterInstInv.getRemoteHome( node, rhome );
                // Homes with no remote-home entry, and the home being deinstalled, are skipped.
                if(remoteHome != null && !rhome.equalsIgnoreCase(thisHome)){
                  List tcomps = remoteHome.getTopLevelComps();
                  if(tcomps!=null && tcomps.size() > 0){
                    if(OiiiCompInvEntryListContainsIgnoreCase(tcomps, "oracle.crs") && !remoteHome.isCRSHome()){
                      if(!m_oldCrsHomes.containsKey(rhome)) {
                        b_oldCrsHomeExists = true;
                        ArrayList<String> nodes = new ArrayList<String>();
                        nodes.add(node);
                        m_oldCrsHomes.put(rhome, nodes);
                      } else {
                        m_oldCrsHomes.get(rhome).add(node);
                      }
                    }else if(OiiiCompInvEntryListContainsIgnoreCase(tcomps, "oracle.server") || (remoteHome.isCRSHome() && !rhome.equalsIgnoreCase(thisHome))){
                      if(nodesForOrclfmapMsg.contains(node)) {
                        nodesForOrclfmapMsg.remove(node);
                      }
                    }
                  }
                }
              }
            }
          }
        }

        // Restores the saved pointer location and reloads it, so later installer calls use the
        // original inventory.
        System.setProperty("oracle.installer.invPtrLoc", tempInvLoc);
        OiipgPropertyLoader.setUnixPtrFileLocFromSysProps();
      }
    }
  }

  /**
   * Returns true as soon as any product name matches compname; a null list gives false.
   */
  private static boolean isCompExists(List<NameVersion> prods, String compname){
    if(prods != null){
      for(NameVersion prod: prods){
        if(StringUtils.equals(compname, prod.getName(), true)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Walks the entries, skipping any whose entry, install id or name is null, and returns true on
   * the first name that equals compname ignoring case.
   */
  static boolean OiiiCompInvEntryListContainsIgnoreCase(List<OiiiCompInvEntry> tcomps, String compname){
      if(tcomps != null){
          for(OiiiCompInvEntry tcomp: tcomps){
              if(tcomp!= null && tcomp.getCompInstallID()!= null && tcomp.getCompInstallID().getName() != null && tcomp.getCompInstallID().getName().equalsIgnoreCase(compname)){
                  return true;
              }
          }
      }
      return false;
  }
    public static void main(String[] args) {
  }
}
