/*
 * Adds the Windows parts of local cleanup on top of the generic steps, using the services and
 * extra registry keys held in WindowsSessionContext. cleanServices stops each running home service
 * and then deletes it. cleanReference removes the home's registry key, its Start menu folder and
 * its entries in the system Path. After the generic inventory deletion has run, cleanInventory
 * also removes the inventory's parent folder if empty, the inst_loc value, the extra keys and
 * finally their common parent key once it has no subkeys. Registry and service errors are logged
 * and do not stop a step.
 */
package oracle.install.db.deinstall.impl.local;

import java.io.File;
import java.util.List;

import oracle.install.commons.util.CollectionUtil;
import oracle.install.commons.util.StringUtils;
import oracle.install.db.deinstall.core.WindowsRegistry;
import oracle.install.db.deinstall.impl.WindowsSessionContext;
import oracle.install.db.deinstall.util.CleanupLogging;
import oracle.install.db.deinstall.util.CleanupWindowsUtil;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixRegistryOps;
import oracle.sysman.oii.oiix.OiixServiceOps;

public class WindowsCleanupTask extends GenericCleanupTask implements WindowsRegistry {

  /**
   * Name of the registry value holding the system search path under the Session Manager
   * environment key.
   */
  private final static String PATH_VAR = "Path";
  
  // windows service state value for a running service
  private final static int SERVICE_RUNNING = 4;
  
  
  @Override
  public boolean cleanServices() {

    OiiolTextLogger.appendText("Cleanup : Cleaning oracle home services on windows ");
    cleanupServices();
    return true;
  }
  
  @Override
  public boolean cleanReference() {
    
    OiiolTextLogger.appendText("Cleanup : Removing oracle home references on windows ");
    // remove the home registry key and start menu folder
    if ( !StringUtils.isNullOrBlank(getContext().getHomeName(), true) ) {
      // The home's registry key is deleted only when detachHome has not succeeded earlier in this
      // session.
      if ( !getContext().isDetached() )
        deleteRegistry();
      
      // The Start menu folder is kept when home deletion is skipped, the same option
      // GenericCleanupTask.cleanHome checks.
      if ( !OiixInstallUtil.isOptionSet("oracle.installer.skipLocalHomeDeletion")) {
        deleteRegistryDir();
      }
    }

    // Path cleanup runs even without a home name, since it matches entries by the home path.
    cleanupPath();

    return true;
  }
  
  @Override
  public boolean cleanInventory() {

    // The extra Windows steps run only when the generic inventory deletion ran, that is when
    // inventory operations are allowed and the context permits cleaning the central inventory.
    if ( super.cleanInventory() ) {
      // additionally for windows program files as well
      cleanProgramFiles();
      // additionally clean up inst_loc
      removeInstLocKeys();

      // Order matters: the extra keys are removed before removeOracleKeys, which deletes the
      // parent key only once no subkeys remain.
      cleanupMiscRegistriesLocal();

      // Remove Oracle Keys
      removeOracleKeys();

      return true;
    }
    return false;
  }

  private void cleanupServices() {

    List<String> services = getContext().getServices();
    
    if (!CollectionUtil.isEmpty(services)) {

      for (String service : services) {
        
        // A failed status query leaves 0, so the service is not stopped; deletion is still
        // attempted for every listed service, whether or not the stop succeeded.
        int status = 0;
        try {
          status = OiixServiceOps.queryService(service);
        } catch (Exception e) {}

        if ( status == SERVICE_RUNNING )
          stopService(service);
        
        removeService(service);
      }
    }
  }

  private void stopService(String service) {
  
    try {
      OiixServiceOps.ntStopService(service);
      CleanupLogging.logStopServiceSuccess(service);
    } catch (Exception e) {
      CleanupLogging.logStopServiceFailure(service);
    }
  }
  
