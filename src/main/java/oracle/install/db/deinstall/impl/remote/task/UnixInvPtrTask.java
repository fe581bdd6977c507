package oracle.install.db.deinstall.impl.remote.task;

import java.io.IOException;

import oracle.install.db.deinstall.impl.SessionContext;
import oracle.install.db.deinstall.util.CleanupUtil;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * <p>Class for remotely cleaning the inventory pointer file(oraInst.loc) on Unix Platform<br/>
 * <ul>
 *  <li>Implements {@link BaseTask#initialize initialize method} </li>
 *  <li>Implements {@link BaseTask#process process method}</li>
 * </ul>
 * 
 *
 */
public class UnixInvPtrTask
    extends UnixTask
{
  private static final String INV_PTR_FILE = "oraInst.loc";

  private String invPtr;
  private String defInvPtr;
  /**
   * Local copy of this node's pointer file, suffixed with the node name so that tasks running in
   * parallel do not overwrite each other.
   */
  private String nodePtr;

  public void initialize(
    String node,
    SessionContext context)
  {
    super.initialize(node, context);
    this.invPtr = getContext().getInvPtr();
    this.defInvPtr = getContext().getDefInvPtr();
    String scratchPath = System.getProperty("oracle.installer.scratchPath");
    // For example scratch "/tmp/x" and node "n1" give "/tmp/x/oraInst.loc_n1".
    nodePtr = OiixPathOps.concatPath(scratchPath, INV_PTR_FILE+"_"+node);
  }

  /**
   * <ul>
   * <li>
   * Copies the oraInst.loc from remote node to localhost Identifies the same inventory because of which the particular
   * node will be skipped.
   * </li>
   * <li>
   * Copies the tmpoplant/oraInst.loc to remote node : only if its required to do so.
   * </li>
   * <li>
   * Performs distributed clean for default oracle inventory : if required.
   * </li>
   * </ul>
   * @return
   * <ul>
   *  <li>{@link BaseTask#TRUE TRUE} : If all the above {@link oracle.sysman.oii.oiix.OiixExceptions exceptions} are not caught</li>
   *  <li>{@link BaseTask#FALSE FALSE} : If any of the above mentioned {@link oracle.sysman.oii.oiix.OiixExceptions exceptions} are caught</li>
   * </ul>
   */
  public String process()
  {
    try
    {
      // Order matters: the local copy must exist before it is pushed back to the node and before
      // it is compared with the default pointer.
      copyRemoteInvPtrFileToLocal();
      copyInvPtrToRemote();
      getDefaultInvPtrFromRemote();
    }
    catch(Exception e)
    {
      OiiolTextLogger.appendException(e);
      // The first failure skips the remaining steps and reports FALSE; the exception is only
      // logged.
      return FALSE;
    }
    return TRUE;
  }

  /**
   * If default inventory is same as current inventory, it adds the node to SessionContext's inventory-skip node list
   * @throws OiipgRemoteOpsException
   */
  private void getDefaultInvPtrFromRemote()
      throws OiipgRemoteOpsException
  {
    String scratchPath = System.getProperty("oracle.installer.scratchPath");
    // If the node has no default pointer, it is not added to the skip list.
    if(OiipgClusterOps.fileExistsOnNode(node, defInvPtr))
    {
      String defLocalPath = OiixPathOps.concatPath(scratchPath, INV_PTR_FILE+"_default_"+node);
      OiipgClusterOps.transferFileFromNode(node, defInvPtr, defLocalPath);
      if(CleanupUtil.isSameInventory(nodePtr, defLocalPath))
      {
        // Nodes whose default pointer names the same inventory are recorded so the shared
        // inventory is skipped for them later.
        getContext().addNodeWithSameInv(node);
      } 
    }
  }

  /**
   * Copies the inventory pointer file to remote node inventory folder, creates the folder if its not present
   * @throws OiipgRemoteOpsException
   */
  private void copyInvPtrToRemote()
      throws OiipgRemoteOpsException
  {
    String invPtrDir = getContext().getInvPtrDir();
    // The target directory is created first, because the transfer below needs it to exist on the
    // node.
    if(!OiipgClusterOps.fileExistsOnNode(node, invPtrDir))
    {
      OiipgClusterOps.createDirInNode(node, invPtrDir);
    }
    // Sends the local copy, taken from the node or from the local pointer, to the invPtr location
    // on the node.
    OiipgClusterOps.transferFileToNode(nodePtr, node, invPtr);
  }

  /**
   * Copies the inventory pointer file from remote node, home or default location
   * @throws OiipgRemoteOpsException
   * @throws IOException
   * @throws OiifbCancelException
   */
  private void copyRemoteInvPtrFileToLocal()
      throws OiipgRemoteOpsException,
             IOException,
             OiifbCancelException
  {
    String remotePtr = null;
    // Lookup order: a pointer inside the Oracle Home, then the default pointer, then the local
    // pointer file.
    String homePtr = OiixPathOps.concatPath(getContext().getOracleHome(), INV_PTR_FILE);
    if(OiipgClusterOps.fileExistsOnNode(node, homePtr))
    {
      OiipgClusterOps.transferFileFromNode(node, homePtr, nodePtr);
      remotePtr = homePtr;
    }
    else if(OiipgClusterOps.fileExistsOnNode(node, defInvPtr))
    {
      OiipgClusterOps.transferFileFromNode(node, defInvPtr, nodePtr);
      remotePtr = defInvPtr;
    }
    else
    {
      if(OiixInstallUtil.isDebug())
      {
        OiiolTextLogger.appendText("Cleanup : No valid inventory pointer found on remote node");
      }
      // With no pointer on the node, the local one stands in, so nodePtr always exists after this
      // method returns.
      OiixFileOps.copyFile(invPtr, nodePtr, true, false);
      remotePtr = invPtr;
    }
    if(OiixInstallUtil.isDebug())
    {
      OiiolTextLogger.appendText("Cleanup : Inventory pointer used on remote node : " + remotePtr);
    }
  }
}
