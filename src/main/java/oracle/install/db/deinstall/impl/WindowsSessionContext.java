/*
 * Holds Windows-only cleanup data beside the shared session state: the home's services, set only
 * when loadServices is called, and extra registry keys, gathered after the base cleanup list is
 * prepared; both stay null until then.
 */
package oracle.install.db.deinstall.impl;

import java.util.List;

import oracle.install.db.deinstall.util.CleanupWindowsUtil;

public class WindowsSessionContext extends SessionContext {

  /*
   * services under windows... may or may not be defined
   */
  private List<String> services = null;
  
  /*
   * other registries to cleanup
   */
  private List<String> miscRegistries = null;
  
  protected void loadServices() {
    services = CleanupWindowsUtil.loadOHServices(getOracleHome());
  }
  
  @Override
  public void prepareCleanupList() {

    super.prepareCleanupList();
    
    miscRegistries = CleanupWindowsUtil.getMiscRegistries();
  }
  
  public List<String> getServices() {
    return this.services;
  }
  
  public List<String> getMiscRegistries() {
    return this.miscRegistries;
  }
  
}
