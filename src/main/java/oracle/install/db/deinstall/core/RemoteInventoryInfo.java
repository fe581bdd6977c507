package oracle.install.db.deinstall.core;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.util.CollectionUtil;
import oracle.install.commons.util.StringUtils;
import oracle.install.lcm.bean.NameVersion;
import oracle.install.lcm.managers.InstallManager;
import oracle.install.lcm.util.EnvUtil;
import oracle.sysman.oii.oiii.OiiiClusterInstallInventory;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiRemoteHome;
import oracle.sysman.oii.oiii.OiiiVersion;

/**
 * <p>Reads the central inventories of the other cluster nodes to find the nodes where a home is
 * installed as it is on the local node.</p>
 */
public class RemoteInventoryInfo
{
  private String m_localHost;

  private RemoteInventoryInfo(String localHost)
  {
    m_localHost = localHost;
  }

  /**
   * @param localHost the local node
   */
  public static RemoteInventoryInfo getInstance(String localHost)
  {
    // Each call gives a new object; nothing is shared between callers.
    return new RemoteInventoryInfo(localHost);
  }

  /**
   * Returns the other nodes whose central inventory lists the home, in the order given; the local
   * node is left out. Home paths compare ignoring case on Windows only.
   */
  public List<String> getNodesWithSameHome(String[] nodes, String oracleHome)
  {
    List<String> nodesWithHome = new ArrayList<String>();

    // A null or empty node array gives an empty list.
    if (CollectionUtil.isEmpty(nodes))
      return nodesWithHome;

    OiiiClusterInstallInventory clusterInv = new OiiiClusterInstallInventory(nodes);

    for (String node : nodes)
    {
      // The local node is matched by the exact name given, ignoring case.
      if (node.equalsIgnoreCase(m_localHost))
        continue;

      List<String> homes = clusterInv.getHomes(node);
      if (CollectionUtil.isEmpty(homes))
        continue;

      for (String home : homes)
      {
        if (StringUtils.equals(home, oracleHome, EnvUtil.isWindows()))
        {
          nodesWithHome.add(node);
          // Stops at the first match, so each node is listed only once.
          break;
        }
      }
    }

    return nodesWithHome;
  }

  /**
   * Returns the other nodes where the home has the same top-level component and version as on the
   * local node, in the order given; the local node is left out.
   *
   * @param localHost the local node
   * @param nodes nodes whose inventory lists the home
   * @param oracleHome the home
   */
  public static List<String> getNodesWithSameHomeTLCompAndVersion(String localHost, String[] nodes, String oracleHome)
  {
    List<String> sameNodes = new ArrayList<String>();

    // The top-level component of the home on the local node.
    List<NameVersion> products = InstallManager.getInventory().getProducts(oracleHome);
    // A home with no product in the local inventory, or an empty node list, gives an empty list.
    if (CollectionUtil.isEmpty(products) || CollectionUtil.isEmpty(nodes))
      return sameNodes;

    // The first product is taken as the top-level component, as the first top-level component is
    // on the remote side.
    String localComp = products.get(0).getName();
    OiiiVersion localVersion = new OiiiVersion(products.get(0).getVersion());

    OiiiClusterInstallInventory clusterInv = new OiiiClusterInstallInventory(nodes);

    for (String node : nodes)
    {
      if (node.equalsIgnoreCase(localHost))
        continue;

      OiiiRemoteHome remoteHome = clusterInv.getRemoteHome(node, oracleHome);
      if (remoteHome == null)
        continue;

      List<OiiiCompInvEntry> comps = remoteHome.getTopLevelComps();
      // Nodes whose inventory lacks the home or its component entry are left out rather than
      // failing the call.
      if (CollectionUtil.isEmpty(comps) || comps.get(0) == null || comps.get(0).getCompInstallID() == null)
        continue;

      String comp = comps.get(0).getCompInstallID().getName();
      OiiiVersion version = new OiiiVersion(comps.get(0).getCompInstallID().getVersion());

      // Versions are equal when neither is later than the other; component names compare ignoring
      // case.
      if (localComp.equalsIgnoreCase(comp) && !localVersion.laterThan(version) && !version.laterThan(localVersion))
        sameNodes.add(node);
    }

    return sameNodes;
  }
}
