/*
 * Removes the Windows user rights and local groups tied to an Oracle Home during deinstall.
 * cleanConfig acts only on Windows: it prints start and end messages and delegates to
 * cleanupWinSecureHome, which reads ORACLE_HOME, HOME_TYPE, LOCAL_NODE, REMOTE_NODES and the local
 * flag from the properties. That method first strips the home user's oradim privileges and group
 * memberships, unless the user owns another home, then deletes the home's own groups by home type,
 * and finally deletes the machine-wide groups when the inventory lists at most one home. Cluster
 * homes not flagged local repeat the group steps on the local and remote nodes, and home counts
 * come from the central inventory through the static lookup helpers.
 */
package oracle.install.db.deinstall.core;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.winsecurity.Credentials;
import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.OutputProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.lcm.bean.Home;
import oracle.install.lcm.managers.InstallManager;
import oracle.install.lcm.util.EnvUtil;
import oracle.ops.util.FatalException;

/**
 * <p>
 * CleanWinSecureHome is used to clean Oracle Home secure installation information
 * </p>
 * 
 */
public class CleanWinSecureHome
{

    /**
     * Property key for the local flag, parsed with Boolean.valueOf and defaulting to "false"; any
     * value other than a case-insensitive "true" leaves the remote-node steps enabled.
     */
    private static final String localFlag = "local";
    private static Logger logger = Logger
            .getLogger(CleanWinSecureHome.class.getName());

    public CleanWinSecureHome()
    {
    }

    /**
     * Returns the list built by cleanupWinSecureHome, or an empty list when not on Windows, in
     * which case nothing is printed either.
     */
    public static List cleanConfig(final Properties properties) throws FatalException
    {
        CleanWinSecureHome cw = new CleanWinSecureHome();
        List listOfMessages = new ArrayList();
        if (EnvUtil.isWindows())
        {
            System.out.println(CheckCleanResourceBundle
                    .getString("S_CLEAN_WINSECUREHOME_START_MSG"));
            System.out.println();

            String ohname = System.getProperty("ORACLE_HOME_NAME");
            try
            {
                listOfMessages = cw.cleanupWinSecureHome(ohname,properties);
            } catch (FatalException fe)
            {
                // Only the message is carried into the new exception, and the end message below is
                // not printed when clean-up fails.
                throw new FatalException(fe.getMessage());
            }
            System.out.println();
            System.out.println(CheckCleanResourceBundle
                    .getString("S_CLEAN_WINSECUREHOME_END_MSG"));

        }

        return listOfMessages;
    }
    
    /**
     * Builds the path oracleHome\bin\oradim.exe and runs it with "-privilege -removepriv -user
     * userName"; for home C:\app\db and user dbuser this runs C:\app\db\bin\oradim.exe -privilege
     * -removepriv -user dbuser. A missing executable is only logged at INFO level.
     */
    public static void oradimCommandCleanup(String oracleHome, String userName)
    {

       // Remove the user's privileges through oradim
        String oradimUtility = new StringBuilder(oracleHome)
            .append(File.separator).append("bin").append(File.separator)
            .append("oradim.exe").toString();
  
        // check if oradim exists, if does not exists just log that and continue
        File oradimFile = new File (oradimUtility);
        if (oradimFile.exists())
        {
            List<String> oradimCommand = new ArrayList<String>();
            oradimCommand.add(oradimUtility);
            oradimCommand.add("-privilege");
            oradimCommand.add("-removepriv");
            oradimCommand.add("-user");
            oradimCommand.add(userName);
            
            ProcessBuilder pbuilder = new ProcessBuilder(oradimCommand);

            // Each stderr line is kept in the processor's line list and logged as a warning;
            // stdout lines below are logged at info, so oradim output reaches only the log, not
            // the console.
            OutputProcessor stdErrProcessor = new AbstractLineProcessor()
            {
                public void processLine(String line, int lineNumber)
                {
                    getLines().add(line);
                    logger.warning(line);
                }
            };

            OutputProcessor stdOutProcessor = new AbstractLineProcessor()
            {
                public void processLine(String line, int lineNumber)
                {
                    getLines().add(line);
                    logger.info(line);
                }
            };
            
            ProcessLaunchInfo pLaunchInfo = new ProcessLaunchInfo(pbuilder,
                    stdOutProcessor, stdErrProcessor);
            // Launch failures are logged at FINE and swallowed, so callers never receive an error
            // from this method and continue with the remaining clean-up.
            try
            {
                ProcessLauncher.launch(pLaunchInfo);
            } catch (NullPointerException npe)
            {
                logger.log(Level.FINE, "NullPointerException while executing oradim uninstall Command.", npe);
            } catch (IllegalArgumentException iae)
            {
                logger.log(Level.FINE, "IllegalArgumentException while executing oradim uninstall Command.", iae);
            } catch (IOException ie)
            {
                logger.log(Level.FINE, "IOException while executing oradim uninstall Command.", ie);
            } catch (InterruptedException ine)
            {
                logger.log(Level.FINE, "InterruptedException while executing oradim uninstall Command.", ine);
            }
        }
        else
        {
            logger.log(Level.INFO, "File " + oradimUtility + " does not exists");
        }
    }

