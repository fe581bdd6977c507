package oracle.install.db.deinstall.core;

import oracle.install.commons.util.CollectionUtil;
import oracle.install.lcm.bean.Home;
import oracle.install.lcm.managers.InstallManager;

/**
 * Answers questions about an Oracle home from the central inventory.
 */
public class OracleHomeUtil
{
  private static OracleHomeUtil s_instance = null;

  private OracleHomeUtil()
  {
  }

  public static synchronized OracleHomeUtil getInstance()
  {
    // Created on first use under the class lock; all callers share it.
    if (s_instance == null)
      s_instance = new OracleHomeUtil();

    return s_instance;
  }

  /**
   * True when the central inventory records cluster nodes for the home, that is when the home was
   * installed as a cluster (RAC) home.
   */
  public boolean isRACEnabled(String oracleHome)
  {
    Home home = InstallManager.getInventory().getHome(oracleHome);
    // A home missing from the inventory, or recorded without nodes, counts as not RAC.
    return home != null && !CollectionUtil.isEmpty(home.getNodes());
  }
}
