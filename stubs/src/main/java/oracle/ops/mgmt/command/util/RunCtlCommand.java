/*
 * Stand-in for the cluster layer's command that runs a program on a node. The stand-in runs it on
 * this machine, for a node that is up (stubs.StubNodes), and keeps what it printed.
 */
package oracle.ops.mgmt.command.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import stubs.StubNodes;

public class RunCtlCommand implements Command {
  private final String command;
  private final String[] args;
  private final String[] env;
  private final String node;
  private CommandResult commandResult = new CommandResult(new String[0], "");

  /**
   * @param command the program
   * @param args its arguments; a pair of double quotes around one is taken off, as the Windows
   *        command line does
   * @param env NAME=value entries added to the environment, or null
   * @param node the node to run on
   */
  public RunCtlCommand(String command, String[] args, String[] env, String node) {
    this.command = command;
    this.args = args;
    this.env = env;
    this.node = node;
  }

  public boolean execute() {
    if (!StubNodes.isUp(node)) {
      commandResult = new CommandResult(new String[0], "Node " + node + " is not reachable");
      return false;
    }
    List<String> cmd = new ArrayList<String>();
    cmd.add(command);
    if (args != null) {
      for (String arg : args) {
        if (arg.length() >= 2 && arg.startsWith("\"") && arg.endsWith("\""))
          arg = arg.substring(1, arg.length() - 1);
        cmd.add(arg);
      }
    }
    ProcessBuilder pb = new ProcessBuilder(cmd);
    if (env != null) {
      for (String entry : env) {
        int eq = entry.indexOf('=');
        pb.environment().put(entry.substring(0, eq), entry.substring(eq + 1));
      }
    }
    File out = null;
    File err = null;
    try {
      out = File.createTempFile("runctl", ".out");
      err = File.createTempFile("runctl", ".err");
      pb.redirectOutput(out).redirectError(err);
      int exit = pb.start().waitFor();
      List<String> lines = Files.readAllLines(out.toPath(), Charset.defaultCharset());
      String error = new String(Files.readAllBytes(err.toPath()), Charset.defaultCharset());
      commandResult = new CommandResult(lines.toArray(new String[0]), error);
      return exit == 0;
    } catch (IOException | InterruptedException e) {
      commandResult = new CommandResult(new String[0], e.getMessage());
      return false;
    } finally {
      if (out != null)
        out.delete();
      if (err != null)
        err.delete();
    }
  }

  public CommandResult getCommandResult() {
    return commandResult;
  }
}
