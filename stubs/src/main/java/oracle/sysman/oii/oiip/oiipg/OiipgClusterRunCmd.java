/*
 * Stand-in for the installer runtime's access to the cluster command layer.
 */
package oracle.sysman.oii.oiip.oiipg;

import oracle.ops.mgmt.cluster.ClusterCmd;

public class OiipgClusterRunCmd {
  /** A cluster command object working on the node folders. */
  public static ClusterCmd getClusterCmdObj() {
    return new ClusterCmd();
  }
}
