/*
 * Stand-in for the installer runtime's failure of a file operation on a remote node that was
 * reached (a folder there could not be removed).
 */
package oracle.sysman.oii.oiip.oiipg;

public class OiipgRemoteFileOperationException extends Exception {
  public OiipgRemoteFileOperationException(String message) {
    super(message);
  }

  /** The message without the cause. */
  public String getBasicMessage() {
    return getMessage();
  }
}
