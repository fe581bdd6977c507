/*
 * Stand-in for the installer runtime's message bundle: English text for each message the cleanup
 * code asks of it. Texts with placeholders ({0}, {1}, ...) are formatted with MessageFormat, so
 * they hold no single quotes.
 */
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

public class OiirRuntimeRes extends ListResourceBundle {
  private static final Object[][] contents = {
    // session start and end
    { "S_CLEANUP_OPERATION_START", "####################### CLEANUP OPERATION START #######################" },
    { "S_CLEANUP_OPERATION_END", "######################## CLEANUP OPERATION END ########################" },
    { "S_OUI_CLEANUP_SUCCESS", "The cleanup of the home finished successfully." },
    { "S_OUI_CLEANUP_FAILURE", "The cleanup of the home failed." },
    { "S_SESSION_LOG_LOC_PROMPT", "The log of this session is {0}" },
    { "S_EXIT_CONTINUE", "Press Enter to exit. " },
    { "S_LOG_UNKNOWN", "(not available)" },
    { "S_ABNORMAL_TERMINATION_MSG", "The cleanup ended abnormally." },
    { "S_CALL_SUPPORT", "See the session log {0}, the error output {1} and the console output {2}"
        + " for the cause, and contact support if the problem remains." },
    // an operation line and its result
    { "S_CLEANUP_MESSAGE_RESULT", "{0} : {1}" },
    { "S_CLEANUP_OPERATION_DONE", "Done" },
    { "S_CLEANUP_OPERATION_FAILED", "Failed" },
    // inputs and questions
    { "OIIC-22014", "OIIC-22014: The mandatory input{0} is not given." },
    { "OIIC-22013", "No home is registered in the central inventory any more."
        + " Do you want to delete the central inventory? (yes/no) " },
    { "OIIC-22012", "A central inventory was found on the remote nodes."
        + " Do you want to delete the central inventory on the remote nodes? (yes/no) " },
    { "OUI-22019", "The central inventory, which may hold the logs of this session, is going to be deleted."
        + " Enter a directory to keep the logs in: " },
    { "OIIFW1024", "The local node name taken from the cluster software is {0}." },
    { "S_CLEANUP_INVPTRLOC_ERROR", "The inventory pointer file {0} does not exist." },
    // detaching the home
    { "S_CLEANUP_DETACH_HOME_ON_LOCAL_NODE",
        "Detaching the home {0} from the central inventory on the local node" },
    { "S_CLEANUP_DETACH_HOME_ON_LOCAL_NODE_SUMMARY_SUCCESS",
        "Detached the home {0} from the central inventory on the local node." },
    { "S_CLEANUP_DETACH_HOME_ON_LOCAL_NODE_SUMMARY_FAILED",
        "Failed to detach the home {0} from the central inventory on the local node." },
    { "S_CLEANUP_DETACH_HOME_ON_REMOTE_NODES",
        "Detaching the home {1} from the central inventory on the remote nodes {0}" },
    { "S_CLEANUP_DETACH_HOME_ON_REMOTE_NODES_SUMMARY_SUCCESS",
        "Detached the home {1} from the central inventory on the remote nodes {0}." },
    // deleting directories
    { "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE", "Deleting the directory {0} on the local node" },
    { "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE_SUMMARY_SUCCESS",
        "Deleted the directory {0} on the local node." },
    { "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE_SUMMARY_FAILED",
        "Failed to delete the directory {0} on the local node. {1}" },
    { "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES", "Deleting the directory {1} on the remote nodes {0}" },
    { "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES_SUMMARY_SUCCESS",
        "Deleted the directory {1} on the remote nodes {0}." },
    { "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES_SUMMARY_FAILED",
        "Failed to delete the directory {1} on the remote nodes {0}. {2}" },
    { "CLEANUP_DELETE_FAILED", "Some of its files could not be deleted." },
    { "CLEANUP_DELETE_FAILED_MSG", "Delete the directory {0} by hand once nothing uses it any more." },
    { "CLEANUP_DELETE_FAILED_MSG_REMOTE",
        "Delete the directory {1} by hand on the nodes {0} once nothing uses it any more." },
    { "OUI-20024", "OUI-20024: Failed to delete the directory {1} on the node {0}." },
    // the inventory pointer file left behind
    { "S_CLEANUP_DELETE_ORAINST_ON_LOCALNODE",
        "Run {0} as root on the local node to delete the default inventory pointer file." },
    { "S_CLEANUP_DELETE_ORAINST_ON_NODES",
        "Run {0} as root on the nodes {1} to delete the default inventory pointer file." },
    // the Oracle base
    { "S_ORACLE_BASE_IN_USE_LOCAL_NODE",
        "The Oracle base {0} is kept on the local node because the home {1} uses it." },
    { "S_ORACLE_BASE_IN_USE_REMOTE_NODE",
        "The Oracle base {0} is kept on the node {1} because the home {2} uses it." },
    { "S_ORACLE_BASE_IN_USE_CI_LOCAL_NODE",
        "The Oracle base {0} is kept on the local node because the central inventory lies in it." },
    { "S_ORACLE_BASE_IN_USE_CI_REMOTE_NODE",
        "The Oracle base {0} is kept on the node {1} because the central inventory lies in it." },
    { "S_ORACLE_BASE_NOT_EMPTY_LOCAL_NODE",
        "The Oracle base {0} is kept on the local node because it is not empty." },
    { "S_ORACLE_BASE_NOT_EMPTY_REMOTE_NODE",
        "The Oracle base {0} is kept on the node {1} because it is not empty." },
    // Windows services
    { "S_STOPPING_SERVICE_ON_LOCAL_NODE", "Stopping the Windows service {0} on the local node" },
    { "S_STOP_SERVICE_ON_LOCAL_NODE_SUMMARY_SUCCESS", "Stopped the Windows service {0} on the local node." },
    { "S_STOP_SERVICE_ON_LOCAL_NODE_SUMMARY_FAILED",
        "Failed to stop the Windows service {0} on the local node." },
    { "S_REMOVING_SERVICE_ON_LOCAL_NODE", "Deleting the Windows service {0} on the local node" },
    { "S_REMOVE_SERVICE_ON_LOCAL_NODE_SUMMARY_SUCCESS", "Deleted the Windows service {0} on the local node." },
    { "S_REMOVE_SERVICE_ON_LOCAL_NODE_SUMMARY_FAILED",
        "Failed to delete the Windows service {0} on the local node." },
    { "S_STOPPING_SERVICE_ON_REMOTE_NODE", "Stopping the Windows service {1} on the node {0}" },
    { "S_STOP_SERVICE_ON_REMOTE_NODE_SUMMARY_SUCCESS", "Stopped the Windows service {1} on the node {0}." },
    { "S_STOP_SERVICE_ON_REMOTE_NODE_SUMMARY_FAILED", "Failed to stop the Windows service {1} on the node {0}." },
    { "S_REMOVING_SERVICE_ON_REMOTE_NODE", "Deleting the Windows service {1} on the node {0}" },
    { "S_REMOVE_SERVICE_ON_REMOTE_NODE_SUMMARY_SUCCESS", "Deleted the Windows service {1} on the node {0}." },
    { "S_REMOVE_SERVICE_ON_REMOTE_NODE_SUMMARY_FAILED",
        "Failed to delete the Windows service {1} on the node {0}." },
    // Windows registry
    { "S_CLEANUP_DELETE_REGKEY_LOCAL", "Deleting the registry key {0}\\{1} on the local node" },
    { "S_CLEANUP_DELETE_REGKEY_LOCAL_SUMMARY_SUCCESS", "Deleted the registry key {0}\\{1} on the local node." },
    { "S_CLEANUP_DELETE_REGKEY_LOCAL_SUMMARY_FAILED",
        "Failed to delete the registry key {0}\\{1} on the local node." },
    { "S_CLEANUP_DELETE_REGKEY_REMOTE", "Deleting the registry key {0}\\{1} on the remote nodes {2}" },
    { "S_CLEANUP_DELETE_REGKEY_REMOTE_SUMMARY_SUCCESS",
        "Deleted the registry key {0}\\{1} on the remote nodes {2}." },
    { "S_CLEANUP_DELETE_REGKEY_REMOTE_SUMMARY_FAILED",
        "Failed to delete the registry key {0}\\{1} on the remote nodes {2}." },
    { "OUI-22016", "OUI-22016: The registry key {0}\\{1} could not be deleted." },
    { "OUI-22017", "OUI-22017: The registry value {0} could not be read." },
    // the PATH variable on Windows
    { "S_REMOVING_ORACLE_HOME_FROM_PATH_ON_LOCAL_NODE",
        "Removing the home {0} from the PATH variable on the local node" },
    { "S_REMOVE_ORACLE_HOME_FROM_PATH_ON_LOCAL_NODE_SUMMARY_SUCCESS",
        "Removed the home {0} from the PATH variable on the local node." },
    { "S_REMOVE_ORACLE_HOME_FROM_PATH_ON_LOCAL_NODE_SUMMARY_FAILED",
        "Failed to remove the home {0} from the PATH variable on the local node." },
    { "S_REMOVING_ORACLE_HOME_FROM_PATH_ON_REMOTE_NODE",
        "Removing the home {0} from the PATH variable on the node {1}" },
    { "S_REMOVE_ORACLE_HOME_FROM_PATH_ON_REMOTE_NODE_SUMMARY_SUCCESS",
        "Removed the home {0} from the PATH variable on the node {1}." },
    { "S_REMOVE_ORACLE_HOME_FROM_PATH_ON_REMOTE_NODE_SUMMARY_FAILED",
        "Failed to remove the home {0} from the PATH variable on the node {1}." },
  };

  protected Object[][] getContents() {
    return contents;
  }
}
