/*
 * Stand-in for the installer runtime's exception for an operation the user cancelled.
 */
package oracle.sysman.oii.oiif.oiifb;

public class OiifbCancelException extends Exception {
}
