/*
 * Stand-in for the cluster layer's failure of a file operation on a node that was reached.
 */
package oracle.ops.mgmt.cluster;

public class RemoteFileOperationException extends Exception {
  public RemoteFileOperationException(String message, Throwable cause) {
    super(message, cause);
  }
}
