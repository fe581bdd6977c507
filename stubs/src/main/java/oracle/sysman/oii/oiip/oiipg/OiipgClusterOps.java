/*
 * Stand-in for the installer runtime's file operations on cluster nodes. Node N's path P is
 * stubs.StubNodes.onNode(N, P): the node folder <stub.nodes>/N/P, or P itself on the local node.
 * An operation on a node that is not up fails with OiipgRemoteOpsException.
 */
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import stubs.StubNodes;

public class OiipgClusterOps {
  public static boolean fileExistsOnNode(String node, String path) throws OiipgRemoteOpsException {
    return onNode(node, path).exists();
  }

  /** Creates the folder and its missing parents on the node. */
  public static void createDirInNode(String node, String dir) throws OiipgRemoteOpsException {
    File f = onNode(node, dir);
    if (!f.mkdirs() && !f.isDirectory())
      throw new OiipgRemoteOpsException("Cannot create " + dir + " on node " + node);
  }

  /** Creates the folder and its missing parents on the node. */
  public static void createDirOnNode(String node, String dir) throws OiipgRemoteOpsException {
    createDirInNode(node, dir);
  }

  /** The entry names of the folder on the node; null when it is not a folder. */
  public static String[] listDirectory(String node, String dir) throws OiipgRemoteOpsException {
    return onNode(node, dir).list();
  }

  /** Removes the folder on the node, which must be empty. */
  public static void removeDirFromNode(String node, String dir) throws OiipgRemoteOpsException {
    try {
      if (!new ClusterCmd().removeDirectory(new String[] { node }, dir, false))
        throw new OiipgRemoteOpsException("Cannot remove " + dir + " on node " + node);
    } catch (ClusterException e) {
      throw new OiipgRemoteOpsException(e.getMessage(), e);
    }
  }

  /**
   * Removes the folder with all its content on the node. The scratch folder is where the runtime
   * stages its remote work; the stand-in works on the node folder directly.
   */
  public static void removeDirectoryFromNode(String node, String dir, String scratchPath)
      throws OiipgRemoteOpsException, OiipgRemoteFileOperationException {
    try {
      if (!new ClusterCmd().removeDirectory(new String[] { node }, dir, true))
        throw new OiipgRemoteFileOperationException("Cannot remove " + dir + " on node " + node);
    } catch (ClusterException e) {
      throw new OiipgRemoteOpsException(e.getMessage(), e);
    }
  }

  /** Copies the node's file to the local path, replacing it. */
  public static void transferFileFromNode(String node, String remotePath, String localPath)
      throws OiipgRemoteOpsException {
    File src = onNode(node, remotePath);
    try {
      Files.copy(src.toPath(), Paths.get(localPath), StandardCopyOption.REPLACE_EXISTING);
    } catch (IOException e) {
      throw new OiipgRemoteOpsException("Cannot copy " + remotePath + " from node " + node, e);
    }
  }

  /** Copies the local file to the node's path, replacing it. */
  public static void transferFileToNode(String localPath, String node, String remotePath)
      throws OiipgRemoteOpsException {
    File dst = onNode(node, remotePath);
    try {
      Files.copy(Paths.get(localPath), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
    } catch (IOException e) {
      throw new OiipgRemoteOpsException("Cannot copy " + localPath + " to node " + node, e);
    }
  }

  private static File onNode(String node, String path) throws OiipgRemoteOpsException {
    if (!StubNodes.isUp(node))
      throw new OiipgRemoteOpsException("Node " + node + " is not reachable");
    return StubNodes.onNode(node, path);
  }
}
