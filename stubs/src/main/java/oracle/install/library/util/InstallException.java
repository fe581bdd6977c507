/*
 * Stand-in for the cluster stack library's failure of a query about an installed home.
 */
package oracle.install.library.util;

public class InstallException extends Exception {
  public InstallException(String message) {
    super(message);
  }
}