  private void removeService(String service) {

    try {
      OiixServiceOps.ntDeleteService(service);
      CleanupLogging.logRemoveServiceSuccess(service);
    } catch (Exception e) {
      CleanupLogging.logRemoveServiceFailure(service);
    }
  }
  
  private void deleteRegistry() {
    
    String subKey = "SOFTWARE\\ORACLE\\KEY_" + getContext().getHomeName();
    try {
      // An absent key is not deleted but is still logged as cleaned.
      if ( OiipwWin32NativeCalls.RegKeyExists("HKEY_LOCAL_MACHINE", subKey) )
        OiipwWin32NativeCalls.RegDeleteKey("HKEY_LOCAL_MACHINE", subKey);
      
      CleanupLogging.logRegCleanSuccess("HKEY_LOCAL_MACHINE", subKey);
    } catch (OiilNativeException e) {
      CleanupLogging.logRegCleanFailure("HKEY_LOCAL_MACHINE", subKey, e);
    }
  }
  
  private void deleteRegistryDir() {

      // The folder name is the fixed prefix plus the home name; it is then appended to the
      // all-users Start menu Programs path read from the Shell Folders key.
      String folderPath = "Oracle - " + getContext().getHomeName();

      try {
         folderPath = OiipwWin32NativeCalls.RegGetValue("HKEY_LOCAL_MACHINE",
             "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders", "Common Programs" ) + "\\" + folderPath;
      }
      catch( OiilNativeException e ) {
          OiiolTextLogger.appendException(e);
          String args[] = {"HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders" + "Common Programs"};
          OiiolTextLogger.writeToLogAndConsole("OUI-22017", args);
          // If the Programs path can't be read, the folder is left alone, since the bare name
          // would resolve against the working directory.
          return;
      }
         
      File folderPathFile = new File(folderPath);
      
      // Only an existing directory is removed; a plain file or a missing folder is skipped without
      // logging.
      if (folderPathFile.isDirectory()) {
       
          try {
           if ( folderPathFile.exists() ) {
               OiixFileOps.cleanupdelete(folderPathFile);
           }
           
           // Success is judged by the folder being gone afterwards, not by a return value.
           if ( !folderPathFile.exists() ) 
             CleanupLogging.logCleanDirSuccess(folderPath);
           else
             CleanupLogging.logCleanDirFailure(folderPath);
          } catch (Exception e) {
            CleanupLogging.logCleanDirFailure(folderPath);
            OiiolTextLogger.appendException(e);
            OiiolTextLogger.writeMessageToConsole(e.getMessage());
          }
      }
  }
  
  /**
   * Removes the oracle home entries from the system path.
   */
  private void cleanupPath() {
    
    String oracleHome = getContext().getOracleHome();
    
    try {
      String value = OiixRegistryOps.RegGetValue("HKEY_LOCAL_MACHINE",
          "SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment", PATH_VAR);
      
      // remove all home path entries from system path
      String newValue = CleanupWindowsUtil.removeHomeFromPath(value, oracleHome);

      // When removeHomeFromPath returns the same string, the home had no Path entry and nothing is
      // written.
      if ( StringUtils.equals(value, newValue) ) {
        // log a message that there was no reference from system path
        OiiolTextLogger.appendText("Path variable has no reference to Oracle Home '" + oracleHome + "' on local node, no changes required.");
      }
      else {
        OiixRegistryOps.RegSetWideCharsetValue("HKEY_LOCAL_MACHINE",
            "SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment", PATH_VAR, newValue, true, false);
        // After the new Path is written, SendIniChangeMessage is called before success is logged.
        OiixEnvironmentOps.SendIniChangeMessage();
        CleanupLogging.logPathCleanSuccess(oracleHome);
      }
    } catch (Exception e) {
      CleanupLogging.logPathCleanFailure(oracleHome);
    }
  }

