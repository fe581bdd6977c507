/*
 * Stand-in for the cluster verification's rejection of a path it cannot check.
 */
package oracle.cluster.verification;

public class InvalidPathException extends VerificationException {
  public InvalidPathException(String message) {
    super(message);
  }
}
