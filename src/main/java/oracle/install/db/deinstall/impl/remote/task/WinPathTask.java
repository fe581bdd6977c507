package oracle.install.db.deinstall.impl.remote.task;

import oracle.install.commons.util.StringUtils;
import oracle.install.db.deinstall.util.CleanupLogging;
import oracle.install.db.deinstall.util.CleanupWindowsUtil;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteFileOperationException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;

/**
 * Class for remotely clean Oracle Home reference from Path variable
 * 
 */
public class WinPathTask
    extends WindowsTask
{
  /**
   * The registry value name of the system-wide search path.
   */
  private static final String PATH = "Path";
  
  /**
   * Clean path variable from remote node
   * 
   * @return {@link BaseTask#TRUE TRUE}, or {@link BaseTask#FALSE FALSE} if cleaning failed
   */
  public String process()
  {
    String home  = getContext().getOracleHome();
    try
    {
       // Any failure, checked or unchecked, turns into FALSE with a failure log.
       cleanPath(home);
    }
    catch(Exception e)
    {
      CleanupLogging.logRemoteCleanPathFailure(node, home);
      return FALSE;
    }
    return TRUE;
  }

  /**
   * Removes the Oracle Home from the system Path variable on the remote node.
   * @param home
   * @throws OiipgRemoteOpsException
   * @throws OiipgRemoteFileOperationException
   */
  private void cleanPath(
      String home)
    throws OiipgRemoteOpsException,
           OiipgRemoteFileOperationException
  {
    String value = 
        OiipwClusterWindowsOps.getRegStringDataOnNode("HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment", 
                                                      PATH, node);
    // A missing or blank Path is left as it is.
    if(!StringUtils.isNullOrBlank(value, true))
    {
      String newValue = CleanupWindowsUtil.removeHomeFromPath(value, home);
      // An unchanged value means the home was not on the path, so the registry is not written.
      if(value.equals(newValue))
      {
        OiiolTextLogger.appendText("Path variable has no reference to Oracle Home '" + home + "' on node '"+ node +", no changes required.");
      }
      else
      {
        // The source location for updateEnv comes from the DC_HOME system property.
        String srcLoc = System.getProperty("DC_HOME");
        String[] _nodes = { node };
        OiipwClusterWindowsOps.registrySetValue("HKEY_LOCAL_MACHINE",
                                                "SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment",
                                                PATH, newValue, true, _nodes);
        // The registry is written first; updateEnv then runs for the same node.
        OiipwClusterWindowsOps.updateEnv(_nodes, srcLoc);
        CleanupLogging.logRemoteCleanPathSuccess(node, home);
      }
    }
  }
}
