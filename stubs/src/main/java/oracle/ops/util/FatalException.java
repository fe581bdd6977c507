/*
 * Stand-in for the cluster layer's fatal error, which ends the run.
 */
package oracle.ops.util;

public class FatalException extends Exception {
  public FatalException(String message) {
    super(message);
  }
}
