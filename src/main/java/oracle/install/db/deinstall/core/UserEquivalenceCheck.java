package oracle.install.db.deinstall.core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.library.util.MachineInfo;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;

/**
 * <p>Checks that the user running the deinstall can work on the other cluster nodes without a
 * password (user equivalence), by a remote operation on each of them.</p>
 */
public class UserEquivalenceCheck
{
  private static Logger logger = Logger.getLogger(UserEquivalenceCheck.class.getName());

  /**
   * The script that sets up user equivalence among the given hosts, in the tool's folder.
   */
  private static final String SSH_SETUP_SCRIPT = "sshUserSetup.sh";

  public UserEquivalenceCheck()
  {
  }

  /**
   * Runs a remote operation (the existence check of the temporary directory) on each node other
   * than the local one.
   *
   * @param nodes the cluster nodes, the local node among them
   * @return false, after telling the user how to set it up, when user equivalence is missing on
   *         some node
   */
  public boolean ensureUserEquivalence(String[] nodes)
  {
    MachineInfo machineInfo = MachineInfo.getInstance();
    String localNode = machineInfo.getLocalMachineName();
    String localFullName = machineInfo.getFullHostName();
    String tempDir = System.getProperty("java.io.tmpdir");
    List<String> failedNodes = new ArrayList<String>();

    for (String node : nodes)
    {
      node = node.trim();
      // Blank entries and the local node, by either of its names, are skipped.
      if (node.length() == 0 || node.equalsIgnoreCase(localNode) || node.equalsIgnoreCase(localFullName))
        continue;

      try
      {
        // The result is not used; only a thrown remote error marks the node as failed. A node
        // where the folder is missing still passes.
        OiipgClusterOps.fileExistsOnNode(node, tempDir);
      }
      catch (OiipgRemoteOpsException e)
      {
        logger.log(Level.WARNING, "Remote operation failed on node " + node, e);
        failedNodes.add(node);
      }
    }

    // Every node is tried before reporting, so all failing nodes are listed together.
    if (failedNodes.isEmpty())
      return true;

    String[] errArgs = {InstallHelper.convertListToCSVString(failedNodes)};
    System.out.println(CheckCleanResourceBundle.getString("S_USER_EQUIVALENCE_NOT_SET_ERR", errArgs));

    String script = System.getProperty("BOOTSTRAP_DIR") + File.separator + SSH_SETUP_SCRIPT;
    // The command covers all given nodes, the local one included, separated by blanks, for the
    // user running the tool.
    String[] cmdArgs = {script, String.join(" ", nodes), System.getProperty("user.name"), localNode};
    System.out.println(CheckCleanResourceBundle.getString("S_SSH_CMD_TO_RUN_MSG", cmdArgs));

    return false;
  }
}
