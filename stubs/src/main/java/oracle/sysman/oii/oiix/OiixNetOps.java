/*
 * Stand-in for the installer runtime's network helpers.
 */
package oracle.sysman.oii.oiix;

import stubs.StubNodes;

public class OiixNetOps {
  /** This machine's full host name. */
  public static String getFullHostName() {
    return StubNodes.fullLocalName();
  }
}
