/*
 * Stand-in for the installer runtime's detection of the cluster stack on this machine: a cluster
 * when the stack described by setting stub.crs has a home and is not a single-server stack.
 */
package oracle.sysman.oii.oiip.oiipg;

import stubs.StubCrs;
import stubs.StubNodes;

public class OiipgDetectCluster {
  public static OiipgDetectCluster getDetectCluster() {
    return new OiipgDetectCluster();
  }

  public boolean isCluster() {
    return StubCrs.get("home") != null && !StubCrs.flag("ha");
  }

  public String getLocalNodeName() {
    return StubNodes.localName();
  }
}
