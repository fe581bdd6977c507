/*
 * Stand-in for the installer runtime's exit code holder: the code the session ends with.
 */
package oracle.sysman.oii.oiic;

public class OiicExitCode {
  private static int exitCode = 0;

  public static int getExitCode() {
    return exitCode;
  }

  public static void setExitCode(int code) {
    exitCode = code;
  }
}