  private void cleanProgramFiles(){   
    
    OiiolTextLogger.appendText("Cleanup : Removing oracle home references from program files on windows ");	  
    File invFile=new File(getContext().getInvLoc());
    // The inventory's parent folder is removed only when it is empty; a non-empty parent is kept
    // without logging anything.
    File parentdir=invFile.getParentFile();
    if(!CollectionUtil.isEmpty(parentdir.list())) 
        return;
  
    boolean success=true;
    // A parent that does not exist counts as success; File.delete removes only an empty directory.
    if (parentdir.exists()) {
      success=parentdir.delete();
    }
    if(success) {
      CleanupLogging.logCleanDirSuccess(parentdir.getPath());
    }
    else {
      CleanupLogging.logCleanDirFailure(parentdir.getPath());
    }
  }
     
  private void removeInstLocKeys() {

    OiiolTextLogger.appendText("Cleanup : Removing inst_loc key on windows ");
    String subKey="Software\\Oracle\\inst_loc";
    try {
      // Only the inst_loc value is deleted, not its key; when the key is absent, the step still
      // logs success.
      if ( OiipwWin32NativeCalls.RegKeyExists("HKEY_LOCAL_MACHINE","Software\\Oracle") )
        OiipwWin32NativeCalls.RegDeleteValue("HKEY_LOCAL_MACHINE", "Software\\Oracle", "inst_loc");
      
      CleanupLogging.logRegCleanSuccess("HKEY_LOCAL_MACHINE", subKey);
    } catch (OiilNativeException e) {
      CleanupLogging.logRegCleanFailure("HKEY_LOCAL_MACHINE", subKey, e);
    }
  }
  
  /**
   * Registry to check if there is any entry and delete them
   */
  private void cleanupMiscRegistriesLocal() {

    List<String> miscRegistries = getContext().getMiscRegistries();
    
    if (!CollectionUtil.isEmpty(miscRegistries)) {
      
      for (String reg : miscRegistries) {
        
        // Each entry is split into a root key and a subkey path; entries are handled one by one,
        // so one failure doesn't stop the rest.
        String key    = CleanupWindowsUtil.getRegKey(reg);
        String subKey = CleanupWindowsUtil.getRegSubKey(reg);

        try {
          if ( OiipwWin32NativeCalls.RegKeyExists(key, subKey) )
            OiipwWin32NativeCalls.RegDeleteKey(key, subKey);
          CleanupLogging.logRegCleanSuccess(key, subKey);
        } catch (OiilNativeException e) {
          CleanupLogging.logRegCleanFailure(key, subKey, e);
        }
      }
    }
  }
  
  /**
   * Removes the HKLM\Software\Oracle hive if all children are first removed
   */
  private static void removeOracleKeys() {
    
    OiiolTextLogger.appendText("Cleanup : Removing oracle keys on windows ");
    String[] subKeys;
    try {
        subKeys = OiipwWin32NativeCalls.RegGetAllSubkeys("HKEY_LOCAL_MACHINE", "Software\\Oracle");
        // The parent key is deleted only when it has no subkeys left; when subkeys remain, nothing
        // is deleted or logged.
        if (CollectionUtil.isEmpty(subKeys)) {
          if ( OiipwWin32NativeCalls.RegKeyExists("HKEY_LOCAL_MACHINE","Software\\Oracle") )
            OiipwWin32NativeCalls.RegDeleteKey("HKEY_LOCAL_MACHINE", "Software\\Oracle");

          CleanupLogging.logRegCleanSuccess("HKEY_LOCAL_MACHINE", "Software\\Oracle");
        }
    } 
    catch (OiilNativeException e) {
      CleanupLogging.logRegCleanSuccess("HKEY_LOCAL_MACHINE", "Software\\Oracle");
      OiiolTextLogger.appendException(e);
    }
  }
  
  private WindowsSessionContext getContext() {
    // Requires the context given to initialize to be a WindowsSessionContext; any other type makes
    // this cast throw ClassCastException.
    return (WindowsSessionContext)_context;
  }

}
