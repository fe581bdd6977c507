/*
 * Stand-in for the cluster stack's failure to end its client context.
 */
package oracle.cluster.util;

public class SRVMContextException extends Exception {
  public SRVMContextException(String message) {
    super(message);
  }
}
