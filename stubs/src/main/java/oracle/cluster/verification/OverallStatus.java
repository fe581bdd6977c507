/*
 * Stand-in for the cluster verification's outcome of a check over all nodes.
 */
package oracle.cluster.verification;

public enum OverallStatus {
  SUCCESSFUL, VERIFICATION_FAILED, OPERATION_FAILED
}
