/*
 * Stand-in for the cluster stack library's queries about a home in the local central inventory.
 */
package oracle.install.library.util;

import java.util.List;
import oracle.install.commons.util.Version;
import oracle.install.lcm.bean.NameVersion;
import oracle.install.lcm.managers.InstallManager;

public class InventoryInfo {
  public static InventoryInfo getInstance() {
    return new InventoryInfo();
  }

  /** The version of the home's first top-level product. */
  public Version getProductVersion(String home) throws InstallException {
    List<NameVersion> products = InstallManager.getInventory().getProducts(home);
    if (products == null || products.isEmpty())
      throw new InstallException("No product is registered for the home " + home);
    return Version.parseVersion(products.get(0).getVersion());
  }

  /**
   * "64" or "32". The inventory keeps no architecture, so the stand-in takes this machine's,
   * which the home was installed for.
   */
  public String getOracleHomeArchitecture(String home) {
    return System.getProperty("os.arch", "").contains("64") ? "64" : "32";
  }
}
