/*
 * Stand-in for the cluster layer's command interface: a command that runs and keeps its result.
 */
package oracle.ops.mgmt.command;

public interface Command {

  /** Runs the command; true when it ran and ended with exit code 0. */
  boolean execute();

  /** What the last run printed. */
  CommandResult getCommandResult();
}
