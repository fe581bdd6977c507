package oracle.install.db.deinstall.impl.remote.task;

import java.io.File;

import oracle.install.commons.util.CollectionUtil;
import oracle.install.db.deinstall.util.CleanupLogging;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;

/**
 * Class for remotely deleting Inventory on Windows Platform<br/>
 * <ul>Implements {@link BaseTask#process process} method</ul>
 * 
 *
 */
public class WinInventoryTask
    extends InventoryTask
{
  /**
   * <p>Remotely delete Inventory from {@link RemoteNode node}, then its parent directory if empty.</p> 
   * <ul>
   *   <li>Ignore the errors</li>
   * </ul>
   */
  protected void cleanCentralInventory()
  {
    // The inventory is deleted before its parent, so the parent can turn out empty.
    super.cleanCentralInventory();
    cleanInvParentDir();
  }
  
  /**
   * If no invloc present in inv_parent then deletes the dir
   */
  private void cleanInvParentDir()
  {
    String invLoc = getContext().getRemoteInvLocs().get(node);
    // Uses the local File class only to split the path; the parent is then checked on the remote
    // node.
    String parentDir = new File(invLoc).getParent();
    try
    {
      String listofFiles[] = OiipgClusterOps.listDirectory(node, parentDir);
      // The parent is removed only when the listing is empty or null, so a directory still holding
      // other entries is kept.
      if(CollectionUtil.isEmpty(listofFiles))
      {
        if(OiipgClusterOps.fileExistsOnNode(node, parentDir))
        {
          OiipgClusterOps.removeDirFromNode(node, parentDir);
        }
        CleanupLogging.logRemoteNodeDirSuccess(node, parentDir);
      }
    }
    catch(OiipgRemoteOpsException e)
    {
      CleanupLogging.logRemoteNodeDirFailed(node, parentDir, e);
    }
  }
}
