/*
 * Stand-in for the cluster stack's failure of a query about its configuration.
 */
package oracle.cluster.install;

public class InstallException extends Exception {
  public InstallException(String message) {
    super(message);
  }
}
