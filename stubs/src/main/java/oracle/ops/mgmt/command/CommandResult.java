/*
 * Stand-in for the cluster layer's command result: what a command printed.
 */
package oracle.ops.mgmt.command;

public class CommandResult {
  private final String[] result;
  private final String error;

  public CommandResult(String[] result, String error) {
    this.result = result;
    this.error = error;
  }

  /** The lines the command printed to its output. */
  public String[] getResultString() {
    return result;
  }

  /** What the command printed to its error output, or why it could not run. */
  public String getErrorString() {
    return error;
  }
}
