/*
 * Stand-in for the cluster layer's checks across nodes, on the node folders of stubs.StubNodes.
 */
package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import stubs.StubNodes;

public class Cluster {
  /**
   * True when the path is shared: there is at least one other node, and each other node's copy is
   * the same file as the local one (a node folder that links to it).
   */
  public static boolean isSharedPath(String path, String[] nodes, String localNode)
      throws ClusterException {
    boolean shared = false;
    if (nodes != null) {
      for (String node : nodes) {
        if (node == null || node.equalsIgnoreCase(localNode) || StubNodes.isLocal(node))
          continue;
        if (!StubNodes.isUp(node))
          throw new ClusterException("Node " + node + " is not reachable");
        try {
          if (!Files.isSameFile(StubNodes.onNode(node, path).toPath(), new File(path).toPath()))
            return false;
        } catch (IOException e) {
          // missing on the node or here: not the same file
          return false;
        }
        shared = true;
      }
    }
    return shared;
  }
}
