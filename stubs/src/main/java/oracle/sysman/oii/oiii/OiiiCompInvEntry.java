/*
 * Stand-in for the installer runtime's component entry of a home in a node's inventory: a
 * top-level product of the home.
 */
package oracle.sysman.oii.oiii;

import oracle.install.lcm.bean.NameVersion;

public class OiiiCompInvEntry {
  private final NameVersion id;

  public OiiiCompInvEntry(NameVersion id) {
    this.id = id;
  }

  /** The product's name and version. */
  public NameVersion getCompInstallID() {
    return id;
  }
}