    private List cleanupWinSecureHome(String oracleHomeName, final Properties properties)
            throws FatalException
    {
        List lom = new ArrayList();

        String oraHome = properties.getProperty("ORACLE_HOME");
        String homeType = properties.getProperty("HOME_TYPE");
        String ohname = System.getProperty("ORACLE_HOME_NAME");
        String userName = WinHelper.getOracleHomeUser(oraHome);
        String[] remoteNodesArray = null;
        // LOCAL_NODE is read for every home type; it is used only as the local node argument to
        // the multi-node group calls.
        String localNode = properties.getProperty("LOCAL_NODE").trim();

        // If homeType is CRS or RACDB extract remote node names
        if (homeType.equals("CRS") || (homeType.equals("RACDB")))
        {
            String remoteNodes = properties.getProperty("REMOTE_NODES");
            if (remoteNodes != null && remoteNodes.trim().length() != 0)
            {
                // Node names are split on commas without trimming, so "n2, n3" yields "n2" and "
                // n3".
                remoteNodesArray = remoteNodes.split(",");
            }
        }

        // First clean oracle home user whether its a service user or virtual user
        boolean isVirtualUser = false;
        // A virtual account is recognised by name alone, case-insensitively: ORA_OraDB_SVCACCTS
        // matches. Such a user loses its oradim privileges here even if it owns other homes.
        if (userName.toLowerCase().startsWith("ora_") &&
                userName.toLowerCase().endsWith("_svcaccts"))
        { 
            isVirtualUser = true;
            // remove the priviliege for virtual user
            oradimCommandCleanup(oraHome, userName);
        }


        // Privilege and membership removal below runs only when the inventory shows this user
        // owning at most one home; with two or more, every membership is left in place.
        boolean isUserOwnerOfMultipleHomes = userOwnsMultipleHomes(userName);
        if (!isUserOwnerOfMultipleHomes)
        {
            /*
             * If this oracle home owner user is not an owner of any other home, It means we can clean
             * all the local groups it belongs to.
             */
            System.out.println("Removing " + userName
                    + " from system specific groups ");

            // for domain or local users other than LocalSystem, remove the oradim privileges
            if (!isVirtualUser && !userName.equalsIgnoreCase(Credentials.BuiltinUser.LOCALSYSTEM.toString()))
            {
                // Virtual users were handled above and LocalSystem is skipped, so every other user
                // has oradim run once here.
                oradimCommandCleanup(oraHome, userName);
            }
            
            // Remove user from oraInstall group
            WinHelper.removeMemberFromGroup(userName, "ORA_INSTALL");

            // Within this block, membership removal depends on HOME_TYPE: database homes (SIDB,
            // RACDB) and grid homes (CRS, SIHA) each have their own group set.
            if (homeType != null)
            {
                /**
                 * Remove the user from system groups on the local node and, for clusters, on the remote nodes.
                 */

                boolean lastOracleHome = isLastOracleHome();
                // Database homes leave ORA_ASMDBA only when the inventory holds at most one home,
                // but always leave ORA_DBA.
                if (homeType.equals("SIDB") || (homeType.equals("RACDB")))
                {
                   // remove user from asm groups
                    if (lastOracleHome)
                    {
                       WinHelper.removeMemberFromGroup(userName, "ORA_ASMDBA");
                    }
                    WinHelper.removeMemberFromGroup(userName, "ORA_DBA");
                }

                // A cluster database not flagged local and with remote nodes listed repeats the
                // same removals through the multi-node overload, using the local node and the
                // remote node list.
                if (homeType.equals("RACDB")
                        && !Boolean.valueOf(properties.getProperty(localFlag,"false")) && remoteNodesArray != null)
                {
                    // Remove user from local and remote ASM groups.
                    if (lastOracleHome)
                    {
                       WinHelper.removeMemberFromGroup(userName, "ORA_ASMDBA",localNode,remoteNodesArray);
                    }
                    
                    // Remove user from ORA_DBA on all nodes.
                   WinHelper.removeMemberFromGroup(userName, "ORA_DBA",localNode, remoteNodesArray);
                }

                // Remove Users from Asm groups
                if (homeType.equals("CRS") || homeType.equals("SIHA"))
                {
                    // Grid and standalone grid homes drop the user from all four ASM and cluster
                    // groups with no last-home check.
                    WinHelper.removeMemberFromGroup(userName, "ORA_ASMDBA");
                    WinHelper.removeMemberFromGroup(userName, "ORA_DBA");
                    WinHelper.removeMemberFromGroup(userName, "ORA_ASMADMIN");
                    WinHelper.removeMemberFromGroup(userName, "ORA_CRS_USERS");
                }

                // Same flag and node-list conditions as the RACDB case, applied to all four grid
                // groups across nodes.
                if (homeType.equals("CRS")
                        && !Boolean.valueOf(properties.getProperty(localFlag,"false")) && remoteNodesArray != null)
                {
                    WinHelper.removeMemberFromGroup(userName, "ORA_ASMDBA",localNode, remoteNodesArray);
                    WinHelper.removeMemberFromGroup(userName, "ORA_DBA",localNode, remoteNodesArray);
                    WinHelper.removeMemberFromGroup(userName, "ORA_ASMADMIN",localNode, remoteNodesArray);
                    WinHelper.removeMemberFromGroup(userName, "ORA_CRS_USERS",localNode, remoteNodesArray);
                }
            }
        }
        // Home-specific groups are named ORA_<home name>_<suffix>; an absent ORACLE_HOME_NAME
        // system property and the literal "noHomeName" both skip this step.
        if ((ohname != null) && !ohname.equals("noHomeName"))
        {
            System.out.println("Removing home specific groups.");
            List<String> ohSpecificGroups = null;
            // Home types other than those tested leave the list null, so no home-specific group is
            // deleted.
            if (homeType != null)
            {
                if (homeType.equals("SIDB") || (homeType.equals("RACDB")))
                {
                    ohSpecificGroups = getGroupsForDBHome(ohname);
                }
                if (homeType.equals("CLIENT") || (homeType.equals("TG")) || (homeType.equals("GSM")))
                {
                    ohSpecificGroups = getGroupsForClientHome(ohname);
                }
                if (homeType.equals("CRS") || (homeType.equals("SIHA")))
                {
                    ohSpecificGroups = getGroupsForGIHome(ohname);
                }
            }

            if (ohSpecificGroups != null)
            {
                for (String groupName : ohSpecificGroups)
                {
                    System.out.println("Removing group " + groupName);
                    WinHelper.deleteGroup(groupName);
                    // Each group is always deleted locally; remote deletion follows only for CRS
                    // or RACDB homes not flagged local and with remote nodes. Since && binds
                    // tighter than ||, the first two tests read as "neither CRS nor RACDB".
                    if (!(homeType.equals("CRS")) && !(homeType.equals("RACDB"))|| Boolean.valueOf(properties.getProperty(localFlag,"false")) || remoteNodesArray == null)
                    {
                        continue;
                    }
                    WinHelper.deleteGroup(groupName, localNode, remoteNodesArray);
                }
            }
        }
        
        if (oraHome != null)
        {
            // The inventory is queried again here; a count of zero or one home means the last
            // home.
            boolean isLastOH = isLastOracleHome();
    
            /*
             * Check if this is the last Oracle Home and if it is, Remove all the Oracle
             * System specific groups. If this is not the last Oracle Home we cant remove
             * Oracle System specific Groups
             */
    
            if (isLastOH)
            {
                System.out.println("Removing Oracle Groups from system");
                List<String> oracleGroups = getGISystemLevelGroups();
                for (String groupName : oracleGroups)
                {
                    System.out.println("Removing group " + groupName);
                    WinHelper.deleteGroup(groupName);
                    // This test has no remoteNodesArray check, so a non-local CRS or RACDB home
                    // reaches the multi-node delete with whatever remote list was parsed,
                    // including null.
                    if (!(homeType.equals("CRS")) && !(homeType.equals("RACDB")) || Boolean.valueOf(properties.getProperty(localFlag,"false")))
                    {
                        continue;
                    }
                    WinHelper.deleteGroup(groupName, localNode, remoteNodesArray);
                }
            }
        }
        return lom;

    }

