package oracle.install.db.deinstall.impl.remote.task;

import java.util.List;

import oracle.install.commons.util.CollectionUtil;
import oracle.install.db.deinstall.util.CleanupLogging;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;

/**
 * <p>Class for remotely deleting services.</p>
 * <ul>Implements {@link BaseTask#process process method}</ul>
 * 
 *
 */
public class WinServiceTask
    extends WindowsTask
{
  
  /**
   * Remotely stops and deletes services.
   * @return {@link BaseTask#TRUE TRUE}
   */
  public String process()
  {
    List<String> services = getContext().getServices();
    // Having no services counts as success.
    if(CollectionUtil.isEmpty(services))
    {
      return TRUE;
    }
    for(String service : services)
    {
      // If the running check fails, the service is treated as stopped, and deletion is still
      // attempted.
      boolean status = false;
      try
      {
        status = OiipwClusterWindowsOps.checkServiceRunningOnNode(service, node);
      }
      catch(Exception e)
      {
        // Ignore the error
      }
      if(status)
      {
        stopRemoteNodeService(service);
      }
      // Deletion is attempted for every service, even when stopping it failed.
      removeRemoteNodeService(service);
    }
    return TRUE;
  }

  /**
   * Stops a service on a remote node.
   * @param service
   */
  private void stopRemoteNodeService(
      String service)
  {
    try
    {
      OiipwClusterWindowsOps.stopServiceOnNode(service, node);
      CleanupLogging.logStopServiceRemoteSuccess(node, service);
    }
    catch(Exception e)
    {
      // Failures are logged per service and never stop the loop, so process always returns TRUE.
      CleanupLogging.logStopServiceRemoteFailure(node, service);
    }
  }

  /**
   * Remove a service from a remote node
   * @param service
   */
  private void removeRemoteNodeService(
      String service)
  {
    try
    {
      OiipwClusterWindowsOps.deleteServiceOnNode(service, node);
      CleanupLogging.logRemoveServiceRemoteSuccess(node, service);
    }
    catch(Exception e)
    {
      CleanupLogging.logRemoveServiceRemoteFailure(node, service);
    }
  }
}
