/*
 * Stand-in for the installer runtime's Windows operations on cluster nodes: the registry and
 * services of each node, kept by stubs.StubRegistry. A service is the node's registry key
 * HKEY_LOCAL_MACHINE\SYSTEM\CurrentControlSet\Services\<name>, its value State the run state
 * (4 running, 1 stopped). An operation on a node that is not up fails with OiipgRemoteOpsException.
 */
package oracle.sysman.oii.oiip.osd.win32;

import stubs.StubNodes;
import stubs.StubRegistry;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;

public class OiipwClusterWindowsOps {
  private static final String SERVICES = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\";

  /** The text of the value under the full key path on the node, null when missing. */
  public static String getRegStringDataOnNode(String keyPath, String name, String node)
      throws OiipgRemoteOpsException {
    return registry(node).getValue(keyPath, name);
  }

  public static void registryCreateKey(String hive, String subKey, String[] nodes)
      throws OiipgRemoteOpsException {
    for (String node : nodes)
      registry(node).createKey(hive + "\\" + subKey);
  }

  /** Deletes the key with its subkeys on each node. */
  public static void registryDeleteKey(String hive, String subKey, String[] nodes)
      throws OiipgRemoteOpsException {
    for (String node : nodes)
      registry(node).deleteKey(hive + "\\" + subKey);
  }

  public static void registryDeleteValue(String hive, String subKey, String name, String[] nodes)
      throws OiipgRemoteOpsException {
    for (String node : nodes)
      registry(node).deleteValue(hive + "\\" + subKey, name);
  }

  public static void registrySetValue(String hive, String subKey, String name, String data,
      String[] nodes) throws OiipgRemoteOpsException {
    for (String node : nodes)
      registry(node).setValue(hive + "\\" + subKey, name, data);
  }

  /**
   * Sets a text value on each node. The flag chooses how Windows stores the text; the stand-in
   * keeps text only and does not use it.
   */
  public static void registrySetValue(String hive, String subKey, String name, String data,
      boolean flag, String[] nodes) throws OiipgRemoteOpsException {
    registrySetValue(hive, subKey, name, data, nodes);
  }

  /** True while the service runs on the node; false also when it does not exist there. */
  public static boolean checkServiceRunningOnNode(String service, String node)
      throws OiipgRemoteOpsException {
    return "4".equals(registry(node).getValue(SERVICES + service, "State"));
  }

  public static void stopServiceOnNode(String service, String node)
      throws OiipgRemoteOpsException {
    existing(service, node).setValue(SERVICES + service, "State", "1");
  }

  public static void deleteServiceOnNode(String service, String node)
      throws OiipgRemoteOpsException {
    existing(service, node).deleteKey(SERVICES + service);
  }

  /**
   * Makes the nodes' programs see the changed system environment, with the tools found under
   * srcLoc. Nothing on the stand-in's nodes keeps an environment read from the registry, so only
   * the nodes are checked.
   */
  public static void updateEnv(String[] nodes, String srcLoc) throws OiipgRemoteOpsException {
    for (String node : nodes)
      registry(node);
  }

  private static StubRegistry registry(String node) throws OiipgRemoteOpsException {
    if (!StubNodes.isUp(node))
      throw new OiipgRemoteOpsException("Node " + node + " is not reachable");
    return StubRegistry.node(node);
  }

  private static StubRegistry existing(String service, String node)
      throws OiipgRemoteOpsException {
    StubRegistry reg = registry(node);
    if (!reg.keyExists(SERVICES + service))
      throw new OiipgRemoteOpsException("Service " + service + " does not exist on node " + node);
    return reg;
  }
}
