package oracle.install.db.deinstall.wrapper;

import java.util.List;
import java.util.Properties;

import oracle.install.commons.util.StringUtils;
import oracle.install.db.deinstall.core.InstallConstants;
import oracle.install.lcm.bean.Home;
import oracle.install.lcm.managers.InstallManager;

/**
 * State of the deinstall session that the check and clean steps share.
 */
public class DeinstallHelper
{
  /**
   * True once the check phase has found that the home being removed is the last one in the
   * central inventory; the clean phase then reports the leftovers of the last home.
   */
  public static boolean last_OH = false;

  /**
   * The session properties, set by the start; their ORACLE_HOME is the home being removed.
   */
  static Properties s_properties = null;

  /**
   * Returns true when the central inventory holds no home other than the one being removed.
   */
  public static boolean isLastOracleHome()
  {
    // Before the start sets s_properties, oracleHome is null, so the answer is false whenever any
    // home is registered.
    String oracleHome = s_properties == null ? null : s_properties.getProperty(InstallConstants.S_OHKEY);
    List<Home> homes = InstallManager.getInventory().getHomes();

    // An empty inventory counts as last.
    if (homes.isEmpty())
      return true;

    // One home left: it must be the one being removed.
    return homes.size() == 1 && oracleHome != null
      && !StringUtils.isNullOrBlank(InstallManager.getInventory().getHome(oracleHome).getName());
  }
}
