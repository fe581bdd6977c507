/*
 * Stand-in for the installer runtime's base application class. Only its location is used:
 * GenericCleanup takes the folder it was loaded from as the runtime's folder.
 */
package oracle.sysman.oii.oiic;

public class OiicBaseApp {
}
