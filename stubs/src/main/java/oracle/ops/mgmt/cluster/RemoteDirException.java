/*
 * Stand-in for the cluster layer's failure to look at a folder on a node.
 */
package oracle.ops.mgmt.cluster;

public class RemoteDirException extends ClusterException {
  public RemoteDirException(String message) {
    super(message);
  }
}
