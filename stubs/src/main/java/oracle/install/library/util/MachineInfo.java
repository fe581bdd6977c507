/*
 * Stand-in for the cluster stack library's names of this machine (stubs.StubNodes).
 */
package oracle.install.library.util;

import stubs.StubNodes;

public class MachineInfo {
  public static MachineInfo getInstance() {
    return new MachineInfo();
  }

  /** The short host name. */
  public String getLocalMachineName() {
    return StubNodes.localName();
  }

  public String getFullHostName() {
    return StubNodes.fullLocalName();
  }
}
