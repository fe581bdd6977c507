package oracle.install.db.deinstall.impl.remote;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import oracle.install.commons.util.CollectionUtil;
import oracle.install.db.deinstall.api.Cleanup;
import oracle.install.db.deinstall.api.CleanupTask;
import oracle.install.db.deinstall.api.RemoteTask;
import oracle.install.db.deinstall.api.RemoteTaskManager;
import oracle.install.db.deinstall.impl.SessionContext;
import oracle.install.db.deinstall.util.CleanupLogging;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiClusterInstallInventory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteFileOperationException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiix.OiixInstallUtil;

/**
 * GenericRemoteTask
 * 
 * Cleanup actions to be performed on remote nodes; the per-node work runs through the
 * {@link RemoteTaskManager}.
 * 
 */
public abstract class GenericRemoteTask implements CleanupTask {

  protected SessionContext _context = null;

  protected RemoteTaskManager _manager = null;

  @Override
  public void initialize(SessionContext context) throws OiifbEndIterateException {

    _context = context;
    // initialize must run before any other method, since the others use _context and _manager.
    _manager = new RemoteTaskManager(context);
  }

  /**
   * Runs the named remote task on every remote node.
   */
  protected boolean executeOnRemoteNodes(String taskName) {
    return _manager.execute(taskName, Arrays.asList(_context.getRemoteNodes()));
  }

  @Override
  public boolean detachHome() throws OiifbEndIterateException {

    OiiolTextLogger.appendText("Cleanup : Detaching oracle home from remote inventories");
    OiiolTextLogger.appendText("--------------------------------------------------------");

    // As on the local node: nothing is done when inventory operations are turned off, and a
    // failed detach is logged and ends the run by throwing.
    if ( !_context.isInvOpAllowed() )
      return false;

    // The detach list can differ from the remote node list used by the other steps.
    String[] nodes = _context.getRemoteNodesForDetach();
    if ( CollectionUtil.isEmpty(nodes) )
      return false;

    try {
      OiiiClusterInstallInventory clusterInv = new OiiiClusterInstallInventory(nodes);
      // Nodes are detached one at a time. The first failure skips the rest and ends the run, so
      // setDetachedRemote is reached only when every node was detached.
      for (String node : nodes)
        clusterInv.detachHome(node, _context.getOracleHome());

      _context.setDetachedRemote(true);
      CleanupLogging.logRemoteDetachSuccess(nodes, _context.getHomeName());
      return true;
    } catch (Exception e) {
      OiiolTextLogger.appendException(e);
      OiiolTextLogger.writeMessageToConsole(e.getMessage());
      throw new OiifbEndIterateException(e);
    }
  }

  @Override
  public boolean cleanHome() {

    // log the property on whether remote home delete has to be skipped
    CleanupLogging.logProperty("oracle.installer.skipRemoteHomeDeletion");
    // A shared home is the local one, left to the local cleanup.
    if ( OiixInstallUtil.isOptionSet("oracle.installer.skipRemoteHomeDeletion")
         || _context.isHomeShared() ) {
      OiiolTextLogger.appendText("Cleanup : Not deleting oracle home on remote nodes");
      return false;
    }

    OiiolTextLogger.appendText("Cleanup : Deleting oracle home on remote nodes");
    OiiolTextLogger.appendText("--------------------------------------------------");

    String home = _context.getOracleHome();
    String scratchPath = System.getProperty("oracle.installer.scratchPath");
    String[] nodes = _context.getRemoteNodes();
    List<String> cleaned = new ArrayList<String>();
    for (String node : nodes) {
      try {
        // a home that is not present on the node counts as removed
        if ( OiipgClusterOps.fileExistsOnNode(node, home) )
          OiipgClusterOps.removeDirectoryFromNode(node, home, scratchPath);
        // A node is counted as cleaned only when no exception was thrown for it.
        cleaned.add(node);
      } catch (OiipgRemoteOpsException e) {
        CleanupLogging.logRemoteCleanDirFailure(new String[] { node }, home, e, e.getBasicMessage());
      } catch (OiipgRemoteFileOperationException e) {
        CleanupLogging.logRemoteCleanDirFailure(new String[] { node }, home, e, e.getBasicMessage());
      }
    }

    if ( !cleaned.isEmpty() )
      CleanupLogging.logRemoteCleanDirSuccess(cleaned.toArray(new String[0]), home);
    // Returns true only when every node was cleaned; with no remote nodes, 0 equals 0 and the
    // result is true.
    return cleaned.size() == nodes.length;
  }

  @Override
  public boolean cleanInventory() {

    OiiolTextLogger.appendText("Cleanup : Clean remote central inventories");
    OiiolTextLogger.appendText("----------------------------------------------");

    if ( _context.isInvOpAllowed() && _context.canCleanRemoteCentralInventory() ) {
      Set<String> nodes = _context.getRemoteInvLocs().keySet();
      // The outcome of the clean is not checked, so this returns true whenever the clean is
      // allowed.
      _manager.execute(RemoteTask.CENTRAL_INV_CLEAN, nodes);
      // as on the local node, recorded whether or not the delete worked
      _context.getNodesLastHome().addAll(nodes);
      return true;
    }

    return false;
  }

  @Override
  public boolean cleanBase() {

    OiiolTextLogger.appendText("Cleanup : Cleaning oracle base on remote nodes");
    OiiolTextLogger.appendText("--------------------------------------------------");

    // The remote base cleanup keeps nothing, so a kept home keeps its base as well.
    if ( _context.canCleanOracleBase()
         && !OiixInstallUtil.isOptionSet(Cleanup.SKIP_REMOTE_HOME_DELETION) ) {
      // Only nodes whose base is left empty are passed on.
      return _manager.execute(RemoteTask.ORACLE_BASE_CLEAN, _context.getNodesWithEmptyBase());
    }

    return false;
  }

  @Override
  public String getName() {

    return "Remote";
  }
}
