/*
 * Stand-in for the cluster stack's client context of this process. The stand-in holds no
 * connection, so ending it does nothing.
 */
package oracle.cluster.util;

public class SRVMContext {
  private static final SRVMContext INSTANCE = new SRVMContext();

  public static SRVMContext getInstance() {
    return INSTANCE;
  }

  public void terminate() throws SRVMContextException {
  }
}
