package oracle.install.db.deinstall.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.install.lcm.util.EnvUtil;
import oracle.install.library.util.InventoryInfo;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.util.RunCtlCommand;
import oracle.ops.util.FatalException;

/**
 * Runs winprod_cleanup.bat once per component on Windows, locally and, for a RACDB home, on each
 * remote node.
 */
public class CleanWinprod {

  //Default Constructor
  public CleanWinprod()
  {
  }


  /**This method purges the registered components from the oracle home.
  *
  * @param prop deinstall properties
  * @return list of messages for the removed components.
  */
  public static List cleanConfig(Properties prop) throws FatalException
  {
    CleanWinprod cw = new CleanWinprod();
    List listOfMessages = new ArrayList();

    // On any other platform nothing runs and an empty list is returned.
    if(EnvUtil.isWindows())
    {
      System.out.println(CheckCleanResourceBundle.getString("S_CLEAN_WINPROD_START_MSG"));
      System.out.println();
      String ohname = System.getProperty("ORACLE_HOME_NAME");

      try
      {
        listOfMessages = cw.cleanupWinprod(ohname, prop);
      }
      catch(FatalException fe)
      {
        // Only the message is carried over, so the original stack trace is lost here.
        throw new FatalException(fe.getMessage());
      }
      System.out.println();
      System.out.println(CheckCleanResourceBundle.getString("S_CLEAN_WINPROD_END_MSG"));
    }

    return listOfMessages;
  }