    /**
     * Client, TG and GSM homes own two groups: home name Client1 gives ORA_Client1_SVCSIDS and
     * ORA_Client1_DBA. A null or blank name gives an empty list.
     */
    private List<String> getGroupsForClientHome(String homename)
    {
        List<String> GroupsForClientHome = new ArrayList<String>();
        if (homename != null && homename.trim().length() > 0)
        {
           
            // adding service ids groups to be removed when deleting the home
            GroupsForClientHome.add("ORA_" + homename + "_SVCSIDS");
            // And DBA group for this home
            GroupsForClientHome.add("ORA_" + homename + "_DBA");

        }
        return GroupsForClientHome;
    }

    /**
     * Database homes own seven groups: OPER, DBA, SYSBACKUP, SYSDG and SYSKM plus the service-ID
     * and service-account groups. A null or blank name gives an empty list.
     */
    private List<String> getGroupsForDBHome(String homename)
    {
        List<String> GroupsForDBHome = new ArrayList<String>();
        if (homename != null && homename.trim().length() > 0)
        {
            GroupsForDBHome.add("ORA_" + homename + "_OPER");
            GroupsForDBHome.add("ORA_" + homename + "_DBA");

            GroupsForDBHome.add("ORA_" + homename + "_SYSBACKUP");
            GroupsForDBHome.add("ORA_" + homename + "_SYSDG");
            GroupsForDBHome.add("ORA_" + homename + "_SYSKM");

            // adding service ids groups to be removed when deleting the home
            GroupsForDBHome.add("ORA_" + homename + "_SVCSIDS");
            // And service accounts group for this home
            GroupsForDBHome.add("ORA_" + homename + "_SVCACCTS");

        }
        return GroupsForDBHome;
    }


