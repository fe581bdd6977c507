/*
 * Holds the English texts of the deinstall tool's check and clean messages: prompts, errors,
 * progress banners, product names of the home types and the y and n response letters. Every text
 * lives in the single table mesgKey, and getContents hands that table to ListResourceBundle, which
 * builds its key lookup from it. Callers fetch a text by key. Texts with numbered placeholders
 * such as {0} are filled with arguments by position, so a caller must pass as many arguments as
 * the highest placeholder needs. A key missing from the table makes the lookup fail with
 * MissingResourceException unless a parent bundle supplies it.
 */
package oracle.install.db.deinstall.core.resources;

import java.util.ListResourceBundle;

/**
 * English base bundle of the deinstall tool's check and clean messages, and the parent of the
 * translations in this package. The standard ResourceBundle lookup falls back to it for English and
 * for any locale that has no translation, and for any key a translation lacks. Texts that are
 * formatted with arguments write a single quote as ''; texts without arguments are printed as they
 * are.
 */
public class CheckCleanResID extends ListResourceBundle
{
  /**
   * Each row is a key and its text, and ListResourceBundle requires both to be non-null. Most
   * START and END banners come in pairs printed around one step. A placeholder may appear more
   * than once in a text. For example, S_USER_VERIFY_HOME_VERSION with the arguments 11.2.0.1.0, y
   * and n gives "...at least 11.2.0.1.0 (y - yes, n - no)? [n]", where {2} is both the no answer
   * and the default shown in brackets. S_INACTIVE_NODES_LIST_MSG with node1,node2 gives "Inactive
   * nodes: node1,node2.".
   */
  static final Object[][] mesgKey = {
    { "S_NO_LOCAL_NODE_ERR", "The specified node set {0} does not contain the local node {1}. Correct the CLUSTER_NODES entry to include the local node and rerun the tool." },
    { "S_USER_EQUIVALENCE_NOT_SET_ERR", "User equivalence is not set on nodes ''{0}''" },
    { "S_HOME_NOT_EXIST_IN_INVENTORY_MSG", "The tool detected that the specified {0} home ''{1}'' is not registered with the current central inventory ''{2}''. If you continue with the current inventory location, the step that detaches this home will be incomplete. Do you want to continue? [y|n]:" },
    { "S_HOME_PROMPT_MSG", "Specify a valid {0} home to deinstall:" },
    { "S_CLUSTERWARE_HOME_PROMPT_MSG", "Specify a valid {0} home:" },
    { "S_INVENTORY_PROMPT_MSG", "Specify a valid central inventory location for the Oracle home ''{0}'' to deinstall:" },
    { "S_SSH_CMD_TO_RUN_MSG", "Run ''{0} -hosts \"{1}\" -user {2}'' from the local node ''{3}'' and rerun the tool. " },
    { "S_INACTIVE_NODES_WRN_PROMPT_MSG", "Warning: Inactive nodes detected." },
    { "S_INACTIVE_NODES_LIST_MSG", "Inactive nodes: {0}." },
    { "S_SILENT_ORACLE_HOME", "Invalid Oracle home. Exiting the program." },
    { "S_SILENT_CLUSTERWARE_HOME", "Invalid Oracle Grid Infrastructure home. Exiting the program." },
    { "S_SILENT_INVENTORY", "Invalid central inventory. Exiting the program." },
    { "S_SYS_PROP_OUI", "The system property 'oracle.installer.oui_loc' is not set. Set it before you continue with the application." },
    { "S_SYS_PROP_JRE", "The system property 'oracle.installer.jre_loc' is not set. Set it before you continue with the application." },
    { "S_ORACLE_HOME_MSG", "The Oracle home selected for deinstall is: " },
    { "S_ORACLE_HOME_TYPE_MSG", "The Oracle home type selected for deinstall is: " },
    { "S_ORACLE_BASE_MSG", "The Oracle base selected for deinstall is: " },
    { "S_ORACLE_HOME_CHECK_MSG", "Checking for existence of the Oracle home location " },
    { "S_INVENTORY_LOC_MSG", "Inventory location where the Oracle home is registered: " },
    { "S_INVENTORY_LOC_CHECK_MSG", "Checking for existence of the central inventory location " },
    { "S_GIMR_CHECK_MSG", "Checking for existence of the GIMR " },
    { "S_ON_NODES_STR", " on nodes: " },
    { "S_DEINSTALL_OLD_CRS_HOME_MSG", "To remove the Oracle Clusterware software from the system completely, deinstall the following old Clusterware homes. For details, see the Clusterware installation guide of the old release concerned." },
    { "S_CLUSTERWARE_HOME_MSG", "Oracle Grid Infrastructure home: " },
    { "S_CLUSTERWARE_HOME_CHECK_MSG", "Checking for existence of the Oracle Grid Infrastructure home " },
    { "S_CLUSTER_NODES_MSG", "The cluster nodes on which the Oracle home will be deinstalled are: " },
    { "S_CLUSTER_NODES_CHECK_MSG", "The following nodes are part of this cluster: " },
    { "S_CLEAN_INSTALL_START_MSG", "## [START] Oracle install clean ##" },
    { "S_CLEAN_INSTALL_END_MSG", "## [END] Oracle install clean ##" },
    { "S_CLEAN_INSTALL_SUCC_MSG", "The Oracle deinstall tool successfully cleaned up the temporary directories." },
    { "S_CLEAN_MANUAL_ORCL_CLUSTER_DIR", "Run ''rm -r {0}'' as the root user on nodes ''{1}'' at the end of the session." },
    { "RACDB", "Oracle Real Application Cluster Database" },
    { "SIHA", "Oracle Grid Infrastructure for a Standalone Server" },
    { "SIDB", "Oracle Single Instance Database" },
    { "CRS", "Oracle Grid Infrastructure for a Cluster" },
    { "CLIENT", "Oracle Database Client" },
    { "TG", "Oracle Database Gateway" },
    { "GSM", "Oracle GSM" },
    { "S_ORACLE_HOME_NOT_EXIST_MSG", "The Oracle home you specified does not exist" },
    { "S_CHECK_INSTALL_START_MSG", "## [START] Install check configuration ##" },
    { "S_CHECK_INSTALL_END_MSG", "## [END] Install check configuration ##" },
    { "S_CLEAN_TEMPDIR", "The install clean operation removes the temporary directory ''{0}'' on node ''{1}''" },
    { "S_USER_VERIFY_HOME_VERSION", "The product version number of the specified home cannot be determined. Is the product version at least {0} ({1} - yes, {2} - no)? [{2}]" },
    { "S_YES_RESPONSE", "y" },
    { "S_NO_RESPONSE", "n" },
    { "S_HOME_VERSION_INVALID_ERR", "The deinstall tool supports only homes with the version number ''{0}'' or later. The specified home does not meet this requirement." },
    { "S_CHECK_INSTALL_HOME_TYPE_MSG", "The deinstall tool cannot determine the home type needed to deconfigure the selected home. Select the type of the Oracle home you are deinstalling." },
    { "S_CHECK_INSTALL_HOME_TYPE_SIDB", "Single Instance Database - Enter 1" },
    { "S_CHECK_INSTALL_HOME_TYPE_RACDB", "Real Application Cluster Database - Enter 2" },
    { "S_CHECK_INSTALL_HOME_TYPE_CRS", "Grid Infrastructure for a Cluster - Enter 3" },
    { "S_CHECK_INSTALL_HOME_TYPE_HA", "Grid Infrastructure for a Standalone Server - Enter 4" },
    { "S_CHECK_INSTALL_HOME_TYPE_CLIENT", "Client Oracle home - Enter 5" },
    { "S_CHECK_INSTALL_HOME_TYPE_TG", "Transparent Gateways Oracle home - Enter 6" },
    { "S_CHECK_INSTALL_HOME_TYPE_GSM", "GSM Oracle home - Enter 7" },
    { "S_CHECK_INSTALL_HOME_TYPE_INVALID", "Invalid home type." },
    { "S_CHECK_INSTALL_INVENTORY_DOES_NOT_EXIST", "The inventory does not exist; the tool will try to find the home type from the parameter file or the environment." },
    { "S_REMOVE_ORCLFMAP_MSG", "Run ''rm -r /opt/ORCLfmap'' as the root user on nodes ''{0}'' at the end of the session." },
    { "S_REMOVE_ORATAB_MSG", "Run ''rm -r /etc/oratab'' as the root user on nodes ''{0}'' at the end of the session." },
    { "S_REMOVE_ORATAB_MSG_SOLARIS", "Run ''rm -r /var/opt/oracle/oratab'' as the root user on nodes ''{0}'' at the end of the session." },
    { "S_WINPROD_COMPS_MSG", "The following Windows and .NET products will be deconfigured from the Oracle home: " },
    { "S_CHECK_WINPROD_START_MSG", "## [START] Check Windows and .NET products configuration ##" },
    { "S_CHECK_WINPROD_END_MSG", "## [END] Check Windows and .NET products configuration ##" },
    { "S_CLEAN_WINPROD_START_MSG", "## [START] Remove Windows and .NET products configuration ##" },
    { "S_CLEAN_WINPROD_END_MSG", "## [END] Remove Windows and .NET products configuration ##" },
    { "S_CLEAN_WINSECUREHOME_START_MSG", "## [START] Remove Oracle home user configuration ##" },
    { "S_CLEAN_WINSECUREHOME_END_MSG", "## [END] Remove Oracle home user configuration ##" },
    { "S_REM_EXEC_SERVICE_NOT_RUNNING_MSG", "OracleRemExecServiceV2 is not running on ''{0}''." },
    { "S_RUN_WINPROD_CLEANUP_MSG", "Run the following commands manually on ''{0}'' to remove the Microsoft Windows .NET components from the home." },
    { "S_CHECK_CLUSTERWARE_DOWN_MSG", "\nWARNING\nThe deinstall utility detected that the Oracle Clusterware processes are not running on the local node, so the entries of the Real Application Cluster databases being deinstalled will not be removed from the Oracle Cluster Registry (OCR). For a complete deinstall of Real Application Cluster databases, run the deinstall utility while Oracle Clusterware is running.\n" },
    { "S_INSUFFICIENT_SPACE_ERROR_MSG", "\nError: The tool detected insufficient temporary space ''{0}'' on the following nodes:" },
    { "S_INSUFFICIENT_SPACE_ERROR_DTLS", "Node: ''{0}''--> Actual value: ''{1}''--> Expected value: ''{2}''" },
    { "S_SUFFICIENT_SPACE_CHECK_MSG", "Checking for sufficient temporary space on the node(s): ''{0}''" },
    { "S_CLUSTERWARE_DOWN_PROMPT_FOR_REMOTE_NODES", "\n The deinstall utility cannot determine the list of nodes on which this home is configured, because the Oracle Clusterware processes are not running on the local node." },
    { "S_ASK_REMOTE_NODES_OH_CLEAN_MSG", "\n Is this home configured on other nodes ({0} - yes, {1} - no)? [{1}]:" },
    { "S_PROMPT_REMOTE_NODE_MSG", "\n Specify a comma-separated list of the remote nodes to clean up: " },
    { "S_CHECK_INVALID_REMOTE_NODES", "Invalid remote nodes." },
    { "S_REMOTE_NODES_FOR_OLD_HOME_CLEANUP", "Remote nodes on which the old homes will be deleted: {0}" },
    { "S_ACTIVE_NODES_LIST_MSG", "The active remote nodes are {0}" },
    { "S_REMOVE_GSM_START", "## [START] Deconfiguring Global Service Manager ##" },
    { "S_REMOVE_GSM_END", "## [END] Deconfiguring Global Service Manager ##" },
    { "S_OB_CLEANUP", "Check the permissions and contents of ''{0}'' on nodes ''{1}''.\nIf no Oracle home is associated with ''{0}'', delete ''{0}'' and its contents manually." },
    { "S_GI_RAC_DIFFERENT_VERSION", "The deinstall utility detected that the Real Application Cluster version ({0}) is later than the Grid Infrastructure version ({1})" },
    { "S_CHECK_GIMR_START_MSG", "## [START] GIMR check configuration ##" },
    { "S_CHECK_GIMR_END_MSG", "## [END] GIMR check configuration ##" },
    { "S_CLEAN_GIMR_START_MSG", "## [START] Update GIMR configuration ##" },
    { "S_CLEAN_GIMR_END_MSG", "## [END] Update GIMR configuration ##" }
  };

  /**
   * Called by ListResourceBundle when the bundle is first used; it copies the rows into its own
   * lookup.
   */
  public Object[][] getContents()
  {
    // The table itself is returned, not a copy. Because ListResourceBundle builds its lookup once,
    // an entry changed in mesgKey after the first lookup is not seen by later lookups on that
    // bundle.
    return mesgKey;
  }
}
