/*
 * Stand-in for the cluster layer's failure of an operation on cluster nodes (a node is not up).
 */
package oracle.ops.mgmt.cluster;

public class ClusterException extends Exception {
  public ClusterException(String message) {
    super(message);
  }
}
