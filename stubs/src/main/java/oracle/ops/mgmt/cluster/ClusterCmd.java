/*
 * Stand-in for the cluster layer's commands on cluster nodes, on the node folders of
 * stubs.StubNodes. An operation on a node that is not up fails with ClusterException.
 */
package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import stubs.StubNodes;

public class ClusterCmd {
  /** Ignored: the stand-in works the same in both modes. */
  public static void setDeconfigNonClusterMode(boolean mode) {
  }

  public boolean dirExists(String node, String dir) throws RemoteDirException {
    if (!StubNodes.isUp(node))
      throw new RemoteDirException("Node " + node + " is not reachable");
    return !dir.trim().isEmpty() && StubNodes.onNode(node, dir).isDirectory();
  }

  /**
   * Removes the folder on each node (null entries are skipped); without recursive it must be
   * empty. False when it could not be removed on some node.
   */
  public boolean removeDirectory(String[] nodes, String dir, boolean recursive)
      throws ClusterException {
    boolean removed = true;
    for (String node : nodes) {
      if (node == null)
        continue;
      Path path = onNode(node, dir).toPath();
      try {
        if (!recursive) {
          Files.deleteIfExists(path);
        } else if (Files.exists(path, LinkOption.NOFOLLOW_LINKS)) {
          List<Path> all;
          try (Stream<Path> walk = Files.walk(path)) {
            all = walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList());
          }
          for (Path p : all)
            Files.delete(p);
        }
      } catch (IOException e) {
        removed = false;
      }
    }
    return removed;
  }

  /** Copies the local folder with its content to each node, at destDir or else the same path. */
  public void transferDirToNodes(String[] nodes, String dir, String destDir)
      throws ClusterException, RemoteFileOperationException {
    Path src = new File(dir).toPath();
    for (String node : nodes) {
      Path dst = onNode(node, destDir == null ? dir : destDir).toPath();
      try (Stream<Path> walk = Files.walk(src)) {
        for (Path p : (Iterable<Path>) walk::iterator) {
          Path target = dst.resolve(src.relativize(p).toString());
          if (Files.isDirectory(p))
            Files.createDirectories(target);
          else
            Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
        }
      } catch (IOException e) {
        throw new RemoteFileOperationException("Cannot copy " + dir + " to node " + node, e);
      }
    }
  }

  private static File onNode(String node, String path) throws ClusterException {
    if (!StubNodes.isUp(node))
      throw new ClusterException("Node " + node + " is not reachable");
    return StubNodes.onNode(node, path);
  }
}
