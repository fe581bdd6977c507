/*
 * Stand-in for the installer runtime's description of an installed home; only its local node is
 * asked for.
 */
package oracle.sysman.oii.oiii;

import stubs.StubNodes;

public class OiiiOracleHomeInfo {
  /** The node this machine is, as the stand-ins name it. */
  public String getLocalNode() {
    return StubNodes.localName();
  }
}
