/*
 * Stand-in support, not part of the program: maps the cluster's nodes onto folders of this machine
 * (setting stub.nodes). Remote node N is the folder <stub.nodes>/N, and an absolute path P on N is
 * <stub.nodes>/N/P; N is up while that folder exists. The local node is this machine's file system.
 */
package stubs;

import java.io.File;
import java.net.InetAddress;

public final class StubNodes {
  private StubNodes() {
  }

  /** This machine's host name as hostname prints it, short form: the local node's name. */
  public static String localName() {
    String host = name(false);
    int dot = host.indexOf('.');
    return dot > 0 ? host.substring(0, dot) : host;
  }

  /** This machine's full (canonical) host name. */
  public static String fullLocalName() {
    return name(true);
  }

  private static String name(boolean canonical) {
    try {
      InetAddress local = InetAddress.getLocalHost();
      return canonical ? local.getCanonicalHostName() : local.getHostName();
    } catch (Exception e) {
      return "localhost";
    }
  }

  /** True for the short or full host name of this machine, its canonical name, or localhost. */
  public static boolean isLocal(String node) {
    if (node == null)
      return false;
    return node.equalsIgnoreCase("localhost") || node.equalsIgnoreCase(localName())
        || node.equalsIgnoreCase(name(false)) || node.equalsIgnoreCase(fullLocalName());
  }

  /** The folder of a remote node, or null when stub.nodes is unset. */
  public static File nodeRoot(String node) {
    String base = System.getProperty("stub.nodes");
    if (base == null || base.trim().isEmpty() || node == null)
      return null;
    return new File(base, node);
  }

  /** True for the local node, and for a remote node whose folder exists. */
  public static boolean isUp(String node) {
    if (isLocal(node))
      return true;
    File root = nodeRoot(node);
    return root != null && root.isDirectory();
  }

  /** Where the absolute path lies for the node: the path itself on the local node. */
  public static File onNode(String node, String path) {
    if (isLocal(node))
      return new File(path);
    // With stub.nodes unset, a remote node's path falls back to this machine's own file system.
    return new File(nodeRoot(node), path);
  }
}
