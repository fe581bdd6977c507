/*
 * Stand-in for the cluster layer's Windows service operations on nodes: the services of each
 * node's registry, kept by stubs.StubRegistry. A service is the registry key
 * HKEY_LOCAL_MACHINE\SYSTEM\CurrentControlSet\Services\<name>, its value State the run state
 * (4 running, 1 stopped). An operation on a node that is not up fails with ClusterException.
 */
package oracle.ops.mgmt.cluster;

import stubs.StubNodes;
import stubs.StubRegistry;

public class ClusterWindows {
  private static final String SERVICES = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\";

  public ClusterWindows() throws ClusterException {
  }

  /** The number is taken as the callers give it; the stand-in does not use it. */
  public ClusterWindows(int level) throws ClusterException {
  }

  public boolean checkServiceExistOnNode(String service, String node) throws ClusterException {
    return registry(node).keyExists(SERVICES + service);
  }

  /** True when the service exists on every node. */
  public boolean checkServiceExistOnNodes(String service, String[] nodes) throws ClusterException {
    for (String node : nodes) {
      if (!checkServiceExistOnNode(service, node))
        return false;
    }
    return true;
  }

  public boolean checkServiceRunningOnNode(String service, String node) throws ClusterException {
    return "4".equals(registry(node).getValue(SERVICES + service, "State"));
  }

  /** True when the service runs on every node. */
  public boolean checkServiceRunningOnNodes(String service, String[] nodes)
      throws ClusterException {
    for (String node : nodes) {
      if (!checkServiceRunningOnNode(service, node))
        return false;
    }
    return true;
  }

  public void stopServiceOnNode(String service, String node) throws ClusterException {
    StubRegistry reg = registry(node);
    if (!reg.keyExists(SERVICES + service))
      throw new ClusterException("Service " + service + " does not exist on node " + node);
    reg.setValue(SERVICES + service, "State", "1");
  }

  public void stopServiceOnNodes(String service, String[] nodes) throws ClusterException {
    for (String node : nodes)
      stopServiceOnNode(service, node);
  }

  private static StubRegistry registry(String node) throws ClusterException {
    if (!StubNodes.isUp(node))
      throw new ClusterException("Node " + node + " is not reachable");
    return StubRegistry.node(node);
  }
}
