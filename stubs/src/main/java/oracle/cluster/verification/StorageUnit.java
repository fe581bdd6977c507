/*
 * Stand-in for the cluster verification's unit of a space size.
 */
package oracle.cluster.verification;

public enum StorageUnit {
  MBYTE(1024L * 1024L, "MB");

  private final long bytes;
  private final String label;

  StorageUnit(long bytes, String label) {
    this.bytes = bytes;
    this.label = label;
  }

  long bytes() {
    return bytes;
  }

  String label() {
    return label;
  }
}
