/*
 * Stand-in for the installer runtime's view of a home registered in a remote node's inventory,
 * read from that node's inventory file (stubs.StubInventory).
 */
package oracle.sysman.oii.oiii;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import oracle.install.lcm.bean.Home;
import oracle.install.lcm.bean.NameVersion;
import stubs.StubInventory;

public class OiiiRemoteHome {
  private final File invDir;
  private final Home home;

  OiiiRemoteHome(File invDir, Home home) {
    this.invDir = invDir;
    this.home = home;
  }

  /** ORACLE_BASE is the home's base; the inventory keeps no other property. */
  public String getAdditionalOracleHomeProperty(String name) {
    return "ORACLE_BASE".equals(name) ? home.getBase() : null;
  }

  /** The home's top-level products. */
  public List<OiiiCompInvEntry> getTopLevelComps() {
    List<OiiiCompInvEntry> comps = new ArrayList<OiiiCompInvEntry>();
    for (NameVersion product : StubInventory.products(invDir, home.getLocation()))
      comps.add(new OiiiCompInvEntry(product));
    return comps;
  }

  public boolean isCRSHome() {
    return home.isCRS();
  }
}
