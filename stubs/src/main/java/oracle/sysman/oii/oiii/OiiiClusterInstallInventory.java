/*
 * Stand-in for the installer runtime's inventories of the cluster nodes. Node N's inventory is
 * found through its default pointer file (on Windows its registry value inst_loc) and read from
 * N's folder with stubs.StubInventory. A node that is not up has no inventory here.
 */
package oracle.sysman.oii.oiii;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import oracle.install.lcm.bean.Home;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import stubs.StubInventory;
import stubs.StubNodes;
import stubs.StubPlatform;
import stubs.StubRegistry;

public class OiiiClusterInstallInventory {
  private final String[] nodes;

  public OiiiClusterInstallInventory(String[] nodes) {
    this.nodes = nodes == null ? new String[0] : nodes;
  }

  /** The flag is taken as the callers give it; the stand-in reads every node the same way. */
  public OiiiClusterInstallInventory(String[] nodes, boolean flag) {
    this(nodes);
  }

  /** For the per-node queries only. */
  public OiiiClusterInstallInventory() {
    this(null);
  }

  /** Each given node whose inventory has homes, with their locations comma-separated. */
  public HashMap<String, String> getRemoteHomesAttached() {
    HashMap<String, String> attached = new HashMap<String, String>();
    for (String node : nodes) {
      List<String> homes = getHomes(node);
      if (!homes.isEmpty())
        attached.put(node, String.join(",", homes));
    }
    return attached;
  }

  /** The locations of the homes in the node's inventory, empty when it has none. */
  public List<String> getHomes(String node) {
    List<String> homes = new ArrayList<String>();
    File invDir = inventoryDir(node);
    if (invDir != null) {
      for (Home home : StubInventory.homes(invDir))
        homes.add(home.getLocation());
    }
    return homes;
  }

  /** The home as the node's inventory holds it, null when not registered there. */
  public OiiiRemoteHome getRemoteHome(String node, String home) {
    File invDir = inventoryDir(node);
    Home h = invDir == null ? null : StubInventory.home(invDir, home);
    return h == null ? null : new OiiiRemoteHome(invDir, h);
  }

  /**
   * Each given node whose inventory folder lists no home any more (this home was its last), with
   * its location there.
   */
  public HashMap<String, String> getInventoryLocsRemote() {
    HashMap<String, String> locs = new HashMap<String, String>();
    for (String node : nodes) {
      String loc = inventoryLoc(node);
      if (loc != null && StubNodes.onNode(node, loc).isDirectory() && getHomes(node).isEmpty())
        locs.put(node, loc);
    }
    return locs;
  }

  /** Removes the home from the node's inventory; false when it is not registered there. */
  public boolean detachHome(String node, String home) throws OiipgRemoteOpsException {
    if (!StubNodes.isUp(node))
      throw new OiipgRemoteOpsException("Node " + node + " is not reachable");
    File invDir = inventoryDir(node);
    return invDir != null && StubInventory.detach(invDir, home);
  }

  private static File inventoryDir(String node) {
    String loc = inventoryLoc(node);
    return loc == null ? null : StubNodes.onNode(node, loc);
  }

  /** The node's inventory location, null when the node is not up or names none. */
  private static String inventoryLoc(String node) {
    if (!StubNodes.isUp(node))
      return null;
    if (StubPlatform.isWindows())
      return StubRegistry.node(node).getValue("HKEY_LOCAL_MACHINE\\SOFTWARE\\ORACLE", "inst_loc");
    return StubInventory.inventoryLoc(StubNodes.onNode(node,
        OiipgBootstrap.getDefaultLocationFileLoc() + "/oraInst.loc"));
  }
}
