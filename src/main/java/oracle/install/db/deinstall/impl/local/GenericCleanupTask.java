/*
 * Performs the cleanup steps on the local node against the SessionContext passed to initialize,
 * which must be called before any other method. The steps detach the home from the inventory,
 * delete the home directory, delete the central inventory, and delete the base directory once only
 * removable or home-related entries remain. Each step writes a heading to the install log and
 * reports its outcome through CleanupLogging. A boolean result tells whether the step ran, and
 * only a detach failure is raised as an exception. Platform subclasses supply the remaining
 * CleanupTask methods.
 */
package oracle.install.db.deinstall.impl.local;

import java.io.File;

import oracle.install.commons.util.CollectionUtil;
import oracle.install.db.deinstall.api.CleanupTask;
import oracle.install.db.deinstall.impl.SessionContext;
import oracle.install.db.deinstall.util.CleanupLogging;
import oracle.install.db.deinstall.util.CleanupUtil;
import oracle.install.lcm.managers.InstallManager;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * GenericCleanupTask
 * 
 * Cleanup actions to be performed on local nodes.
 * 
 */
public abstract class GenericCleanupTask implements CleanupTask {

  protected SessionContext _context = null;
  
  @Override
  public void initialize(SessionContext context) throws OiifbEndIterateException {

    _context = context;
  }

  @Override
  public boolean detachHome() throws OiifbEndIterateException {

    OiiolTextLogger.appendText("Cleanup : Detaching oracle home from local inventory");
    OiiolTextLogger.appendText("--------------------------------------------------------");

    try {
      // When inventory operations are disallowed, as UnixSessionContext sets in API mode without
      // an inventory pointer, this returns false and leaves the inventory untouched.
      if ( !_context.isInvOpAllowed() )
        return false;
      
      InstallManager.getInventory().detachHome(
          _context.getOracleHome(), _context.getInvLoc());

      // WindowsCleanupTask.cleanReference reads this flag and skips deleting the home registry key
      // when it is set.
      _context.setDetached(true);
      CleanupLogging.logDetachSuccess(_context.getHomeName());
      return true;
    } catch (Exception e) {
      CleanupLogging.logDetachFailure(_context.getHomeName(), e);
      // The failure is logged first and then rethrown wrapped, so the caller gets an exception
      // rather than a false result.
      throw new OiifbEndIterateException(e);
    }
  }

  @Override
  public boolean cleanHome() {

    // log the property on whether home delete has to be skipped
    CleanupLogging.logProperty("oracle.installer.skipLocalHomeDeletion");
    // With this option set, nothing is deleted and false is returned; WindowsCleanupTask also
    // keeps the Start menu folder in that case.
    if ( OiixInstallUtil.isOptionSet("oracle.installer.skipLocalHomeDeletion") ) {
      OiiolTextLogger.appendText("Cleanup : Not deleting oracle home");
      return false;
    }

    OiiolTextLogger.appendText("Cleanup : Deleting oracle home");
    OiiolTextLogger.appendText("----------------------------------");
    
    try {
      File homeDir = new File(_context.getOracleHome());
      boolean retVal = true;
      if (homeDir.exists()) {
        // Paths in the context's exclude set are passed to the delete so they survive; a home
        // directory that is already missing counts as success.
        retVal = CleanupUtil.delete(homeDir, _context.getExclude());
      }
      
      // log success or failure
      if (retVal) {
        CleanupLogging.logCleanHomeSuccess(_context.getOracleHome());
      } else {
        CleanupLogging.logCleanHomeFailure(_context.getOracleHome(), null);
      }

      // True means the delete was attempted, even when CleanupUtil.delete reported failure; false
      // comes only from the skip option or an exception.
      return true;
    
    } catch (Exception e) {
    
      CleanupLogging.logCleanHomeFailure(_context.getOracleHome(), e);
    }
    
    return false;
  }

