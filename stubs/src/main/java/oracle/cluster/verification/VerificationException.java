/*
 * Stand-in for the cluster verification's failure to run a check.
 */
package oracle.cluster.verification;

public class VerificationException extends Exception {
  public VerificationException(String message) {
    super(message);
  }
}
