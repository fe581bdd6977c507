package oracle.install.db.deinstall.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.NodeValidation;
import oracle.ops.util.FatalException;

/**
 * <p>Checks that the cluster nodes of the deinstall hold the local node and are up, and keeps
 * the nodes that are up as the remote nodes of the run.</p>
 */
public class NodeLivlinessCheck
{
  public NodeLivlinessCheck()
  {
  }

  /**
   * Sets REMOTE_NODES and CLUSTER_NODES (properties and system properties) to the cluster nodes
   * that are up, warning of those that are not.
   *
   * @param clusterNodes the cluster nodes, the local node among them
   * @param properties the deinstall properties; LOCAL_NODE names the local node
   * @throws FatalException when the local node is not among the cluster nodes
   */
  public void setRemoteNodes(String[] clusterNodes, Properties properties) throws FatalException
  {
    String localNode = properties.getProperty(InstallConstants.S_LOCALNODE);
    String localFullName = MachineInfo.getInstance().getFullHostName();
    String localClusterNode = null;
    List<String> remoteNodes = new ArrayList<String>();

    for (String node : clusterNodes)
    {
      // Entries are trimmed and blank ones skipped, so "n1, n2," gives n1 and n2.
      node = node.trim();
      if (node.length() == 0)
        continue;

      // The local node may be given by its short or its full name.
      if (localClusterNode == null
          && (shortName(node).equalsIgnoreCase(shortName(localNode)) || node.equalsIgnoreCase(localFullName)))
      {
        // Only the first match becomes the local node; a later entry with the same name goes to
        // the remote list.
        localClusterNode = node;
      }
      else
      {
        remoteNodes.add(node);
      }
    }

    if (localClusterNode == null)
    {
      // The message lists the nodes as given, before trimming.
      String[] msgArgs = {InstallHelper.convertArraytoCommaSeperated(clusterNodes), localNode};
      throw new FatalException(CheckCleanResourceBundle.getString("S_NO_LOCAL_NODE_ERR", msgArgs));
    }

    List<String> liveNodes = new ArrayList<String>();
    // No liveness check is made when the local node is the only one; then no node is inactive.
    if (!remoteNodes.isEmpty())
      liveNodes = NodeValidation.getLiveNodes(remoteNodes, 10);

    List<String> inactiveNodes = new ArrayList<String>(remoteNodes);
    inactiveNodes.removeAll(liveNodes);

    if (!inactiveNodes.isEmpty())
    {
      System.out.println(CheckCleanResourceBundle.getString("S_INACTIVE_NODES_WRN_PROMPT_MSG"));
      String[] msgArgs = {InstallHelper.convertListToCSVString(inactiveNodes)};
      System.out.println(CheckCleanResourceBundle.getString("S_INACTIVE_NODES_LIST_MSG", msgArgs));
    }

    List<String> activeNodes = new ArrayList<String>(remoteNodes);
    // Copying remoteNodes keeps the given order: remote n2, n3, n4 with n3 down gives "n2,n4".
    activeNodes.retainAll(liveNodes);

    String strRemoteNodes = InstallHelper.convertListToCSVString(activeNodes);
    // The local node always comes first: local n1 with n2 and n4 up gives "n1,n2,n4"; with no
    // remote node up it gives "n1".
    String strClusterNodes = strRemoteNodes.length() > 0 ? localClusterNode + "," + strRemoteNodes : localClusterNode;

    properties.setProperty(InstallConstants.S_REMOTENODES, strRemoteNodes);
    properties.setProperty(InstallConstants.S_CLUSTERNODES, strClusterNodes);
    // Set as system properties as well, for code that reads them there.
    System.setProperty(InstallConstants.S_REMOTENODES, strRemoteNodes);
    System.setProperty(InstallConstants.S_CLUSTERNODES, strClusterNodes);
  }

  /**
   * The host name without its domain: "node1.dom" gives "node1".
   */
  private static String shortName(String node)
  {
    if (node == null)
      return "";

    int dot = node.indexOf('.');
    // dot > 0 keeps a name that starts with a dot whole.
    return dot > 0 ? node.substring(0, dot) : node;
  }
}