    /**
     * Grid homes own the same five administrative groups as database homes but neither service
     * group.
     */
    private List<String> getGroupsForGIHome(String homename)
    {
        List<String> GroupsForGIHome = new ArrayList<String>();
        if (homename != null && homename.trim().length() > 0)
        {
            GroupsForGIHome.add("ORA_" + homename + "_OPER");
            GroupsForGIHome.add("ORA_" + homename + "_DBA");

            GroupsForGIHome.add("ORA_" + homename + "_SYSBACKUP");
            GroupsForGIHome.add("ORA_" + homename + "_SYSDG");
            GroupsForGIHome.add("ORA_" + homename + "_SYSKM");
        }
        return GroupsForGIHome;
    }
    
    /**
     * Eleven fixed machine-wide group names, deleted only when the inventory holds at most one
     * home.
     */
    private List<String> getGISystemLevelGroups()
    {
        List<String> SystemLevelGroups = new ArrayList<String>();
        SystemLevelGroups.add("ORA_OPER");
        SystemLevelGroups.add("ORA_DBA");
        SystemLevelGroups.add("ORA_INSTALL");
        SystemLevelGroups.add("ORA_GRID_LISTENERS");
        SystemLevelGroups.add("ORA_ASMADMIN");
        SystemLevelGroups.add("ORA_ASMDBA");
        SystemLevelGroups.add("ORA_ASMOPER");
        SystemLevelGroups.add("ORA_CLIENT_LISTENERS");
        SystemLevelGroups.add("ORA_CRS_USERS");
        SystemLevelGroups.add("ORA_RAC");
        SystemLevelGroups.add("ORA_DBSVCACCTS");

        return SystemLevelGroups;
    }

