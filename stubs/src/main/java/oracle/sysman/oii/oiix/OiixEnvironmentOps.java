/*
 * Stand-in for the installer runtime's Windows environment operations.
 */
package oracle.sysman.oii.oiix;

public class OiixEnvironmentOps {

  /**
   * Tells running programs that the system environment changed. Nothing here keeps an environment
   * read from the registry, so there is no one to tell.
   */
  public static void SendIniChangeMessage() {
  }
}
