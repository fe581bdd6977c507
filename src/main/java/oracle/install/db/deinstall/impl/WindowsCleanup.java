/*
 * Adds the Windows steps around the generic cleanup flow. Before cleanup it fills in a missing
 * home name from the registry and loads the home's services into the context. Afterwards it waits
 * for user input unless in API mode. The context is created lazily on first request and reused, so
 * every step shares one WindowsSessionContext.
 */
package oracle.install.db.deinstall.impl;

import oracle.install.commons.util.StringUtils;
import oracle.install.db.deinstall.core.WindowsRegistry;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiix.OiixInteractiveOps;
import oracle.sysman.oii.oiix.OiixRegistryOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class WindowsCleanup extends GenericCleanup implements WindowsRegistry {

  private WindowsSessionContext _context;
  
  @Override
  protected void preparePlatform() throws OiifbEndIterateException {

    // A blank name is also replaced; if no registry key matches, the name becomes null.
    if ( StringUtils.isNullOrBlank(getContext().getHomeName(), true) )
      getContext().setHomeName(getHomeNameFromRegistry(getContext().getOracleHome()));
    
    getContext().loadServices();
  }

  private String getHomeNameFromRegistry(String oracleHome) {
    // look up SOFTWARE\ORACLE\KEY_* entries for a matching ORACLE_HOME
    String[] keys;  
    try {
        // Only subkeys named KEY_* are checked, and the first whose ORACLE_HOME equals the path
        // exactly wins; any registry error ends the search with null.
        keys = OiixRegistryOps.RegGetAllSubkeys("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE");
  
        for (int i=0;i<keys.length;i++) {
            if (keys[i].startsWith("KEY_")) {
               String oh = OiixRegistryOps.RegGetValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\" + keys[i], "ORACLE_HOME");
               if (oh.equals(oracleHome)) {
                  return OiixRegistryOps.RegGetValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\" + keys[i], "ORACLE_HOME_NAME");
               }
            }
        }
        return null;
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  protected void disposePlatform() {

    if ( !getContext().isAPIMode() )
      OiixInteractiveOps.fetchUserInput(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_EXIT_CONTINUE"));
  }

  @Override
  protected WindowsSessionContext getContext() {
    if ( _context == null )
      _context = new WindowsSessionContext();
    return _context;
  }

}
