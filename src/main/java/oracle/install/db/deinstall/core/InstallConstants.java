/*
 * Declares string constants for the deinstall code: keys for the deinstall properties, dotted
 * names of installer system properties, fixed prompt and exit text, and fixed values such as the
 * node delimiter and a space size. Fields in an interface are implicitly public, static and final,
 * so each one is a compile-time constant.
 */
package oracle.install.db.deinstall.core;

/**
 * This is the interface that has all the constants used.
 * <p>
 */

public interface InstallConstants
{
  /**
   * S_OHKEY, S_HOMETYPE and S_REMOTENODES equal the keys that the plugins in this package read as
   * literals, so changing a value here does not change those reads.
   */
  final static String S_OHKEY = "ORACLE_HOME";
  final static String S_INVKEY = "INVENTORY_LOCATION";
  final static String S_CRSHOMEKEY = "ORA_CRS_HOME";
  final static String S_CLUSTERNODES = "CLUSTER_NODES";
  final static String S_REMOTENODES = "REMOTE_NODES";
  final static String S_LOCALNODE = "LOCAL_NODE";
  final static String S_CRSDEINSTALLKEY = "CRS_HOME";
  final static String S_PRIVHOMEKEY="PREVIOUS_ORACLE_HOME";
  final static String S_OLDACTIVEHOME = "OLD_ACTIVE_ORACLE_HOME";
  final static String S_PARAMFILENAME = "PARAM_FILE_NAME";
  final static String S_HOMETYPE = "HOME_TYPE";
  final static String S_OBKEY = "ORACLE_BASE";
  final static String S_ORACLE_HOME_VERSION= "ORACLE_HOME_VERSION";
  final static String S_ORACLE_BASE_HOME = "ORACLE_BASE_HOME"; 
  final static String S_LOGDIR = "LOGDIR"; 

  final static String S_OUILIBRARYLOCKEY = "oracle.installer.library_loc";
  final static String S_OUILOCKEY = "oracle.installer.oui_loc";
  final static String S_JRELOCKEY = "oracle.installer.jre_loc";
  final static String S_SCRATCHPATH = "oracle.installer.scratchPath";

  /**
   * Each value is the matching SKIP_ name below with "oracle.installer." in front, so the two
   * pairs must be changed together.
   */
  final static String OUI_SKIP_LOCALHOME_DELETION = 
    "oracle.installer.skipLocalHomeDeletion";
  final static String OUI_SKIP_REMOTEHOME_DELETION = 
    "oracle.installer.skipRemoteHomeDeletion";
  
  final static String SKIP_LOCALHOME_DELETION = "skipLocalHomeDeletion";
  final static String SKIP_REMOTEHOME_DELETION = "skipRemoteHomeDeletion";
  
  final static String S_NOVAL = "NO_VAL";
  final static String S_EXITCODE = "n";
  /**
   * This is the same comma that the plugins use when they split REMOTE_NODES and COMPS_TO_REMOVE.
   */
  final static String S_NODESDELIMETER = ",";
  final static String S_EXITPROMPT = " ; Do you want to continue[y|n]";
  final static String S_EXITSTRING = "Exited from Program.";
  final static String S_INVPTRLOC = "oracle.installer.invPtrLoc";

  /**
   * The size is held as text, so a caller needs to parse it to get the number 400.
   */
  final static String S_REQD_SPACE_IN_MB = "400";

  final static String ORARAC_DLL = "orarac.dll";
}
