/*
 * Stand-in for the cluster stack's client context of this process. The stand-in holds no
 * connection; ending it only records that it ended.
 */
package oracle.cluster.util;

public class SRVMContext {
  private static final SRVMContext INSTANCE = new SRVMContext();
  private boolean terminated;

  public static SRVMContext getInstance() {
    return INSTANCE;
  }

  public void terminate() throws SRVMContextException {
    terminated = true;
  }
}
