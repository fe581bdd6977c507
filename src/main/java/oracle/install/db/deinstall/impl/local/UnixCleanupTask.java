package oracle.install.db.deinstall.impl.local;

import oracle.install.db.deinstall.impl.UnixSessionContext;

/**
 * UnixCleanupTask
 * 
 * Extension to cleanup operations for local nodes in Unix
 * 
 */
public class UnixCleanupTask extends GenericCleanupTask {

  @Override
  public boolean cleanInventory() {

    if ( super.cleanInventory() ) {
      // record whether this node's inventory pointer is the default one
      getContext().processNodeRemoval();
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
    return (UnixSessionContext)_context;
  }
}
