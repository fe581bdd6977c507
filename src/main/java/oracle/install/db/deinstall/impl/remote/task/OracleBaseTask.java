package oracle.install.db.deinstall.impl.remote.task;

import oracle.install.commons.util.CollectionUtil;
import oracle.install.db.deinstall.util.CleanupLogging;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteFileOperationException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * <p>Class for remotely deleting Oracle Base.<br/>
 * <ul>Implements {@link BaseTask#process process} method.</ul>
 * 
 *
 */
public class OracleBaseTask
    extends BaseTask
{
  /**
   * <p>Remotely deletes Oracle Base from {@link RemoteNode remote node}.</p>
   * <ul>
   *   <li>Ignores the errors.</li>
   * </ul>
   * @return {@link BaseTask#TRUE TRUE}
   */
  public String process()
  {
    // Failures are only logged, so the result is always TRUE even when the base is left in place.
    cleanOracleBase();
    return TRUE;
  }

  /**
   * Method removes empty Oracle Base.
   */
  private void cleanOracleBase()
  {
    String oracleBase = getContext().getOracleBase();
    try
    {
      // Starts true, as in the local twin; the loop below sets it to false for a kept entry that
      // does not lie on the oracle home path.
      boolean emptyBase = true;
      if(OiipgClusterOps.fileExistsOnNode(node, oracleBase))
      {
        OiiolTextLogger.appendText("Cleanup : Cleaning empty folders under oracle base "+oracleBase+" on node " + node);
        // Empty subfolders are pruned first, so the listing that follows only shows folders that
        // still hold content.
        cleanEmptyFolders(oracleBase, false);
        // Get the list of sub directories
        String[] subDirs = OiipgClusterOps.listDirectory(node, oracleBase);
        // With force set, the whole base is removed even when it still has entries.
        if(CollectionUtil.isEmpty(subDirs)
           || getContext().isForceBase())
        {
          emptyBase = true;
        }
        else
        {
          for(String subDir : subDirs)
          {
            // Paths are normalised so the containment check against the Oracle Home compares like
            // forms.
            String path = OiixPathOps.getStandardForm(oracleBase + "/" + subDir);
            // Subfolders the context allows to be deleted are removed one by one; the rest are
            // kept.
            if(getContext().canBaseDirDelete(subDir))
            {
              OiipgClusterOps.removeDirectoryFromNode(node, path, System.getProperty("oracle.installer.scratchPath"));
            }
            else if(getContext().getOracleHome().indexOf(path) < 0)
            {
              emptyBase = false;
            }
          }
        }
        if(emptyBase)
        {
          // Delete the empty base
          OiipgClusterOps.removeDirectoryFromNode(node, oracleBase, System.getProperty("oracle.installer.scratchPath"));
        }
        else
        {
          // The message needs the base path first and the node second, matching its resource
          // arguments.
          String[] argsNew =
          {
            oracleBase,
            node
          };
          String msgNew =
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                         "S_ORACLE_BASE_NOT_EMPTY_REMOTE_NODE",
                                         argsNew);
          OiiolTextLogger.writeToLogAndConsole(msgNew);
          // Returning here skips the success log, so a base left in place is reported only by the
          // message above.
          return;
        }
      }
      // Also reached when the base does not exist on the node, which counts as success.
      CleanupLogging.logRemoteNodeDirSuccess(node, oracleBase);
    }
    catch(OiipgRemoteOpsException e)
    {
      CleanupLogging.logRemoteNodeDirFailed(node, oracleBase, e);
    }
    catch(OiipgRemoteFileOperationException e)
    {
      CleanupLogging.logRemoteNodeDirFailed(node, oracleBase, e);
    }
  }

  /**
   * Method removes empty folders from a given path.
   * @param path
   * @param removeCurrentFolder whether the given path itself is removed when it is empty
   */
  private void cleanEmptyFolders(
    String path,
    boolean removeCurrentFolder)
  {
    try
    {
      // Depth-first walk: children are cleaned before their parent is checked, so a chain of
      // nested empty folders is removed in one pass.
      String[] subDirs = OiipgClusterOps.listDirectory(node, path);
      if(!CollectionUtil.isEmpty(subDirs))
      {
        for(String subDir : subDirs)
        {
          String subDirPath = OiixPathOps.getStandardForm(path + "/" + subDir);
          String[] subFileDirList = OiipgClusterOps.listDirectory(node, subDirPath);
          // A null listing is taken to mean the entry is not a directory, so plain files are never
          // recursed into.
          if(subFileDirList != null)
          {
            cleanEmptyFolders(subDirPath, true);
          }
        }
      }
      // The parent is listed again after its children are cleaned, because removing them may have
      // left it empty.
      subDirs = OiipgClusterOps.listDirectory(node, path);
      // The top-level call passes false, so the starting path itself is never removed here.
      if(subDirs != null
         && subDirs.length == 0
         && removeCurrentFolder)
      {
        OiipgClusterOps.removeDirectoryFromNode(node, path, System.getProperty("oracle.installer.scratchPath"));
      }
    }
    catch(Exception e)
    {
      // Ignore the error
    }
  }
}
