/*
 * Stand-in for the cluster stack library's reachability check of nodes (stubs.StubNodes).
 */
package oracle.install.library.util;

import java.util.ArrayList;
import java.util.List;
import stubs.StubNodes;

public class NodeValidation {
  /** The nodes that are up, in the given order. The stand-in answers at once, so no timeout. */
  public static List<String> getLiveNodes(List<String> nodes, int timeoutSeconds) {
    List<String> live = new ArrayList<String>();
    for (String node : nodes) {
      if (StubNodes.isUp(node))
        live.add(node);
    }
    return live;
  }
}
