package oracle.install.db.deinstall.impl.remote.task;

import oracle.install.db.deinstall.util.CleanupLogging;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteFileOperationException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;

/**
 * Class for remotely deleting Folder from Start Program Menu<br/>
 * <ul>Implements {@link BaseTask#process process} method</ul>
 * 
 */
public class WinFolderTask
    extends WindowsTask
{
  /**
   * <p>Remotely delete Start Program Menu folder with home name<p> 
   * <ul>
   *   <li>Ignore the errors</li>
   * </ul>
   * @return {@link BaseTask#TRUE TRUE} if folder got deleted or not present else {@link BaseTask#FALSE FALSE}
   */
  public String process()
  {
    String homeName = getContext().getHomeName();
    // For example, home name "db1" gives the folder "Oracle - db1".
    String folderPath = "Oracle - "+ homeName; 
    String scratchPath = System.getProperty("oracle.installer.scratchPath");
    // The logging helpers take a node array, so the single node is wrapped.
    String[] nodes = new String[]{node};
    // Declared outside the try so the failure logs can use it; it is still null if the registry
    // read fails.
    String path = null;
    try
    {
      // The all-users Start Menu programs folder is read from the node's registry, because its
      // location varies from node to node.
      String shellFolders = OiipwClusterWindowsOps.getRegStringDataOnNode("HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders",
            "Common Programs", node);

       path = shellFolders + "\\" + folderPath;
      if(OiipgClusterOps.fileExistsOnNode(node, path))
      {
        OiipgClusterOps.removeDirectoryFromNode(node, path, scratchPath);
      }
      // A folder that is not present is reported as success.
      CleanupLogging.logRemoteCleanDirSuccess(nodes , path);
    }
    catch(OiipgRemoteOpsException e)
    {
      CleanupLogging.logRemoteCleanDirFailure(nodes, path, e, e.getBasicMessage());
      return FALSE;
    }
    catch(OiipgRemoteFileOperationException e)
    {
      CleanupLogging.logRemoteCleanDirFailure(nodes,path, e, e.getBasicMessage());
      return FALSE;
    }
    return TRUE;
  }
  
}