  @Override
  public boolean cleanInventory() {

    OiiolTextLogger.appendText("Cleanup : Clean central inventory");
    OiiolTextLogger.appendText("-------------------------------------");

    // Both the general inventory permission and the context's own central-inventory check must
    // hold before anything is deleted.
    if ( _context.isInvOpAllowed() && _context.canCleanCentralInventory() ) {
      removeCentralInventory();
      return true;
    }

    return false;
  }
  
  private void removeCentralInventory() {
    
    File invFile = new File(_context.getInvLoc());
    try {
      
      if (invFile.exists()) {
        OiixFileOps.cleanupdelete(invFile);
      }
      
      // Success is judged by the directory being gone afterwards, not by a return value.
      if (!invFile.exists()) {
        CleanupLogging.logCleanDirSuccess(_context.getInvLoc());
      } else {
        CleanupLogging.logCleanDirFailure(_context.getInvLoc());
      }
    } catch (Exception e) {
      CleanupLogging.logCleanDirFailure(_context.getInvLoc());
    }

    // setLastNode runs whether or not the deletion succeeded, and even after an exception.
    _context.setLastNode();
  }

  @Override
  public boolean cleanBase() {
    
    OiiolTextLogger.appendText("Cleanup : Cleaning oracle base");
    OiiolTextLogger.appendText("----------------------------------");

    if ( _context.canCleanLocalBase() ) {
      return removeOracleBase();
    }
    
    return false;
  }
  
  private boolean removeOracleBase() {
    
    File baseFile = new File(_context.getOracleBase());
    
    boolean retVal = true;
    // test if base exists
    if (baseFile.exists()) {
      /*
       * validate dir contents to be empty, also deleted home is excluded
       */
      OiiolTextLogger.appendText("Cleanup : Cleaning empty folders under oracle base " 
            + baseFile.getAbsolutePath() + " on local node");
      
      // Empty folders are pruned first, so a base holding only empty directories lists as empty in
      // the next step.
      CleanupUtil.cleanEmptyFolders(baseFile, false);
      
      File[] subFiles = baseFile.listFiles();
      boolean emptyBase = false;
      
      // forceBase makes the base deletable whatever it contains, skipping the per-entry checks.
      if (_context.isForceBase() || CollectionUtil.isEmpty(subFiles)) {
        emptyBase = true;
      }
      else {
        
        // clean up the subfiles of oracle base that may be deleted
        emptyBase = cleanBaseSubDirs(subFiles);
      }
      
      if (!emptyBase) {
        CleanupLogging.logBaseNotEmpty(_context.getOracleBase());
        return false;
      }
      
      // Deletion honours the exclude list; a base directory that does not exist counts as success.
      retVal = CleanupUtil.delete(baseFile, _context.getExclude());
    }
    
    // log success or failure of deleting base dir
    if (retVal) {
      CleanupLogging.logCleanDirSuccess(_context.getOracleBase());
    } else {
      CleanupLogging.logCleanDirFailure(_context.getOracleBase());
    }
    return retVal;
  }
  
  private boolean cleanBaseSubDirs(File[] files) {
    
    // Starts true and turns false as soon as one kept entry lies outside the home path; deletable
    // entries are removed as they are met.
    boolean emptyBase = true;
    
    for (File subFile : files) {
      
      // if file can be deleted, delete file
      if (_context.canBaseDirDelete(subFile.getName())) {
        CleanupUtil.delete(subFile, _context.getExclude());
      }
      else {
        // a kept entry leaves the base non-empty unless it lies on the oracle home path
        String _path = "";
        String _home = "";
        try {
          _path = OiixPathOps.getStandardForm(subFile.getCanonicalPath());
          _home = OiixPathOps.getStandardCanonicalPath(_context.getOracleHome());
        } catch (Exception e) {
          // an entry whose path can't be told is kept, and so is the base
          emptyBase = false;
        }
  
        // Plain substring test on standardized paths. For example, with the home at
        // /u01/base/product/h1, a kept entry /u01/base/product is contained and leaves emptyBase
        // true, while /u01/base/admin is not and keeps the base.
        if (!_home.contains(_path))
          emptyBase = false;
      }
    }
    return emptyBase;
  }

  
  @Override
  public String getName() {

    return "Local";
  }
}
