package oracle.install.db.deinstall.impl.remote;

import oracle.install.commons.util.StringUtils;
import oracle.install.db.deinstall.api.Cleanup;
import oracle.install.db.deinstall.api.RemoteTask;
import oracle.install.db.deinstall.util.CleanupLogging;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;

/**
 * Remote cleanup steps for Windows: services, system path, start menu folder and the home's
 * registry key on each remote node.
 */
public class WindowsRemoteTask extends GenericRemoteTask {

  @Override
  public boolean cleanServices() {

    OiiolTextLogger.appendText("Cleanup : Cleaning oracle home services on remote nodes ");
    return executeOnRemoteNodes(RemoteTask.SERVICE_CLEAN);
  }

  @Override
  public boolean cleanReference() {

    OiiolTextLogger.appendText("Cleanup : Removing oracle home references on remote nodes ");
    boolean success = executeOnRemoteNodes(RemoteTask.PATH_CLEAN);
    // The KEY_ key and the folder are only cleaned when there is a home name; otherwise only the
    // path is cleaned.
    if ( !StringUtils.isNullOrBlank(_context.getHomeName(), true) ) {
      if ( !OiixInstallUtil.isOptionSet(Cleanup.SKIP_REMOTE_HOME_DELETION) )
        success = executeOnRemoteNodes(RemoteTask.WIN_FOLDER_CLEAN) && success;
      success = deleteRegistry() && success;
    }
    return success;
  }

  /**
   * Removes the home's KEY_ registry key on the remote nodes.
   */
  private boolean deleteRegistry() {

    String[] nodes = _context.getRemoteNodes();
    // For example, a home named dbhome_1 gives SOFTWARE\ORACLE\KEY_dbhome_1.
    String subKey = "SOFTWARE\\ORACLE\\KEY_" + _context.getHomeName();
    try {
      // A single call covers all nodes, so success or failure is logged for the whole node list.
      OiipwClusterWindowsOps.registryDeleteKey("HKEY_LOCAL_MACHINE", subKey, nodes);
      CleanupLogging.logRemoteNodeRegCleanSuccess(nodes, "HKEY_LOCAL_MACHINE", subKey);
      return true;
    } catch (OiipgRemoteOpsException e) {
      CleanupLogging.logRemoteNodeRegCleanFailed(nodes, "HKEY_LOCAL_MACHINE", subKey, e);
      return false;
    }
  }
}
