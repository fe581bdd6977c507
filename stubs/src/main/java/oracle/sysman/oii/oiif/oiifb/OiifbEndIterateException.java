/*
 * Stand-in for the installer runtime's exception that ends the current run of actions.
 */
package oracle.sysman.oii.oiif.oiifb;

public class OiifbEndIterateException extends Exception {
  public OiifbEndIterateException(Exception cause) {
    super(cause == null ? null : cause.getMessage(), cause);
  }
}