    /**
     * True only when two or more inventory homes map to this user; a lookup that fails or finds
     * none gives false.
     */
    public static boolean userOwnsMultipleHomes(String userName)
    {
        boolean ret = false;
        List<String> ohList = getOracleHomesOwnedByServiceUser(userName);
        if (ohList != null && ohList.size() > 1)
        {
            return true;
        }
        return ret;
    }

    /**
     * Compares each inventory home's user case-insensitively with svcUser. A home with no recorded
     * user is credited to LocalSystem, so asking for LocalSystem counts both its own homes and
     * user-less ones. Any exception is printed and the homes matched so far are returned.
     */
    public static List<String> getOracleHomesOwnedByServiceUser(String svcUser)
    {
        List<String> ohList = new ArrayList<String>();
        try
        {
            List<String> oraHomeLocs = new ArrayList<String>(
                    getAllOracleHomeLocations());
            if (oraHomeLocs != null && oraHomeLocs.size() > 0)
            {
                for (int i = 0; i < oraHomeLocs.size(); i++)
                {
                    String oracleHomeUser = WinHelper.getOracleHomeUser(oraHomeLocs.get(i));
                    if (oracleHomeUser != null && oracleHomeUser.trim().length() > 0
                            && oracleHomeUser.equalsIgnoreCase(svcUser))
                    {
                        ohList.add(oraHomeLocs.get(i));
                    }
                    if (svcUser.equalsIgnoreCase(Credentials.BuiltinUser.LOCALSYSTEM.toString()) && oracleHomeUser == null)
                    {
                        ohList.add(oraHomeLocs.get(i));
                    }
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return ohList;
    }

    /**
     * True when the inventory lists zero or one home location.
     */
    private static boolean isLastOracleHome()
    {
        boolean lastOracleHome = true;
        List<String> oracleHomes = new ArrayList<String>(
                getAllOracleHomeLocations());
        if (oracleHomes != null && oracleHomes.size() > 1)
        {
            lastOracleHome = false;
        }
        return lastOracleHome;
    }

    /**
     * Copies each inventory home's name, in inventory order, into a Vector sized to the home
     * count.
     */
    public static Vector<String> getAllOracleHomeNames()
    {
        List<Home> homes = InstallManager.getInventory().getHomes();
        Vector<String> retVal = new Vector<String>(homes.size());
        for (Home home : homes)
        {
            retVal.add(home.getName());
        }
        return retVal;
    }

    /**
     * Same walk as getAllOracleHomeNames but collecting locations; the owner and last-home checks
     * count these.
     */
    public static Vector<String> getAllOracleHomeLocations()
    {
        List<Home> homes = InstallManager.getInventory().getHomes();
        Vector<String> retVal = new Vector<String>(homes.size());
        for (Home home : homes)
        {
            retVal.add(home.getLocation());
        }
        return retVal;
    }
    
    /**
     * Looks up the Oracle base the inventory records for the given home location.
     */
    public static String getBaseForLocation(String oracleHome)
    {
        return InstallManager.getInventory().getOracleBase(oracleHome);
    }

}
