package oracle.install.db.deinstall.impl.remote.task;

import oracle.install.db.deinstall.util.CleanupLogging;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteFileOperationException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;

/**
 * <p>Class for remotely deleting Inventory<br/>
 * <ul>Implements {@link BaseTask#process process} method</ul>
 * 
 *
 */
public class InventoryTask
    extends BaseTask
{
  /**
   * <p>Remotely delete Inventory from {@link RemoteNode node}.</p> 
   * <ul>
   *   <li>Ignore the errors</li>
   * </ul>
   * @return "TRUE"
   */
  public String process()
  {
    // Failures are logged inside cleanCentralInventory and never propagate, so this task always
    // reports TRUE.
    cleanCentralInventory();
    return TRUE;
  }
  
  /**
   * Method to removed central inventory.
   */
  protected void cleanCentralInventory()
  {
    // The inventory location is looked up per node, since each node may keep its inventory in a
    // different place.
    String invLoc = getContext().getRemoteInvLocs().get(node);
    try
    {
      // A missing inventory still counts as success: the log call below runs whether or not
      // anything was removed.
      if(OiipgClusterOps.fileExistsOnNode(node, invLoc))
      {
        // Removal goes through the installer scratch path, read from a system property on every
        // call.
        OiipgClusterOps.removeDirectoryFromNode(node, invLoc, System.getProperty("oracle.installer.scratchPath"));
      }
      CleanupLogging.logRemoteNodeDirSuccess(node, invLoc);
    }
    catch(OiipgRemoteOpsException e)
    {
      CleanupLogging.logRemoteNodeDirFailed(node, invLoc, e);
    }
    catch(OiipgRemoteFileOperationException e)
    {
      CleanupLogging.logRemoteNodeDirFailed(node, invLoc, e);
    }  
  }
}
