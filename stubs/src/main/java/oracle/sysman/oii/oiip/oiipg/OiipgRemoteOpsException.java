/*
 * Stand-in for the installer runtime's failure of an operation on a remote node (the node is not
 * up, or the file operation there failed).
 */
package oracle.sysman.oii.oiip.oiipg;

public class OiipgRemoteOpsException extends Exception {
  public OiipgRemoteOpsException(String message) {
    super(message);
  }

  public OiipgRemoteOpsException(String message, Throwable cause) {
    super(message, cause);
  }

  /** The message without the cause. */
  public String getBasicMessage() {
    return getMessage();
  }
}
