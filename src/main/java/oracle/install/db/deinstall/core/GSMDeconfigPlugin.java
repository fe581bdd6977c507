package oracle.install.db.deinstall.core;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.OutputProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;

/**
 * <p>GSMDeconfigPlugin removes the GSM configuration of an oracle home
 * by running gdsctl.</p>
 * 
 */
public class GSMDeconfigPlugin{
  private static Logger logger= Logger.getLogger(GSMDeconfigPlugin.class.getName());
  
  /**This method removes the GSM configuration.
   * 
   * @param prop deinstall properties
   * @return an empty list.
   */
  public static List cleanConfig(Properties prop)
    throws NullPointerException,
           IllegalArgumentException,
           IOException,
           InterruptedException
  { 

    System.out.println(CheckCleanResourceBundle.getString("S_REMOVE_GSM_START"));
    String gsmHome                   = prop.getProperty("ORACLE_HOME");
    
    // These catches only rethrow, so the end message is printed only when execute returns
    // normally.
    try
    {
      execute(gsmHome);
    }
    catch(NullPointerException re)
    {
      throw re;
    }
    catch(IllegalArgumentException e)
    {
      throw e;
    } 
    catch(IOException e)
    {
      throw e;
    } 
    catch(InterruptedException e)
    {
      throw e;
    } 
    System.out.println(CheckCleanResourceBundle.getString("S_REMOVE_GSM_END"));
    return Collections.EMPTY_LIST;
  }
  
  
  /**
   * Runs "<home>/bin/gdsctl remove gsm", using gdsctl.bat on Windows. A null gsmHome throws
   * NullPointerException from the StringBuilder.
   */
  private static void execute(String gsmHome)
    throws NullPointerException,
           IllegalArgumentException,
           IOException,
           InterruptedException
  {
    String gdscTool          = "gdsctl";

    //Use the batch script on Windows
    if (PlatformInfo.getInstance().isWindows())
    {
      gdscTool     = "gdsctl.bat";
    }
    //Set Command Utility
    String gdsctlUtility          = new StringBuilder(gsmHome).append(File.separator).append("bin").append(File.separator).append(gdscTool).toString();
    
    String gdsctlOption      = "remove";
    String gsm               = "gsm";
    List<String> gsmRemoveCommand = new ArrayList<>();
    
    gsmRemoveCommand.add(gdsctlUtility);
    gsmRemoveCommand.add(gdsctlOption);
    gsmRemoveCommand.add(gsm);    
    
    File toolFile                = new File(gdsctlUtility);
    
    // A missing tool is only logged as a warning, and cleanConfig still reports completion.
    if(toolFile != null && toolFile.exists())
    {
      //Create ProcessBuilder with the GSM Remove command
      ProcessBuilder pbuilder  = new ProcessBuilder(gsmRemoveCommand);
      //Set StdErr output processor of the command
      OutputProcessor stdErrProcessor = 
        new AbstractLineProcessor()
        {
          // Stderr lines are logged at warning level and stdout lines at info level, and both are
          // kept in the processor's line list.
          @Override
          public void processLine(String line,
                                  int lineNumber)
          {
            getLines().add(line);
            logger.warning(line);
          }
      };
      //Set StdOut output processor of the command
      OutputProcessor stdOutProcessor = 
        new AbstractLineProcessor()
        {
          @Override
          public void processLine(String line,
                                  int lineNumber)
          {
            getLines().add(line);
            logger.info(line);
          }
      };
      //Create ProcessLaunchInfo consisting of the command and the StdErr / StdOut processors.
      ProcessLaunchInfo pLaunchInfo = 
        new ProcessLaunchInfo(pbuilder, 
                              stdOutProcessor, // StdOut processor - logs all the output from the command
                              stdErrProcessor // StdErr processor - logs all the errors from the command
                             );
      try
      {
        //Launch the gsm remove process using pLaunchInfo 
        ProcessLauncher.launch(pLaunchInfo);
      }
      catch (NullPointerException re)
      {
        re.printStackTrace(System.err);
        logger.log(Level.SEVERE, 
                   "NullPointerException while executing remove gsm Command.",
                   re);
        throw re;
      }
      catch (IllegalArgumentException e)
      {
        e.printStackTrace(System.err);
        logger.log(Level.SEVERE, 
                   "IllegalArgumentException while executing remove gsm Command.",
                   e);
        throw e;
      }
      catch (IOException e)
      {
        e.printStackTrace(System.err);
        logger.log(Level.SEVERE, 
                   "IOException while executing remove gsm Command.",
                   e);
        throw e;
      }
      catch (InterruptedException e)
      {
        e.printStackTrace(System.err);
        logger.log(Level.SEVERE, 
                   "InterruptedException while executing remove gsm Command.",
                   e);
        throw e;
      }
    }
    else
    {
      logger.log(Level.WARNING, "gdsctl is not found");
    }
  }
}
