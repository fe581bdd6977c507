/*
 * Stand-in for the cluster verification checks, on the node folders of stubs.StubNodes.
 */
package oracle.cluster.verification;

import java.io.File;
import stubs.StubNodes;

public class ClusterVerification {
  public static ClusterVerification getInstance(String workDir, String frameworkHome) {
    return new ClusterVerification();
  }

  /** Ignored: the stand-in's checks need no reference data. */
  public void setPreReqXmlFile(String file) {
  }

  /**
   * Whether the folder has the space free on each node: the usable space of the folder, or of its
   * nearest existing parent, on the node's file system. A node that is not up gets an error.
   */
  public VerificationResultSet checkSpaceAvailability(String[] nodes, String dir, Long size,
      StorageUnit unit) throws InvalidPathException, VerificationException {
    if (dir == null || !new File(dir).isAbsolute())
      throw new InvalidPathException("The path \"" + dir + "\" is not an absolute path");
    VerificationResultSet set = new VerificationResultSet();
    String expected = size + unit.label();
    for (String node : nodes) {
      if (!StubNodes.isUp(node)) {
        VerificationResult r = new VerificationResult(node, null, expected, false);
        r.getErrors().add(new VerificationError("Node " + node + " is not reachable",
            "The node could not be reached.", "Make sure the node is up and reachable."));
        set.add(r);
        continue;
      }
      File f = StubNodes.onNode(node, dir);
      while (f != null && !f.exists())
        f = f.getParentFile();
      long free = f == null ? 0 : f.getUsableSpace() / unit.bytes();
      set.add(new VerificationResult(node, free + unit.label(), expected, free >= size));
    }
    return set;
  }
}
