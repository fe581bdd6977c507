/*
 * Stand-in for the cluster stack library's view of the stack configured on this machine, as the
 * file of setting stub.crs describes it (stubs.StubCrs). Without it no stack is configured.
 */
package oracle.install.library.crs;

import java.util.List;
import oracle.cluster.install.InstallException;
import stubs.StubCrs;
import stubs.StubNodes;

public class CRSInfo {
  public static CRSInfo getInstance() {
    return new CRSInfo();
  }

  /** A cluster stack (not a single-server one) has a home. */
  public boolean isCRSConfigured() throws InstallException {
    return StubCrs.get("home") != null && !StubCrs.flag("ha");
  }

  /** A single-server stack is configured. */
  public boolean isHAConfigured() throws InstallException {
    return StubCrs.flag("ha");
  }

  public String getCRSHome() {
    return StubCrs.get("home");
  }

  public String getCRSActiveVersion() {
    return StubCrs.get("version");
  }

  public boolean isFlexCluster() {
    return StubCrs.flag("flex");
  }

  /** A new list each call; every node is a hub node unless hub_nodes names them. */
  public List<String> getConfiguredHubNodes() {
    List<String> hubs = StubCrs.list("hub_nodes");
    return hubs.isEmpty() ? StubCrs.list("nodes") : hubs;
  }

  public List<String> getConfiguredRimNodes() {
    return StubCrs.list("rim_nodes");
  }

  public String getLocalNodeName() {
    return StubNodes.localName();
  }

  /** The nodes of the stack, null when it has none. */
  public String[] getNodesFromCRSstack() {
    List<String> nodes = StubCrs.list("nodes");
    return nodes.isEmpty() ? null : nodes.toArray(new String[nodes.size()]);
  }

  /** The nodes the stack's home has been on; empty for any other home. */
  public List<String> getHistoricalClusterNodes(String home) {
    List<String> nodes = StubCrs.list("nodes");
    if (!StubCrs.isStackHome(home))
      nodes.clear();
    return nodes;
  }
}
