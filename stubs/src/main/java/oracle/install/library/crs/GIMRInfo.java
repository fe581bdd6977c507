/*
 * Stand-in for the cluster stack library's management repository home, setting gimr_home of the
 * stack file (stubs.StubCrs).
 */
package oracle.install.library.crs;

import stubs.StubCrs;

public class GIMRInfo {
  public static GIMRInfo getInstance() {
    return new GIMRInfo();
  }

  /** Null when the stack has none. */
  public String getGIMROracleHome() {
    return StubCrs.get("gimr_home");
  }
}