  /**
   * Returns one "Removed ..." message per entry in COMPS_TO_REMOVE, or an empty list when that
   * property is null or blank.
   */
  private List cleanupWinprod(String oracleHomeName,
                                     Properties prop)
                              throws FatalException
  {
    List lom = new ArrayList();
    
    String oraHome                        = prop.getProperty("ORACLE_HOME");
    String toolHome                       = System.getProperty("BOOTSTRAP_DIR");
    String comps                          = prop.getProperty("COMPS_TO_REMOVE");
    String homeType                       = prop.getProperty("HOME_TYPE");
    String [] winProd_comps               = null;
    String [] cmdToRun                    = new String[3];
    String scriptLoc                      = toolHome + "\\utl\\winprod_cleanup.bat";
    String winprodOutFile                 = System.getProperty("LOGDIR") + File.separator + "winprod_cleanup.out";
    PrintWriter redirectOutput            = null;
    // Any architecture reported other than "64" gives X86, so a null result from the inventory
    // would throw here instead.
    String architecture                   = "AMD64";
    String line                           = null;
    Process proc                          = null;
    
    //Pass architecture information for arch specific components.
    if ( InventoryInfo.getInstance().getOracleHomeArchitecture(oraHome)
                     .equals("64") )
    {
      architecture = "AMD64";
    }
    else
    {
      architecture = "X86";
    }

    // Components and remote nodes are split on bare commas, so "a, b" passes " b" with its leading
    // space.
    if(comps!= null && comps.trim().length()!= 0)
    {
      winProd_comps = comps.split(",");
      int cntr;
      int compsLen = winProd_comps.length;

      for(cntr= 0; cntr < compsLen; cntr++)
      {
        // The whole command is wrapped in one outer pair of quotes because cmd /c strips the first
        // and last quote of its argument. The script, paths, home name and component keep their
        // own quotes, so a space in them does not split the batch arguments.
        String cmdLoc = "\"\"" + scriptLoc + "\" \"" + toolHome + "\" \"" + oraHome + "\" \"" + 
                        oracleHomeName + "\" \"" + winProd_comps[cntr] + "\" " + 
                        architecture + "\"";
        cmdToRun[0] = "cmd";
        cmdToRun[1] = "/c";
        cmdToRun[2] = cmdLoc;
        BufferedReader br = null;
        
        try
        {
          String msg = "Removed "+ winProd_comps[cntr] + " configuration";
          // Standard error joins standard output, so the child cannot block on a full error pipe.
          proc = new ProcessBuilder(cmdToRun).redirectErrorStream(true).start();
          InputStream batchFileOutput = proc.getInputStream();
          InputStreamReader isr = new InputStreamReader(batchFileOutput);
          br = new BufferedReader(isr);
          
          // Opened in append and auto-flush mode, so every component's output ends up in one
          // winprod_cleanup.out across the loop.
          redirectOutput = new PrintWriter(new FileWriter(winprodOutFile, true), true);
          // Standard output is drained before waitFor so the child cannot block on a full pipe.
          while ((line = br.readLine()) != null)
          {
            if(redirectOutput != null)
            {
              redirectOutput.println(line);
            }
          }
          br.close();
          // Only a component whose script succeeded is reported as removed.
          if (proc.waitFor() == 0)
            lom.add(msg);
        }
        catch(IOException ioe)
        {
          ioe.printStackTrace();
          throw new FatalException("Caught IOException" + ioe.getMessage());
        }
        catch(Exception e)
        {
          e.printStackTrace();
          throw new FatalException("Caught generic exception" + e.getMessage());
        }
        finally
        {
          // The writer is reopened and closed on each pass. A failure on any component aborts the
          // remaining ones with a FatalException.
          if (redirectOutput != null)
          {
            redirectOutput.close();
          }
        }
      }

      //For a RACDB home with remote nodes in the cluster, invoke
      //winprod_cleanup.bat on each remote node through the remote
      //execution service.

      if(homeType != null && homeType.equals("RACDB"))
      {
        String remoteNodes = prop.getProperty("REMOTE_NODES");
      
        // Remote cleanup runs only after every local run has succeeded.
        if(remoteNodes != null && remoteNodes.trim().length()!= 0)
        {
          String [] remoteNodesArray = remoteNodes.split(",");
          //Remote nodes found. Create a ClusterWindows object
          ClusterWindows cw = null;
          try
          {
            cw = new ClusterWindows();
          }
          catch(ClusterException cwe)
          {
            // With no ClusterWindows object the per-node loop below does nothing for any node.
            cw = null;
            System.out.println("Failed to create ClusterWindows object" +
                                cwe.getMessage());
          }

          try
          {
            ClusterCmd cmd = new ClusterCmd();
            // The bin, utl and ODP.NET directories are copied so scriptLoc resolves on each node.
            // Transfer failures are only printed, and the remote runs are still attempted.
            cmd.transferDirToNodes(remoteNodesArray,
                         toolHome+File.separator+"bin",
                         null);
            cmd.transferDirToNodes(remoteNodesArray,
                         toolHome+File.separator+"utl",
                         null);
            cmd.transferDirToNodes(remoteNodesArray,
                         toolHome+File.separator+"ODP.NET"+File.separator+"bin"+File.separator+"2.x",
                         null);
            cmd.transferDirToNodes(remoteNodesArray,
                         toolHome+File.separator+"ODP.NET"+File.separator+"bin"+File.separator+"4",
                         null);
          }
          catch(ClusterException ce)
          {
            System.out.println("Caught ClusterException " + ce.getMessage());
            ce.printStackTrace();
          }
          catch(RemoteFileOperationException rfoe)
          {
            System.out.println("Caught RemoteFileOperationException " + rfoe.getMessage());
            rfoe.printStackTrace();
          }

          for(String node : remoteNodesArray)
          {
            try
            {
              //Check for existence of OracleRemExecServiceV2 on each remote node.
              //If present then only use the Command API to invoke winprod_cleanup.bat
              //on remote nodes for List of components
              if(cw != null)
              {
                boolean serviceRunning = cw.checkServiceRunningOnNode(
                                      "OracleRemExecServiceV2",
                                       node);
                if(serviceRunning)
                {
                  // This reuses the counter from the local loop; it is reset to 0 before each use.
                  for(cntr= 0; cntr < compsLen; cntr++)
                  {
                    
                    String [] args = new String[5];
                    // Here the paths are quoted as separate arguments, unlike the local cmd
                    // string.
                    args[0] = "\"" + toolHome +"\"";
                    args[1] = "\"" + oraHome +"\"";
                    args[2] = "\"" + oracleHomeName +"\"";
                    args[3] = winProd_comps[cntr];
                    args[4] = architecture;
                    Command command = new RunCtlCommand(scriptLoc,
                                                        args,
                                                        null,
                                                        node);
                    if(command.execute())
                    {
                      String [] result = command.getCommandResult().getResultString();
                      for(int i = 0; i < result.length ; i++)
                      {
                        System.out.println(result[i]);
                      }
                    }
                    else
                    {
                      System.out.println("Error when executing batch script "+ command.getCommandResult().getErrorString());
                    }
                  }
                }
                else
                {
                  // When the service is not running, the commands are only printed for a manual
                  // run on that node, one line per component.
                  String [] msgArg = {node};
                  System.out.println(CheckCleanResourceBundle.getString("S_REM_EXEC_SERVICE_NOT_RUNNING_MSG", msgArg));
                  System.out.println();
                  System.out.println(CheckCleanResourceBundle.getString("S_RUN_WINPROD_CLEANUP_MSG", msgArg));
                  System.out.println();
                  String cmdLoc = "";
                  for(cntr= 0; cntr < compsLen; cntr++)
                  {
                    cmdLoc = "\"\"" + scriptLoc + "\" \"" + toolHome + "\" \"" + oraHome + "\" \"" + 
                             oracleHomeName + "\" \"" + winProd_comps[cntr] + 
                             "\" " + architecture + "\"";
                    System.out.println(cmdLoc);
                  }
                }
              }
            }
            catch(ClusterException ce)
            {
              // A failure on one node is reported and the loop moves on to the next node.
              System.out.println("Caught ClusterException when checking for OracleRemExecServiceV2 on node "+node);
              System.out.println(ce.getMessage());
              ce.printStackTrace();
            }

          } // end of for
        } // end of remoteNodeList null check code
      } //end of home type =  RACDB check
    } // end of comps length check.
    return lom;
  }

}
