/*
 * Stand-in for the installer helper library's central inventory access. The inventory folder is
 * system property oracle.installer.inventory_location when set; else, on Unix, the inventory_loc=
 * line of the pointer file that OiipgPropertyLoader holds, and on Windows the registry value
 * inst_loc of HKEY_LOCAL_MACHINE\SOFTWARE\ORACLE. Its inventory.xml (see stubs.StubInventory) is
 * read afresh on every call.
 */
package oracle.install.lcm.managers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.install.lcm.bean.Home;
import oracle.install.lcm.bean.NameVersion;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import stubs.StubInventory;
import stubs.StubPlatform;
import stubs.StubRegistry;

public class InventoryManager {
  /** The homes of the inventory, empty when there is none. */
  public List<Home> getHomes() {
    File dir = inventoryDir();
    return dir == null ? new ArrayList<Home>() : StubInventory.homes(dir);
  }

  /** The homes registered as cluster stack homes. */
  public List<Home> getCRSHomes() {
    List<Home> crs = new ArrayList<Home>();
    for (Home home : getHomes()) {
      if (home.isCRS())
        crs.add(home);
    }
    return crs;
  }

  /** The registered home at the location; for an unregistered one, a home with no name or base. */
  public Home getHome(String location) {
    File dir = inventoryDir();
    Home home = dir == null ? null : StubInventory.home(dir, location);
    return home != null ? home : new Home(null, location, null, null, 0, false);
  }

  /** The top-level products of the home, empty when none. */
  public List<NameVersion> getProducts(String location) {
    File dir = inventoryDir();
    return dir == null ? new ArrayList<NameVersion>() : StubInventory.products(dir, location);
  }

  /** The product and component names of the home, empty when none. */
  public List<String> getComponents(String location) {
    File dir = inventoryDir();
    return dir == null ? new ArrayList<String>() : StubInventory.components(dir, location);
  }

  /** The base recorded for the home, null when none. */
  public String getOracleBase(String location) {
    return getHome(location).getBase();
  }

  /** True when the inventory file exists. */
  public boolean isCentralInventoryExist() {
    File dir = inventoryDir();
    return dir != null && StubInventory.file(dir).isFile();
  }

  /** The default inventory pointer file of this platform. */
  public String getDefaultInvPtr() {
    return OiipgBootstrap.getDefaultLocationFileLoc() + File.separator + "oraInst.loc";
  }

  /**
   * Removes the home's entry from the inventory in the folder invLoc (the current inventory when
   * invLoc is blank). On Windows the home's registry key SOFTWARE\ORACLE\KEY_<name> goes with it.
   */
  public void detachHome(String home, String invLoc) throws IOException {
    File dir = invLoc == null || invLoc.trim().isEmpty() ? inventoryDir() : new File(invLoc.trim());
    if (dir == null)
      throw new IOException("No central inventory is set up for this machine.");
    Home entry = StubInventory.home(dir, home);
    if (entry != null && entry.getName() != null && StubPlatform.isWindows())
      StubRegistry.local().deleteKey("HKEY_LOCAL_MACHINE\\SOFTWARE\\ORACLE\\KEY_" + entry.getName());
    if (!StubInventory.detach(dir, home))
      throw new IOException("The home " + home + " is not registered in the central inventory "
          + dir.getAbsolutePath() + ".");
  }

  private static File inventoryDir() {
    String loc = System.getProperty("oracle.installer.inventory_location");
    if (loc == null || loc.trim().isEmpty()) {
      if (StubPlatform.isWindows())
        loc = StubRegistry.local().getValue("HKEY_LOCAL_MACHINE\\SOFTWARE\\ORACLE", "inst_loc");
      else
        loc = StubInventory.inventoryLoc(new File(OiipgPropertyLoader.getUnixPtrFileLoc()));
    }
    return loc == null || loc.trim().isEmpty() ? null : new File(loc.trim());
  }
}
