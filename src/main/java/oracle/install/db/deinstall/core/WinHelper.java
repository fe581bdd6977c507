package oracle.install.db.deinstall.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.winsecurity.Credentials;
import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.OutputProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.util.RunCtlCommand;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiix.OiixRegistryOps;

/**
 * <p>Windows helpers for the Oracle home user and the Windows local groups of the homes: the home
 * user as the registry records it, and the removal of group members and of groups, on this machine
 * and on the remote nodes.</p>
 */
public class WinHelper
{
  private static Logger logger = Logger.getLogger(WinHelper.class.getName());

  private static final String HKLM = "HKEY_LOCAL_MACHINE";
  private static final String ORACLE_KEY = "SOFTWARE\\ORACLE";

  /**
   * The value of a home's key that names the home's user.
   */
  private static final String HOME_USER_VALUE = "ORACLE_HOME_USER";

  /**
   * The program that manages the Windows local groups.
   */
  private static final String NET_CMD = "net";

  /**
   * Returns the user of the Oracle home: the value ORACLE_HOME_USER of the home's key
   * HKEY_LOCAL_MACHINE\SOFTWARE\ORACLE\KEY_&lt;home name&gt;, the key whose ORACLE_HOME is the home.
   *
   * @return the user; LocalSystem when no key is the home's or the home's key names none
   */
  public static String getOracleHomeUser(String oracleHome)
  {
    try
    {
      String[] keys = OiixRegistryOps.RegGetAllSubkeys(HKLM, ORACLE_KEY);

      for (String key : keys)
      {
        // Only subkeys named KEY_ followed by the home name describe homes; the prefix is matched
        // in any case.
        if (!key.toUpperCase().startsWith("KEY_"))
          continue;

        String subKey = ORACLE_KEY + "\\" + key;
        if (!OiixRegistryOps.RegValueExists(HKLM, subKey, "ORACLE_HOME"))
          continue;

        // Windows paths compare ignoring case and a trailing backslash.
        if (!trimPath(OiixRegistryOps.RegGetValue(HKLM, subKey, "ORACLE_HOME")).equalsIgnoreCase(trimPath(oracleHome)))
          continue;

        // A home key that names no user belongs to the built-in account.
        if (!OiixRegistryOps.RegValueExists(HKLM, subKey, HOME_USER_VALUE))
          return Credentials.BuiltinUser.LOCALSYSTEM.toString();

        String user = OiixRegistryOps.RegGetValue(HKLM, subKey, HOME_USER_VALUE);
        // A blank value counts the same as a missing one, and a user with surrounding blanks is
        // returned trimmed.
        return (user == null || user.trim().length() == 0) ? Credentials.BuiltinUser.LOCALSYSTEM.toString() : user.trim();
      }
    }
    catch (OiilNativeException e)
    {
      logger.log(Level.WARNING, "Exception while reading the Oracle home user of " + oracleHome, e);
    }

    // This is reached when no KEY_ key has this home, and also after a registry read fails.
    return Credentials.BuiltinUser.LOCALSYSTEM.toString();
  }

  /**
   * Removes the user from the local group of this machine:
   * <code>net localgroup &lt;group&gt; &lt;user&gt; /delete</code>.
   */
  public static void removeMemberFromGroup(String user, String group)
  {
    // Each part goes to the process as its own argument, so a name with blanks needs no quoting
    // here, unlike on the remote nodes.
    runLocal(new String[]{NET_CMD, "localgroup", group, user, "/delete"});
  }

  /**
   * Removes the user from the local group of each remote node; the local node, when listed, is
   * left to {@link #removeMemberFromGroup(String, String)}. Nothing is done without remote nodes.
   */
  public static void removeMemberFromGroup(String user, String group, String localNode, String[] remoteNodes)
  {
    runOnNodes(new String[]{"localgroup", quote(group), quote(user), "/delete"}, localNode, remoteNodes);
  }

  /**
   * Deletes the local group of this machine: <code>net localgroup &lt;group&gt; /delete</code>.
   */
  public static void deleteGroup(String group)
  {
    runLocal(new String[]{NET_CMD, "localgroup", group, "/delete"});
  }

  /**
   * Deletes the local group on each remote node; the local node, when listed, is left to
   * {@link #deleteGroup(String)}. Nothing is done without remote nodes.
   */
  public static void deleteGroup(String group, String localNode, String[] remoteNodes)
  {
    runOnNodes(new String[]{"localgroup", quote(group), "/delete"}, localNode, remoteNodes);
  }

  /**
   * Runs the command on this machine. A failure is logged: the group or the membership may be
   * gone already.
   */
  private static void runLocal(String[] command)
  {
    List<String> cmdList = new ArrayList<String>();
    for (String part : command)
      cmdList.add(part);

    // Output lines are kept by the processor and logged: lines from standard output as info, lines
    // from standard error as warnings.
    OutputProcessor stdOutProcessor = new AbstractLineProcessor()
    {
      public void processLine(String line, int lineNumber)
      {
        getLines().add(line);
        logger.info(line);
      }
    };

    OutputProcessor stdErrProcessor = new AbstractLineProcessor()
    {
      public void processLine(String line, int lineNumber)
      {
        getLines().add(line);
        logger.warning(line);
      }
    };

    try
    {
      int exitCode = ProcessLauncher.launch(new ProcessLaunchInfo(new ProcessBuilder(cmdList), stdOutProcessor, stdErrProcessor));
      // A nonzero exit code is only logged. Callers go on either way, because the group or member
      // may already have been removed.
      if (exitCode != 0)
        logger.warning(String.join(" ", cmdList) + " ended with exit code " + exitCode);
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Exception while executing " + String.join(" ", cmdList), e);
    }
    catch (InterruptedException e)
    {
      logger.log(Level.WARNING, "Exception while executing " + String.join(" ", cmdList), e);
    }
  }

  /**
   * Runs net with the arguments on each remote node other than the local one. A failure on a node
   * is logged and the next node is done.
   */
  private static void runOnNodes(String[] args, String localNode, String[] remoteNodes)
  {
    if (remoteNodes == null)
      return;

    for (String node : remoteNodes)
    {
      // Blank entries are skipped. Node names are trimmed and compared with the local node
      // ignoring case. With a null localNode no node matches, so every listed node is run.
      if (node == null || node.trim().length() == 0 || node.trim().equalsIgnoreCase(localNode))
        continue;

      // The arguments leave out net itself, which RunCtlCommand is given separately.
      Command command = new RunCtlCommand(NET_CMD, args, null, node.trim());
      if (command.execute())
      {
        for (String line : command.getCommandResult().getResultString())
          logger.info(line);
      }
      else
      {
        // A node that fails is logged, and the loop goes on to the next node.
        logger.warning(NET_CMD + " " + String.join(" ", args) + " failed on node " + node + ": "
                       + command.getCommandResult().getErrorString());
      }
    }
  }

  /**
   * Quotes a name holding blanks for the remote command line.
   */
  private static String quote(String name)
  {
    // Only a blank triggers quoting. For example, Db Users becomes "Db Users", while DbUsers is
    // left as it is.
    return name.indexOf(' ') >= 0 ? "\"" + name + "\"" : name;
  }

  /**
   * Strips all trailing slashes and backslashes, for example " C:\app\db\\ " becomes "C:\app\db"
   * and "C:\" becomes "C:".
   */
  static String trimPath(String path)
  {
    String trimmed = path.trim();
    while (trimmed.endsWith("\\") || trimmed.endsWith("/"))
      trimmed = trimmed.substring(0, trimmed.length() - 1);
    return trimmed;
  }
}
