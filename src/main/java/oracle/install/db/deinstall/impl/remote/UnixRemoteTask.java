package oracle.install.db.deinstall.impl.remote;

import oracle.install.commons.util.StringUtils;
import oracle.install.db.deinstall.api.RemoteTask;
import oracle.install.db.deinstall.impl.SessionContext;
import oracle.install.db.deinstall.impl.UnixSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;

/**
 * UnixRemoteTask
 * 
 * Extension to cleanup operations for remote nodes in Unix
 * 
 */
public class UnixRemoteTask extends GenericRemoteTask {

  /**
   * With an inventory pointer file given, the pointer is set up on each remote node first.
   */
  @Override
  public void initialize(SessionContext context) throws OiifbEndIterateException {

    super.initialize(context);
    // A pointer that is blank or only spaces counts as none. The result of the setup is not
    // checked, so initialize goes on even if it fails on a node.
    if ( !StringUtils.isNullOrBlank(getContext().getInvPtr(), true) )
      executeOnRemoteNodes(RemoteTask.INV_PTR_SETUP);
  }

  @Override
  public boolean cleanInventory() {

    // Nodes are processed only when the remote inventories were cleaned.
    if ( super.cleanInventory() ) {
      // record whether each node's inventory pointer is the default one
      for (String node : getContext().getRemoteInvLocs().keySet())
        getContext().processNodeRemoval(node);
      return true;
    }
    return false;
  }

  /**
   * No services to clean on Unix.
   */
  @Override
  public boolean cleanServices() {

    return true;
  }

  @Override
  public boolean cleanReference() {

    return true;
  }

  private UnixSessionContext getContext() {
    // This assumes the session context is a UnixSessionContext; any other type throws
    // ClassCastException on first use.
    return (UnixSessionContext)_context;
  }
}
