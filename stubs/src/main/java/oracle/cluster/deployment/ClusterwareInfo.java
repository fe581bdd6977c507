/*
 * Stand-in for the cluster stack's configuration and run state on this machine, as the file of
 * setting stub.crs describes it (stubs.StubCrs). Without it no stack is configured.
 */
package oracle.cluster.deployment;

import oracle.cluster.install.InstallException;
import stubs.StubCrs;

public class ClusterwareInfo {
  /** A cluster stack (not a single-server one) has a home. */
  public boolean isCRSConfigured() throws InstallException {
    return StubCrs.get("home") != null && !StubCrs.flag("ha");
  }

  /** The stack runs here and the home is its home. */
  public boolean isCRSRunning(String home) {
    return StubCrs.flag("running") && StubCrs.isStackHome(home);
  }
}
