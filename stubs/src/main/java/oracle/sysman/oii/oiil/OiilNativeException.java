/*
 * Stand-in for the installer runtime's exception of a failed native (Windows) call.
 */
package oracle.sysman.oii.oiil;

public class OiilNativeException extends Exception {
  public OiilNativeException(String message) {
    super(message);
  }
}
