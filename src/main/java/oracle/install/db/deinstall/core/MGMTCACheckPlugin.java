/*
 * Decides whether the Grid Infrastructure Management database home reported by GIMRInfo is the
 * same directory as ORACLE_HOME, and prints the answer. execute() records a match by setting
 * GIMR_HOME_DETECTED to "true" in the caller's Properties, and checkConfig() then reads the flag
 * back to choose its message. MGMTCADeconfigPlugin.cleanConfig reads the same flag, so this check
 * must run on the same Properties before it. execute() only ever writes "true"; it never clears a
 * value that is already there.
 */
package oracle.install.db.deinstall.core;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.library.crs.GIMRInfo;

/**
 * <p>MGMTCACheckPlugin checks whether the Grid Infrastructure Management
 * database is configured in the oracle home being deinstalled.</p>
 * 
 */
public class MGMTCACheckPlugin {
  private static Logger logger = Logger.getLogger(MGMTCACheckPlugin.class.getName());
  public static final String RAC_HOME = "RACDB";
  public static final String TRUE = "true";

  /**
   * Checks for the availability of MGMT database
   * Returns a property indicating it on the global property list
   *
   * @param prop deinstall properties
   * @return an empty list.
   */
  public static List checkConfig(Properties prop) {

    System.out.println(CheckCleanResourceBundle.getString("S_CHECK_GIMR_START_MSG"));
    String dbHome = prop.getProperty("ORACLE_HOME");
    System.out.println(CheckCleanResourceBundle.getString("S_GIMR_CHECK_MSG"));
    execute(dbHome, prop);
    
    // The key is absent when execute found no match, so the default "false" gives the
    // not-configured message.
    String gimrHome = prop.getProperty("GIMR_HOME_DETECTED", "false");

    // The match ignores case, so "TRUE" or "True" also counts as configured.
    if ( gimrHome != null && TRUE.equalsIgnoreCase(gimrHome) ) {
      System.out.println("GIMR is configured in this Oracle home.");
    } else {
      System.out.println("GIMR is not configured in this Oracle home.");
    }
    System.out.println(CheckCleanResourceBundle.getString("S_CHECK_GIMR_END_MSG"));
    return Collections.EMPTY_LIST;
  }

  

  private static void execute(String dbHome, Properties prop)
  {
    
    // A null home means no GIMR home is known; the flag stays unset.
    String sGIMRHome=GIMRInfo.getInstance().getGIMROracleHome();
    if(sGIMRHome != null){
     
     File gimrHome=new File(sGIMRHome);
     // A path that is missing, or that names a plain file, only logs a warning.
     if(gimrHome.exists() && gimrHome.isDirectory()) {
      
      Path dbHomePath=Paths.get(dbHome);
      Path gimrHomePath=Paths.get(sGIMRHome);
      System.out.println("Oracle Grid Infrastructure Management database Oracle Home :" + gimrHomePath.toString());
      
      try{
      // isSameFile resolves both paths on disk, so a link or a different spelling of the same
      // directory still matches. For example, /u01/db and /u01/db/. give true.
      if(Files.isSameFile(dbHomePath, gimrHomePath)){
        logger.log(Level.INFO, "Oracle Grid Infrastructure Management database is configured in this Oracle home");
        prop.setProperty("GIMR_HOME_DETECTED", "true");
      }else{
        logger.log(Level.INFO, "Oracle Grid Infrastructure Management database is not configured in this Oracle home");
      }
      }catch(IOException ioe){
        ioe.printStackTrace(System.err);
        logger.log(Level.WARNING, 
                   "IOException while comparing Oracle Home and Oracle Grid Infrastructure Management database Home.",
                   ioe);
      }
    } else {
     logger.log(Level.WARNING, "Oracle Grid Infrastructure Management database home doesn't exist.");
    }
   } 

  }
}
