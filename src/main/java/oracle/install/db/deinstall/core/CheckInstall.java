/*
 * Runs the check phase of a home cleanup. It validates the installer, JRE, home and inventory
 * locations, then works out the home type from the inventory, from the response properties or from
 * a prompt. For RAC and CRS homes it also settles the local, remote and cluster node lists.
 * Results flow back mainly by changing the passed Properties object and JVM system properties such
 * as CLUSTER_NODES and REMOTE_NODES, and checkConfig returns the summary messages. The static
 * fields s_homeType and s_oracleBase are filled by queryInventory inside checkConfig, so
 * getHomeType, getOracleBase and checkDBInstall only give meaningful values after that call.
 */
package oracle.install.db.deinstall.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationResultSet;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.util.CollectionUtil;
import oracle.install.commons.util.Version;
import oracle.install.db.deinstall.wrapper.Deinstall;
import oracle.install.db.deinstall.wrapper.DeinstallHelper;
import oracle.install.db.deinstall.wrapper.DeinstallResourceBundle;
import oracle.install.lcm.bean.NameVersion;
import oracle.install.lcm.managers.InstallManager;
import oracle.install.lcm.util.EnvUtil;
import oracle.install.library.asm.ACFSUtil;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.NodeValidation;
import oracle.install.library.util.cvu.CVUHelper;
import oracle.ops.util.FatalException;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;

/**
 * <p>This class contains all the steps executed in the check install phase of perform clean.
 * <ul>
 * <li>It validates ORACLE_HOME and the inventory location.
 * <li>CRS_HOME is validated for cluster home types.
 * <li>Determines the CLUSTER_NODES in case it encounters a RAC or a CRS home,
 * prompting the user when needed.
 * <li>Checks node liveliness, user equivalence and free space on the cluster nodes.
 * </ul>
 * </p>
 */
public class CheckInstall
{
	/**
	 * Class-wide logger; most recoverable failures during the checks are logged here at WARNING
	 * level and the check goes on.
	 */
	private static Logger logger = Logger.getLogger(CheckInstall.class.getName());

	/**
	 * System property set to "true" when a local-only cleanup of a cluster home is requested.
	 */
	private final static String s_propKeyLocal = "oracle.installer.local";
	/**
	 * User property that asks for a local-only run; it is always read with a default of "false",
	 * so a missing key means a cluster-wide run.
	 */
	private final static String  localFlag      = "local";

	/**
	 * Home type codes used throughout; the HOME_TYPE value chosen from them is later also used as
	 * a resource key to print the home type's display name.
	 */
	public static final String RAC_HOME = "RACDB";
	public static final String HA_HOME = "SIHA";
	public static final String SI_HOME = "SIDB";
	public static final String CRS_HOME = "CRS";
	public static final String CLIENT = "CLIENT";
	public static final String TG_HOME = "TG";
	public static final String GSM_HOME = "GSM";
	
	/**
	 * Home type found by the last queryInventory call; static state shared by checkConfig,
	 * getHomeType, getPreReqXmlPath and checkDBInstall, and empty until checkConfig runs.
	 */
	private static String s_homeType = "";
	/**
	 * Base directory read from the inventory for the home; stays empty when there is no central
	 * inventory or no registered product, and can become null if the inventory returns none.
	 */
	private static String s_oracleBase = "";
	
	/**
	 * Localized yes and no answers, loaded once; isValidHomeVersion matches input against them
	 * ignoring case, while askClusterNodes matches yes exactly.
	 */
	private static String yes = CheckCleanResourceBundle.getString("S_YES_RESPONSE");
	private static String no = CheckCleanResourceBundle.getString("S_NO_RESPONSE");



	/**
	 * This method is responsible for checking the configuration of the ORACLE_HOME for all possible values
	 * of home type - RAC, HA, SI, Client, CRS.
	 * @param properties : Properties object containing the user input properties.
	 */
	public static List checkConfig(Properties properties) throws FatalException, IOException
	{
		// Set Tee to Log File Name
		oracle.install.db.deinstall.wrapper.Logger.setOutputTee();
		oracle.install.db.deinstall.wrapper.Logger.setErrorTee();

		// Summary lines for the caller collect here, while the checks themselves rewrite the
		// properties in place: ORACLE_HOME, INVENTORY_LOCATION, HOME_TYPE, CRS_HOME, ORA_CRS_HOME
		// and the node keys are replaced with checked values, so later steps read them from the
		// same object.
		List listOfMessages = new ArrayList();

		// Temporary inventory pointer path built from java.io.tmpdir; on non-Windows systems it
		// becomes the installer's inventory pointer only when the validated inventory directory
		// exists.
		String tempOraInstLoc = System.getProperty("java.io.tmpdir") + File.separator + "oraInst.loc";
		// The same temp directory is later recreated on every remote node and checked for free
		// space.
		String tempInstDir = System.getProperty("java.io.tmpdir");
		String inventoryLocation = "";
		String oracleHome = "";
		String isLocal = "";
		String crsHome = "";

		// Check messages are printed to the console near the end, while the plain messages go into
		// the returned list; an empty string means that step did not apply.
		String s_oracleHomeChkMsg = "";
		String s_oracleHomeTypeMsg = "";
		String s_oracleBaseMsg = "";
		String s_inventoryLocChkMsg = "";
		String s_clusterwareHomeChkMsg = "";
		String s_clusterNodesChkMsg = "";

		String s_clusterwareHomeMsg = "";
		String s_oracleHomeMsg = "";
		String s_gridHomeDownMsg = "";
		String s_inventoryLocMsg = "";
		String s_activeRemoteNodesMsg = "";
		
		// Stays null unless node discovery runs for a RAC or CRS home; the free space check uses
		// it only when it holds more than one node.
		String[] nodes_for_user_equivalence = null;

	    System.out.println(CheckCleanResourceBundle.getString("S_CHECK_INSTALL_START_MSG"));

		InstallHelper installHelper = new InstallHelper();
		LocationValidations locationValidations = new LocationValidations();
		CentralInventoryParser centralInventoryParser = new CentralInventoryParser();

		// Locations are validated before anything reads them; validateOracleHomeLocation and
		// validateInventoryLocation keep their results, which are read back right after through
		// getOracleHome and getInventoryLocation.
		locationValidations.validateOuiLocation();
		locationValidations.validateJreLocation();
		locationValidations.validateOracleHomeLocation(properties);
		oracleHome = locationValidations.getOracleHome();
		
		// The validated home replaces the value that came in, so every later step sees the checked
		// path.
		properties.remove("ORACLE_HOME");
		properties.setProperty("ORACLE_HOME", oracleHome);

		// Properties.setProperty throws NullPointerException for a null value, so an unknown local
		// machine name is stored as the literal "NULL".
		String local_node = MachineInfo.getInstance().getLocalMachineName();
		if(local_node == null)
		local_node = "NULL";
		
		properties.setProperty("LOCAL_NODE", local_node);

		locationValidations.validateInventoryLocation(properties);
		inventoryLocation = locationValidations.getInventoryLocation();
		
		properties.remove("INVENTORY_LOCATION"); 
		properties.setProperty("INVENTORY_LOCATION",inventoryLocation);

		// On non-Windows systems the installer is pointed at the temporary inventory pointer only
		// if the inventory directory exists; computeRemoteNodesFromRemoteInventory clears and
		// restores this same property.
		if (!EnvUtil.isWindows())
		{
			if (installHelper.directoryExists(inventoryLocation))
			{
				System.setProperty("oracle.installer.invPtrLoc", tempOraInstLoc);
			}
		}

		// Sets s_homeType and s_oracleBase, and may prompt the user or throw FatalException for a
		// home below the minimum version; everything below that depends on the home type needs
		// this call first.
		queryInventory(properties, oracleHome);
		
		properties.remove("HOME_TYPE"); 
		properties.setProperty("HOME_TYPE",s_homeType);
		// Guard for RAC homes on a flex cluster whose clusterware is configured and running
		// locally: unless the local flag is set, running from a rim node is fatal. Example: local
		// node "Node2" with rim nodes [node2] matches through the lower-case form and throws.
		if(s_homeType.equalsIgnoreCase(RAC_HOME))
	    {
	       try
	       {
	    	   CRSInfo crsInfo = new CRSInfo();
	    	   if(crsInfo.isCRSConfigured() && isCRSRunningOnLocalNode(crsInfo.getCRSHome()) && crsInfo.isFlexCluster())
	    	   {
	    		   
	    		   boolean isLocalFlagSet = Boolean.valueOf(properties.getProperty(localFlag,"false"));
	    		   if(!isLocalFlagSet)
	    		   {
		    		   List<String> rimNodes = crsInfo.getConfiguredRimNodes();
		    		   String localNodeName = crsInfo.getLocalNodeName();
		    		   if(rimNodes != null && (rimNodes.contains(localNodeName) || rimNodes.contains(localNodeName.toLowerCase())))
		    		   {
		    			   throw new FatalException(DeinstallResourceBundle.getString("S_DEINSTALL_RACDB_FROM_RIM_NODE_ERR"));
		    		   }
	    		   }
	    	   }
	       }
	       catch(InstallException e)
	       {
	    	   // An InstallException from these lookups is only logged, so the guard is skipped
	    	   // and the cleanup is not blocked.
	    	   logger.log(Level.WARNING,"Exception while doing checks for RAC home deinstall",e);
	       }
	    }

		// When the inventory gives no base, the ORACLE_BASE that came in is kept as is.
		if(s_oracleBase != null){
		    properties.remove("ORACLE_BASE");
		    properties.setProperty("ORACLE_BASE",s_oracleBase);
		}
		
		// Only filled on Windows, from the central inventory's record of the previously active
		// server home; on other systems it stays empty.
		String old_active_home = "";
		if (EnvUtil.isWindows())
		{
			old_active_home = centralInventoryParser.getPreviousServerOH(oracleHome);
			properties.setProperty("OLD_ACTIVE_ORACLE_HOME", old_active_home);
		}
		// CRS_HOME defaults to "false" in both system and user properties; it becomes "true" only
		// when the home being cleaned is the clusterware home, and that flag later chooses between
		// checkCRSInstall and checkDBInstall.
		System.setProperty("CRS_HOME", "false");
		properties.remove("CRS_HOME");
		properties.setProperty("CRS_HOME", "false");
		
		// ORACLE_BASE_HOME is set only when a base home is found and differs from the home's
		// absolute path; the comparison ignores case on Windows only. Example: home /u01/db with
		// base home /u01/base/homes/db sets it, while equal paths leave it unset.
		if(oracleHome != null && oracleHome.length() > 0){
	        String ohPath = (new File(oracleHome)).getAbsolutePath();
	        
			try {
				String oraBaseHome = OraBaseUtility.getInstance().findOracleBaseHomeName(oracleHome);
				
				if(oraBaseHome != null && oraBaseHome.length() > 0 ){
					String absOraBaseHomePath = (new File(oraBaseHome)).getAbsolutePath();
				    if(EnvUtil.isWindows()){
					   if(!(ohPath.equalsIgnoreCase(absOraBaseHomePath))){
					      properties.setProperty("ORACLE_BASE_HOME", oraBaseHome);
					   }
				    }
				    else{
					   if(!(ohPath.equals(absOraBaseHomePath))){
						   properties.setProperty("ORACLE_BASE_HOME", oraBaseHome);
					   }
				    }
				}	
			}catch(NullPointerException npe){
				// Each of these four lookup failures is logged and leaves ORACLE_BASE_HOME unset.
				logger.log(Level.WARNING, "Exception while finding ORACLE_BASE_HOME", npe);
			}catch(IllegalArgumentException iargex){
				logger.log(Level.WARNING, "Exception while finding ORACLE_BASE_HOME", iargex);
			}catch(IOException ioex){
				logger.log(Level.WARNING, "Exception while finding ORACLE_BASE_HOME", ioex);
			}catch(InterruptedException iex){
				logger.log(Level.WARNING, "Exception while finding ORACLE_BASE_HOME", iex);
			}
		}
		// Single-instance, client, TG and GSM homes skip all clusterware and node handling; SIHA,
		// CRS and RAC homes go through it.
		boolean bCheckHome = true;
		
		if(s_homeType.equals(SI_HOME) || s_homeType.equals(CLIENT) || s_homeType.equals(TG_HOME)|| s_homeType.equals(GSM_HOME))
		{
			bCheckHome = false;
		}

		if (bCheckHome)
		{

			// The clusterware home is validated and published as ORA_CRS_HOME for every home type
			// that reaches this block, SIHA included.
			locationValidations.validateCrsHomeLocation(properties);

			crsHome = locationValidations.getCrsHome();
			
			properties.remove("ORA_CRS_HOME");
			properties.setProperty("ORA_CRS_HOME", crsHome);
			
			// A home equal to the clusterware home, compared ignoring case on every platform,
			// marks the run as a clusterware home cleanup.
			if(oracleHome.equalsIgnoreCase(crsHome)){
				System.setProperty("CRS_HOME", "true");
				properties.remove("CRS_HOME");
				properties.setProperty("CRS_HOME", "true");
			}

			// clusterMembers is what the summary reports as the cluster's nodes; it can differ
			// from CLUSTER_NODES, which holds the nodes actually being cleaned.
			String clusterMembers = null;
			// Node discovery runs only for RAC and CRS homes; for SIHA homes CLUSTER_NODES and
			// REMOTE_NODES are left as they came in.
			if (s_homeType.equals(RAC_HOME) || s_homeType.equals("CRS"))
			{
				CRSInfo clusterwareInfo = CRSInfo.getInstance();
				String configuredCRSHome = null;
				boolean bCRSConfigured = false;
				String localNode = properties.getProperty("LOCAL_NODE");
				String remoteNodes = "";
				String clusterNodes = "";
				
				// Failing to read the clusterware configuration is treated the same as clusterware
				// not configured.
				try {
					if(clusterwareInfo.isCRSConfigured()){
						bCRSConfigured = true;
						configuredCRSHome = clusterwareInfo.getCRSHome();
					}
				} catch (InstallException e) {
					logger.log(Level.WARNING, "Exception while checking if CRS is configured", e);
				}
				
				// With clusterware running locally the members come from the live stack as a
				// comma-separated list; otherwise only the local node is reported.
				if(bCRSConfigured && configuredCRSHome != null && isCRSRunningOnLocalNode(configuredCRSHome))
				{
					String[] nodes = clusterwareInfo.getNodesFromCRSstack();

					if(nodes != null)
					{
						clusterMembers = installHelper.convertListToCSVString(Arrays.asList(nodes));
					}
				}
				else
				{
					clusterMembers = localNode;
				}

				// Local-only run: the domain part of the local name is dropped,
				// oracle.installer.local is set, and no remote nodes are used. Example:
				// "node1.dom" gives CLUSTER_NODES "node1".
				isLocal = properties.getProperty("local", "false");

				if (Boolean.valueOf(isLocal))
				{
					if(localNode != null && localNode.indexOf(".") != -1){
					   localNode = localNode.substring(0, localNode.indexOf("."));
					}
					clusterNodes = localNode;
					System.setProperty(s_propKeyLocal, "true");
					remoteNodes = "";
				}
				else
				{
					// RAC home with configured clusterware: remote nodes come from the live stack,
					// from remote inventories, from REMOTE_NODES or from a prompt, depending on
					// whether the stack runs locally and on the silent setting.
					if(s_homeType.equals(RAC_HOME))
					{
						if(bCRSConfigured && configuredCRSHome != null)
						{
							String silentMode = properties.getProperty("silent");
							// A missing silent property is not silent.
							boolean isSilent  = "true".equalsIgnoreCase(silentMode);

							if(isCRSRunningOnLocalNode(configuredCRSHome))
							{
								// Check if RAC version is different from Grid version
								Version racVersion = null;
								// A failed version lookup leaves racVersion null, which sends
								// control to the remote-inventory branch.
								try
								{
									racVersion = InventoryInfo.getInstance().getProductVersion(oracleHome);
								}
								catch (oracle.install.library.util.InstallException e)
								{
									logger.log(Level.WARNING, "Exception while determining RAC version", e);
								}
								String crsVersionStr = CRSInfo.getInstance().getCRSActiveVersion();
								Version activeCRSVersion = Version.parseVersion(crsVersionStr);
								
								// A RAC version above the active clusterware version takes its
								// remote nodes from REMOTE_NODES when silent, or from an optional
								// prompt after printing both versions; otherwise the nodes are
								// those whose inventories hold the same home.
								if(racVersion != null && racVersion.compareTo(activeCRSVersion) > 0)
								{
									if(isSilent)
									{
										remoteNodes = properties.getProperty("REMOTE_NODES");

										if(remoteNodes == null)
										{
											remoteNodes = "";
										}
									}
									else
									{
										String[] msgArgs = {racVersion.toString(), activeCRSVersion.toString()};
										System.out.println(CheckCleanResourceBundle.getString("S_GI_RAC_DIFFERENT_VERSION", msgArgs));
										// With false, askClusterNodes skips the yes/no question
										// and accepts an empty answer, which means the local node
										// only.
										remoteNodes = askClusterNodes(false);
									}
								}
								else
										
								{
									remoteNodes    = CheckInstall.computeRemoteNodesFromRemoteInventory(oracleHome, configuredCRSHome);
								}
							}
							else
							{
								// Clusterware configured but not running locally: nodes can't be
								// read from the stack, so they come from REMOTE_NODES when silent,
								// or from a prompt that first asks whether remote nodes should be
								// cleaned.
								if(isSilent)
								{
									remoteNodes = properties.getProperty("REMOTE_NODES");

									if(remoteNodes == null)
									{
										remoteNodes = "";
									}
								}
								else
								{
							       remoteNodes = askClusterNodes(true);
								}
							}

							// Example: local "n1" with remote "n2,n3" gives clusterNodes
							// "n1,n2,n3"; an empty remote list gives "n1".
							if(remoteNodes == null || remoteNodes.length() == 0)
							{
								clusterNodes = localNode;
							}
							else
							{
								clusterNodes = localNode+","+remoteNodes;
							}
						}
						else
						{
							// Without configured clusterware a RAC home is cleaned on the local
							// node only.
							clusterNodes = localNode;
						    remoteNodes    = "";
						    clusterMembers = localNode;
						}
					}

					if(s_homeType.equals(CRS_HOME))
					{
						if(bCRSConfigured)
						{
							// True when the configured clusterware home is the home being cleaned;
							// the comparison ignores case only on Windows, and a null or empty
							// configured home leaves it false.
							boolean bConfigOHDeinstalled = false;

							if(configuredCRSHome != null && !configuredCRSHome.isEmpty())
							{
								if (PlatformInfo.getInstance().isWindows()) 
							    {
									bConfigOHDeinstalled = configuredCRSHome.equalsIgnoreCase(oracleHome);
							    } 
								else 
								{
									bConfigOHDeinstalled = configuredCRSHome.equals(oracleHome);
							    }
							}

							if(bConfigOHDeinstalled)
							{
								 // For the active clusterware home with the stack up, remote nodes
								 // are the historical cluster nodes of that home, minus this
								 // machine.
								 if(isCRSRunningOnLocalNode(configuredCRSHome))
								 {
									 remoteNodes = getRemoteNodes(configuredCRSHome);
								 }
								 else
								 {
									 // In this branch only an explicit silent=true reads
									 // REMOTE_NODES; any other value, or none, prompts the user.
									 String silentMode = properties.getProperty("silent");

									    if(silentMode != null && silentMode.equalsIgnoreCase("true"))
									    {
										   remoteNodes = properties.getProperty("REMOTE_NODES");

										   if(remoteNodes == null)
										   {
											    remoteNodes = "";
										   }
									    }
									    else
									    {
											remoteNodes = askClusterNodes(true);
									    }
								 }
								
								if(remoteNodes == null || remoteNodes.length() == 0)
								{
									clusterNodes = localNode;
								}
								else
								{
									clusterNodes = localNode+","+remoteNodes;
								}

								// For the active clusterware home the reported members equal the
								// nodes being cleaned.
								clusterMembers = clusterNodes;
							}
							else
							{
								// An inactive clusterware home with the stack running: remote
								// nodes are those whose inventories register the same home, and
								// the list is printed before use.
								if(isCRSRunningOnLocalNode(configuredCRSHome))
								{
									remoteNodes = CheckInstall.computeRemoteNodesFromRemoteInventory(oracleHome, configuredCRSHome);
									String[] msgArgs = {remoteNodes};
									System.out.println(CheckCleanResourceBundle.getString("S_REMOTE_NODES_FOR_OLD_HOME_CLEANUP", msgArgs));

									if(remoteNodes == null || remoteNodes.length() == 0)
									{
										clusterNodes = localNode;
									}
									else
									{
										clusterNodes = localNode+","+remoteNodes;
									}
								}
								else
								{
									clusterNodes = localNode;
								    remoteNodes    = "";
								    clusterMembers = localNode;
								}
							}
						}
						else
						{
							// Clusterware not configured: REMOTE_NODES is used as given, and the
							// prompt only appears when silent is explicitly "false" and no nodes
							// were given; a missing silent property means no prompt.
							remoteNodes = properties.getProperty("REMOTE_NODES", "");
							String silentMode = properties.getProperty("silent");

							if(silentMode != null && silentMode.equalsIgnoreCase("false"))
							{
						       if(remoteNodes == null || remoteNodes.length() == 0)
							   {
							      remoteNodes = askClusterNodes(true);
							   }
							}

							if(remoteNodes == null || remoteNodes.length() == 0)
							{
								clusterNodes = localNode;
							}
							else
							{
								clusterNodes = localNode+","+remoteNodes;
							}

						}
					}

					// Unreachable remote nodes are dropped. Example: "n2,n3" with only n2 live
					// gives REMOTE_NODES "n2" and CLUSTER_NODES "n1,n2"; with none live only the
					// local node remains. The comparison ignores case, so a change of case alone
					// does not rebuild the list.
					boolean clustNodesChanged = false; 
					
					if(remoteNodes != null && remoteNodes.length() > 0)
					{
						String[] curRemoteNodes = remoteNodes.split(",");
						
						List<String> liveRemoteNodes = NodeValidation.getLiveNodes(Arrays.asList(curRemoteNodes),10);
						
						String newRemoteNodes = installHelper.convertListToCSVString(liveRemoteNodes);
						
						if(remoteNodes!=null && newRemoteNodes!=null && !(remoteNodes.equalsIgnoreCase(newRemoteNodes)))
						{
							remoteNodes = newRemoteNodes;
							clustNodesChanged = true;
						}
					}
					
					if(clustNodesChanged)
					{
						clusterNodes = remoteNodes.length() > 0 ? localNode+","+remoteNodes : localNode;
					}
				}
				
				// The node lists go into both the user properties and the JVM system properties,
				// so both stores hold the same values.
				properties.remove("CLUSTER_NODES");
				properties.remove("REMOTE_NODES");
	
				properties.setProperty("CLUSTER_NODES", clusterNodes);
				properties.setProperty("REMOTE_NODES", remoteNodes);

				System.setProperty("CLUSTER_NODES", clusterNodes);
				System.setProperty("REMOTE_NODES", remoteNodes);

                System.setProperty("LOCAL_NODE", localNode);

				// Liveness is checked on every cluster node, the local one included.
				NodeLivlinessCheck nodeLivlinessCheck = new NodeLivlinessCheck();

				String[] clusterNodes_for_checkInstall = clusterNodes.split(",");
				
				nodeLivlinessCheck.setRemoteNodes(clusterNodes_for_checkInstall, properties);

				
				UserEquivalenceCheck userEquivalenceCheck = new UserEquivalenceCheck();
				// Example: an empty REMOTE_NODES makes "n1,", and the trailing-comma trim turns it
				// into "n1".
				String allNodes = localNode+","+remoteNodes;
				
				if(allNodes.endsWith(",") )
			   	 allNodes = allNodes.substring(0, allNodes.length() -1);
			    
			    nodes_for_user_equivalence = allNodes.split(",");

			    // On non-Windows systems a failed user equivalence check ends the run with
			    // FatalException; Windows skips the check.
			    if (!EnvUtil.isWindows()) 
		        {
		    	    
		    	     // Check if user equivalence has been established between cluster nodes.

			         boolean isUserEquiv = userEquivalenceCheck.ensureUserEquivalence(nodes_for_user_equivalence);
			    
	    	         if(!isUserEquiv)
		             {
	    	    	     throw new FatalException("Exited from Program.");
		             }
		    
		        }		

				if (!EnvUtil.isWindows() && remoteNodes!= null){
					//Create the tmp install dir on remote nodes.
					String[] remoteNodesForCopy = remoteNodes.split(",");
					// Failures are caught per node and logged, so one unreachable node does not
					// stop the temp directory setup on the others; an empty REMOTE_NODES splits
					// into one blank entry, which is skipped.
					for(int i=0; i< remoteNodesForCopy.length; i++)
			        {
			        	//Need to check for the remoteNodes is not empty or a null
			        	if(remoteNodesForCopy.length ==1 && remoteNodesForCopy[0].trim().equalsIgnoreCase(""))
			        		continue;
			        	try
			        	{
			        		if(OiipgClusterOps.fileExistsOnNode(remoteNodesForCopy[i], tempInstDir))
			        	    {
			        	  	  // Remove directory from remote machines, if already existing.
			        		  OiipgClusterRunCmd.getClusterCmdObj().removeDirectory(new String[]{remoteNodesForCopy[i]}, tempInstDir, true);
			        	  	  // Re-create directory on all remote machines.
			        	  	  OiipgClusterOps.createDirOnNode(remoteNodesForCopy[i], tempInstDir);
			        	    }
			        	    else
			        	    {
			        		  //Create the tmp/install directory on the node
			        	      OiipgClusterOps.createDirOnNode(remoteNodesForCopy[i], tempInstDir);
			        	    }
			        	}catch(OiipgRemoteOpsException e){
			    			logger.log(Level.WARNING, "Exception while creating /tmp/install/directory on all remote nodes", e);
			        	}
			        	catch(Exception e){
			    			logger.log(Level.WARNING, "Exception while creating /tmp/install/directory on all remote nodes", e);
			        	}
			        }
				}
			}

			// CRS_HOME is "true" only when the home equals the clusterware home; otherwise
			// checkDBInstall runs and, on Windows for RAC homes, publishes the previous server
			// home.
			if (properties.getProperty("CRS_HOME").equals("true"))
			{
				checkCRSInstall();
			}
			else
			{
				checkDBInstall(old_active_home);
			}

			
			// Both clusterware messages are built from ORA_CRS_HOME; the check variant is printed
			// later, and the other goes into the returned list.
			s_clusterwareHomeChkMsg = CheckCleanResourceBundle.getString("S_CLUSTERWARE_HOME_CHECK_MSG") + properties.getProperty("ORA_CRS_HOME");
			s_clusterwareHomeMsg = CheckCleanResourceBundle.getString("S_CLUSTERWARE_HOME_MSG") + properties.getProperty("ORA_CRS_HOME");
			
			listOfMessages.add(s_clusterwareHomeMsg);
			
			if(clusterMembers!= null && clusterMembers.length() > 0){
				s_clusterNodesChkMsg = CheckCleanResourceBundle.getString("S_CLUSTER_NODES_CHECK_MSG") + clusterMembers;
				listOfMessages.add(s_clusterNodesChkMsg);
			}
			
			// REMOTE_NODES is read again because it now holds the live-filtered list, or whatever
			// came in for homes that skipped node discovery.
			String remoteNodes = properties.getProperty("REMOTE_NODES");
			if(remoteNodes!= null && remoteNodes.length() > 0){
				s_activeRemoteNodesMsg = CheckCleanResourceBundle.getString("S_ACTIVE_NODES_LIST_MSG", new String[]{remoteNodes});
				listOfMessages.add(s_activeRemoteNodesMsg);
			}
			
			// For a RAC home whose clusterware is configured but not running locally, the summary
			// gets a warning that the clusterware is down.
			if(s_homeType.equals(RAC_HOME))
			{
				try {
					  if (new ClusterwareInfo().isCRSConfigured())
						{
							if (!isCRSRunningOnLocalNode(properties.getProperty("ORA_CRS_HOME")))
							{
								s_gridHomeDownMsg = CheckCleanResourceBundle.getString("S_CHECK_CLUSTERWARE_DOWN_MSG");
								listOfMessages.add(s_gridHomeDownMsg);
							}
						}
					} catch (InstallException instex) {
						logger.log(Level.WARNING, "Exception while checking if CRS is configured", instex);
					}
			}
			
			// Shared-home detection for RAC: a home on ACFS takes the configured hub nodes as
			// CLUSTER_NODES and those minus this node as REMOTE_NODES; otherwise a list of more
			// than one node is checked for a cluster file system, and a failed check counts as not
			// shared.
			if (s_homeType != null && s_homeType.equals(RAC_HOME))
			{
				String nodeNames = clusterMembers;
				boolean isSharedHome = false;

				if (nodeNames != null)
				{
					List<String> nodeList = Arrays.asList(nodeNames.split(","));

					if (nodeList.size() >= 1)
					{
						ACFSUtil acfsUtil = ACFSUtil.getInstance();

						if (acfsUtil.isPathOnACFS(oracleHome))
						{
							CRSInfo clusterwareInfo = CRSInfo.getInstance();
							List<String> clusterHubNodes = clusterwareInfo.getConfiguredHubNodes();
							List<String> remoteHubNodes = clusterwareInfo.getConfiguredHubNodes();
							// The second fetched list, minus this node's name matched exactly,
							// becomes the remote hub node list.
							remoteHubNodes.remove(local_node);
							properties.setProperty("CLUSTER_NODES",installHelper.convertListToCSVString(clusterHubNodes));
							properties.setProperty("REMOTE_NODES", installHelper.convertListToCSVString(remoteHubNodes));
							System.setProperty("CLUSTER_NODES",installHelper.convertListToCSVString(clusterHubNodes));
							System.setProperty("REMOTE_NODES", installHelper.convertListToCSVString(remoteHubNodes));

							// Example: hub nodes [n1, n2] mark the home as shared, while a single
							// hub node does not.
							if(clusterHubNodes.size() > 1)
								isSharedHome = true;
						}
						else
						{
							if (nodeList.size() > 1) {
								try {
									isSharedHome = LocationValidations.isLocationOnCFS(
										oracleHome, nodeList);
								} catch (Exception e) {
									logger.log(
										Level.WARNING,
										"Exception while checking if home is shared", e
									);
								}
							}
						}

						if (isSharedHome)
						{
							properties.setProperty("oracle.installer.sharedHome", "true");

							if(isLocal.equalsIgnoreCase("true")){
								properties.setProperty("OhomeNoDelete", "true");
							}
						}
					}
				}
			}

			// Local-only runs report LOCAL_NODE, which keeps the domain part, even though
			// CLUSTER_NODES holds the short name; isLocal stays empty when node discovery did not
			// run, so those runs report CLUSTER_NODES.
			String strClusterNodes = null;
			if(isLocal.equalsIgnoreCase("true"))
			{
				strClusterNodes = properties.getProperty("LOCAL_NODE");
			}
			else
			{
				strClusterNodes = properties.getProperty("CLUSTER_NODES");
			}

			if(strClusterNodes != null && strClusterNodes.length() > 0){
				String s_nodesMsg = CheckCleanResourceBundle.getString("S_CLUSTER_NODES_MSG") + strClusterNodes;
				listOfMessages.add(s_nodesMsg);
			}
		}
		
		System.out.println();

		s_oracleHomeChkMsg = CheckCleanResourceBundle.getString("S_ORACLE_HOME_CHECK_MSG") + properties.getProperty("ORACLE_HOME");
		System.out.println(s_oracleHomeChkMsg);
		// The HOME_TYPE value doubles as the resource key for the home type's display name.
		s_oracleHomeTypeMsg = CheckCleanResourceBundle.getString("S_ORACLE_HOME_TYPE_MSG") + CheckCleanResourceBundle.getString(properties.getProperty("HOME_TYPE") );
		System.out.println(s_oracleHomeTypeMsg);
		s_oracleBaseMsg = CheckCleanResourceBundle.getString("S_ORACLE_BASE_MSG") + properties.getProperty("ORACLE_BASE");
		System.out.println(s_oracleBaseMsg);
		
		s_oracleHomeMsg = CheckCleanResourceBundle.getString("S_ORACLE_HOME_MSG") + properties.getProperty("ORACLE_HOME");
		listOfMessages.add(s_oracleHomeMsg);
		
		s_inventoryLocChkMsg = CheckCleanResourceBundle.getString("S_INVENTORY_LOC_CHECK_MSG") + properties.getProperty("INVENTORY_LOCATION");
		System.out.println(s_inventoryLocChkMsg);
		
		s_inventoryLocMsg = CheckCleanResourceBundle.getString("S_INVENTORY_LOC_MSG") + properties.getProperty("INVENTORY_LOCATION");
		listOfMessages.add(s_inventoryLocMsg);
		

		// Same exclusion as before the node handling, so none of the clusterware lines are printed
		// for these home types.
		if(s_homeType.equals(SI_HOME) || s_homeType.equals(CLIENT) || s_homeType.equals(TG_HOME) || s_homeType.equals(GSM_HOME))
		{
			bCheckHome = false;
		}
		
		if(bCheckHome){
			System.out.println(s_clusterwareHomeChkMsg);
			
			if(s_homeType.equals(CRS_HOME) || s_homeType.equals(RAC_HOME)){
				System.out.println(s_clusterNodesChkMsg);
				
				if(s_activeRemoteNodesMsg != null && s_activeRemoteNodesMsg.length() > 0)
					System.out.println(s_activeRemoteNodesMsg);
			}
		}

		// Check for sufficient space under the temporary directory on the cluster nodes.
		ClusterVerification freeSpaceCheck = null;
		VerificationResultSet resultSet = null;
		String message = null;

		// Free space under java.io.tmpdir is checked only on non-Windows systems and only for RAC
		// or CRS homes spanning more than one node; a failing result prints details and ends the
		// process with status 255.
		if(!EnvUtil.isWindows())
		{
			try {
				String workDir = System.getProperty("java.io.tmpdir");
				String frameworkHome = System.getProperty("BOOTSTRAP_DIR");
				
				
				// The reference XML depends on the home type through getPreReqXmlPath, and
				// BOOTSTRAP_DIR serves as the framework home.
				freeSpaceCheck = ClusterVerification.getInstance(workDir,frameworkHome);
				String refDataFile = getPreReqXmlPath(s_homeType, frameworkHome);
				freeSpaceCheck.setPreReqXmlFile(refDataFile);
		
				if(freeSpaceCheck != null)
				{
					if (s_homeType.equals(RAC_HOME) || s_homeType.equals("CRS"))
					{
						String[] errMsg = {properties.getProperty("CLUSTER_NODES")};
						message = CheckCleanResourceBundle.getString("S_SUFFICIENT_SPACE_CHECK_MSG", errMsg);
						System.out.println(message);

						if (nodes_for_user_equivalence != null && nodes_for_user_equivalence.length > 1) {
							// Each node in nodes_for_user_equivalence must have
							// InstallConstants.S_REQD_SPACE_IN_MB megabytes free in the work
							// directory.
							resultSet = freeSpaceCheck.checkSpaceAvailability(nodes_for_user_equivalence, workDir , Long.valueOf(InstallConstants.S_REQD_SPACE_IN_MB), StorageUnit.MBYTE);
		
							if (resultSet != null)
							{
								OverallStatus status = resultSet.getOverallStatus();
								// Only VERIFICATION_FAILED and OPERATION_FAILED stop the run; any
								// other status falls through the switch and the check phase
								// continues.
								switch (status)
		
								{
									case VERIFICATION_FAILED:
										List<String> failedNodes = resultSet.getFailedNodes();
										String[] errMsg1 = {workDir};
										message = CheckCleanResourceBundle.getString("S_INSUFFICIENT_SPACE_ERROR_MSG", errMsg1);
										System.out.println(message);
		
										for (String node : failedNodes)
										{
											VerificationResult nodeResults = resultSet.getNodeResult(node);
											String[] errMsgArgs = {node, nodeResults.getActualValue(),
															nodeResults.getExpectedValue()};
											message = CheckCleanResourceBundle.getString("S_INSUFFICIENT_SPACE_ERROR_DTLS", 
																						errMsgArgs);
		
											System.out.println(message);
										}
		
										System.out.println();
										System.out.println(DeinstallResourceBundle.getString("S_EXITSTRING_MSG"));
		                                System.out.println(DeinstallResourceBundle.getString("S_FREE_SPACE_CHECK_FAILED_GENERAL_MSG"));
		                                System.exit(255);
										
										break;
		
									// OPERATION_FAILED means the check itself could not run:
									// general errors print first, then each node's errors with
									// node, message, cause and action, and any null field is
									// skipped.
									case OPERATION_FAILED:
		
										System.out.println(DeinstallResourceBundle.getString("S_FREE_SPACE_CHECK_FAILED"));
		
										List<VerificationError> resultSetErrors = resultSet.getErrors();
		
										if (resultSetErrors != null && !resultSetErrors.isEmpty())
										{
											for (VerificationError error : resultSetErrors)
											{
												String msg = error.getErrorMessage();
												String cause = error.getCause();
												String action = error.getAction();
		
												if (msg != null)
												{
													System.out.println(DeinstallResourceBundle.getString("S_ERROR", new Object[]{msg}));
												}
		
												if (cause != null)
												{
													System.out.println(DeinstallResourceBundle.getString("S_CAUSE", new Object[]{cause}));
												}
		
												if (action != null)
												{
													System.out.println(DeinstallResourceBundle.getString("S_ACTION", new Object[]{action}));
												}
		
												System.out.println("");
											}
										}
		
										List<VerificationResult> nodeResults = resultSet.getNodeResults();
		
										if ((nodeResults != null) && (!nodeResults.isEmpty()))
										{
											for (VerificationResult nodeResult : nodeResults)
											{
												List<VerificationError> errors = nodeResult.getErrors();
		
												if (errors != null && !errors.isEmpty())
												{
													for (VerificationError error : errors)
													{
														String node = nodeResult.getNode();
														String msg = error.getErrorMessage();
														String cause = error.getCause();
														String action = error.getAction();
		
														if (node != null)
														{
															System.out.println(DeinstallResourceBundle.getString("S_NODE", 
																														new Object[]{node}));
		
														}
		
														if (msg != null)
														{
															System.out.println(DeinstallResourceBundle.getString("S_ERROR", 
																														new Object[]{msg}));
		
														}
		
														if (cause != null)
														{
															System.out.println(DeinstallResourceBundle.getString("S_CAUSE", new Object[]{cause}));
		
														}
		
														if (action != null)
														{
															System.out.println(DeinstallResourceBundle.getString("S_ACTION", new Object[]{action}));
		
														}
		
														System.out.println("");
													}
												}
											}
										}
		
										System.out.println();
										System.out.println(DeinstallResourceBundle.getString("S_EXITSTRING_MSG"));
		                                System.out.println(DeinstallResourceBundle.getString("S_FREE_SPACE_CHECK_FAILED_GENERAL_MSG"));
		                                System.exit(255);
		
										break;
		
								}
							}
						}
					}
		
					freeSpaceCheck = null;
				}
			} 
			catch (InvalidPathException ipe)
			{
				// An invalid path is fatal; its message is printed and the process exits with
				// status 255.
				System.out.println(ipe.getLocalizedMessage());
		        logger.log(Level.WARNING, "Exception while checking configuration", ipe);
				System.exit(255);
	            freeSpaceCheck = null;
			}
			catch(VerificationException ve)
			{
				// The exception's own message is printed first, followed by the messages of its
				// causes in chain order. Example: a VerificationException caused by an IOException
				// prints both messages, outer first.
				ArrayList<String> causes = new ArrayList();
				enumCauses(ve, causes);
				causes.add(0, ve.getLocalizedMessage());
			    
				if (!causes.isEmpty()) {
					for (String cause : causes)
						System.out.println(cause);
				}
				
				logger.log(Level.WARNING, "Exception while checking configuration", ve);
				System.out.println();
				System.out.println(DeinstallResourceBundle.getString("S_FREE_SPACE_CHECK_FAILED_GENERAL_MSG"));
	            System.exit(255);
		
				freeSpaceCheck = null;
			} 
			catch(Exception e)
			{
				// Any other exception only prints its message, and the check phase runs on to its
				// end.
				System.out.println(e.getLocalizedMessage());
		        freeSpaceCheck = null;
			}
			finally 
			{

		        freeSpaceCheck = null;
		    }
		}
		
		System.out.println();
		System.out.println(CheckCleanResourceBundle.getString("S_CHECK_INSTALL_END_MSG"));
		System.out.println();

		// On Windows the existing deinstall registry key is deleted first and then recreated
		// through an instance, since createOracleKey is not static.
		if (EnvUtil.isWindows())
		{
			CheckInstall ci = new  CheckInstall();
			Deinstall deinstall = new Deinstall();
			deinstall.deleteOracleKey();
			ci.createOracleKey(properties);
			
		}
		
		// Whether this is the last home is stored in the static DeinstallHelper.last_OH flag.
		if (DeinstallHelper.isLastOracleHome())
		{
			DeinstallHelper.last_OH = true;
		}

		return listOfMessages;
		
	}//checkConfig method ends

	/**
	 * Maps the home type to a verification type and asks CVUHelper for its prerequisite XML: RAC
	 * and SI use the database type, SIHA and CRS the clusterware type. TG and any unmapped type,
	 * like a null result, fall back to cv/cvdata/cvu_prereq.xml under frameworkHome; for example
	 * frameworkHome /opt/fw gives /opt/fw/cv/cvdata/cvu_prereq.xml on Unix-like systems.
	 */
	private static String getPreReqXmlPath(String homeType , String frameworkHome)
	{
		String preReqXmlPath = null;

		CVUHelper.VerifyType vfyType = null;

		if((homeType.equals(RAC_HOME) || homeType.equals(SI_HOME)))
		{
			//DB
			vfyType = CVUHelper.VerifyType.DB_INST;
		}
		
		else if(homeType.equals(HA_HOME) || homeType.equals(CRS_HOME))
		{
			//CRS
			vfyType = CVUHelper.VerifyType.CRS_INST;
		}
		
		else if(homeType.equals(CLIENT))
		{
			//Client
			vfyType = CVUHelper.VerifyType.CLIENT_INST;
		}
		
		else if(homeType.equals(GSM_HOME))
		{
			//GSM
			vfyType = CVUHelper.VerifyType.GSM_INST;
		}

		if(vfyType != null)
		{
			preReqXmlPath = CVUHelper.getPreReqXML(vfyType);
		}

		if(preReqXmlPath == null)
		{
			preReqXmlPath = frameworkHome + File.separator + "cv" + File.separator +
					"cvdata" + File.separator +
					"cvu_prereq.xml";
		}

		return preReqXmlPath;
	}

	/**
	 * Writes the ORACLE_HOME value under the DEINSTALL subkey of HKEY_LOCAL_MACHINE, first on the
	 * local node and then, for CRS or RAC homes, on each node in REMOTE_NODES. The stored value is
	 * BOOTSTRAP_DIR, not the home being cleaned. Failures are logged and never stop the run, and a
	 * blank REMOTE_NODES ends the method after the local write.
	 */
	private void createOracleKey(Properties properties)
	{
		String HKLM = "HKEY_LOCAL_MACHINE";
		String subKey = "Software\\Oracle\\DEINSTALL";
		String value = "ORACLE_HOME";
		String homeType = properties.getProperty("HOME_TYPE");
		String Ohome = System.getProperty("BOOTSTRAP_DIR");

		try{
	      OiipwWin32NativeCalls.RegCreateKey(HKLM, subKey);
	      OiipwWin32NativeCalls.RegSetValue(HKLM, subKey, value, Ohome);

		}catch(Exception e){
			logger.log(Level.WARNING, "Exception while creating key on local node", e);
		}
		

		if(homeType.equals("CRS") || homeType.equals(RAC_HOME))
		{
			String remoteNodes = properties.getProperty("REMOTE_NODES");
			if(remoteNodes == null || remoteNodes.trim().length() == 0)
			{
				return;
			}

			String[] remoteNodeslist = remoteNodes.split(",");

			try
			{


				OiipwClusterWindowsOps.registryCreateKey(HKLM, subKey, remoteNodeslist);
				OiipwClusterWindowsOps.registrySetValue(HKLM, subKey, value, Ohome, remoteNodeslist);


			}
			catch(Exception e)
			{
				System.out.println("Exception during Cluster reg cleanup" +e.getMessage());
				logger.log(Level.WARNING, "Exception during Cluster reg cleanup", e);
			}
		}

	}

	/**
	 * Returns the shared static value, so any instance sees the home type from the last
	 * checkConfig run, or an empty string before it.
	 */
	public String getHomeType()
	{
		return s_homeType;
	}

	/**
	 *
	 * @param minVersion : Minimum supported Oracle home version
	 * @return true if home to be deleted is a valid version.
	 */
	private static boolean isValidHomeVersion(String minVersion)
	{
		// Prompts until the answer is yes or no; blank input or end of input counts as no, and any
		// other text repeats the prompt. Returns true only for the localized yes, matched ignoring
		// case.
		String userInput = null;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));

		while (userInput == null)
		{
			String[] msgArgs = new String[]{minVersion, yes, no};
			System.out.println(CheckCleanResourceBundle.getString("S_USER_VERIFY_HOME_VERSION", msgArgs));

			try
			{
				userInput = in.readLine();
				if (userInput != null)
				{
					userInput = userInput.trim();
				}

				if (userInput == null || userInput.equals(""))
				{
					userInput = no;
					continue;
				}

				if (!(userInput.equalsIgnoreCase(yes)) &&
						!(userInput.equalsIgnoreCase(no)))
				{
					userInput = null;

					continue;
				}
			}
			catch (IOException ioe)
			{
				// After an IOException the answer stays unset, so the prompt is shown again.
				logger.log(Level.WARNING, "Exception while checking if home is a valid version", ioe);
			}

		}

		if (userInput.equalsIgnoreCase(yes))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Asks user to specify the home type
	 * @return Home Type
	 */
	private static String askHomeType()
	{
		// Shows a numbered menu until a valid choice arrives: 1 SIDB, 2 RACDB, 3 CRS, 4 SIHA, 5
		// CLIENT, 6 TG, 7 GSM. Blank, non-numeric or out-of-range input prints the invalid message
		// and resets to the sentinel, which keeps the loop going.
		int input = 0;
		String homeType = "NO_HOME_TYPE";

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));

		System.out.println(CheckCleanResourceBundle.getString("S_CHECK_INSTALL_HOME_TYPE_MSG"));

		while (homeType == "NO_HOME_TYPE")
		{
		    System.out.println((CheckCleanResourceBundle.getString("S_CHECK_INSTALL_HOME_TYPE_SIDB")));
			System.out.println((CheckCleanResourceBundle.getString("S_CHECK_INSTALL_HOME_TYPE_RACDB")));
			System.out.println((CheckCleanResourceBundle.getString("S_CHECK_INSTALL_HOME_TYPE_CRS")));
			System.out.println((CheckCleanResourceBundle.getString("S_CHECK_INSTALL_HOME_TYPE_HA")));
			System.out.println((CheckCleanResourceBundle.getString("S_CHECK_INSTALL_HOME_TYPE_CLIENT")));
			System.out.println((CheckCleanResourceBundle.getString("S_CHECK_INSTALL_HOME_TYPE_TG")));
			System.out.println((CheckCleanResourceBundle.getString("S_CHECK_INSTALL_HOME_TYPE_GSM")));


			try
			{
				homeType = in.readLine();
				homeType = homeType.trim();

				if (homeType == null || "".equals(homeType))
				{
					System.out.println((CheckCleanResourceBundle.getString("S_CHECK_INSTALL_HOME_TYPE_INVALID")));
					homeType = "NO_HOME_TYPE";

					continue;
				}

				try
				{
					input = Integer.parseInt(homeType);

					switch (input)
					{
						case 1:
							homeType = SI_HOME;
							break;

						case 2:
							homeType = RAC_HOME;
							break;

						case 3:
							homeType = "CRS";
							break;

						case 4:
							homeType = "SIHA";
							break;

						case 5:
							homeType = CLIENT;
							break;

						case 6:
							homeType = TG_HOME;
							break;

						case 7:
							homeType = GSM_HOME;
							break;

						default:
							System.out.println((CheckCleanResourceBundle.getString("S_CHECK_INSTALL_HOME_TYPE_INVALID")));
							homeType = "NO_HOME_TYPE";

							break;
					}
				}
				catch (NumberFormatException nfe)
				{
					logger.log(Level.WARNING, "Exception while asking home type", nfe);
					System.out.println((CheckCleanResourceBundle.getString("S_CHECK_INSTALL_HOME_TYPE_INVALID")));
					homeType = "NO_HOME_TYPE";
				}
			}
			catch (IOException ioe)
			{
				logger.log(Level.WARNING, "Exception while asking home type", ioe);
			}
		}

		  return homeType;
	}

	/**
	 * Asks user for the list of remote nodes, local node excluded.
	 * @param isRemoteNodesReqd : whether the user must confirm and enter at least one remote node.
	 * @return : comma separated list of remote nodes.
	 */
	private static String askClusterNodes(boolean isRemoteNodesReqd)
	{
		// When remote nodes are required, the user first confirms with an exact, case-sensitive
		// match of the localized yes; any other reply returns an empty string. When they are
		// optional the confirmation is skipped.
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String remoteClusterNodes = "NO_REMOTE_CLUSTER_NODES";
		String response = null;

		if (isRemoteNodesReqd)
		{
			System.out.println(CheckCleanResourceBundle.getString("S_CLUSTERWARE_DOWN_PROMPT_FOR_REMOTE_NODES"));

			String yes = CheckCleanResourceBundle.getString("S_YES_RESPONSE");
			String no = CheckCleanResourceBundle.getString("S_NO_RESPONSE");

			String[] msgArgs = new String[]{yes, no};

			System.out.print(CheckCleanResourceBundle.getString("S_ASK_REMOTE_NODES_OH_CLEAN_MSG", msgArgs));

			try
			{
				response = in.readLine();
			}
			catch (IOException e)
			{
				logger.log(Level.WARNING, "Exception while asking for cluster Nodes", e);
			}
		}
		else
		{
			response = yes;
		}

		if (response != null && response.equals(yes))
		{
			String askRemoteNodes = CheckCleanResourceBundle.getString("S_PROMPT_REMOTE_NODE_MSG");
			System.out.print(askRemoteNodes);

			// Reads until a usable line arrives: one trailing comma is dropped, and an empty line
			// either ends with no remote nodes in the optional case or prints an error and asks
			// again in the required case.
			while (remoteClusterNodes.equals("NO_REMOTE_CLUSTER_NODES"))
			{
				try
				{
					remoteClusterNodes = in.readLine();

					if (remoteClusterNodes.endsWith(","))
					{
						remoteClusterNodes = remoteClusterNodes.substring(0, remoteClusterNodes.length() - 1);
					}

					if (remoteClusterNodes == null || remoteClusterNodes.length() == 0)
					{
						if (isRemoteNodesReqd == false)
						{
							remoteClusterNodes = "";
							break;
						}

						System.out.println(CheckCleanResourceBundle.getString("S_CHECK_INVALID_REMOTE_NODES"));
						remoteClusterNodes = "NO_REMOTE_CLUSTER_NODES";
					}

				} catch (IOException ioe) {
					logger.log(Level.WARNING, "Exception while asking for cluster Nodes", ioe);
				}
			}
		}
		else
		{
			remoteClusterNodes = "";
		}

		// Example: typing "n1,n2" on host n1 returns "n2", since the local host is removed by its
		// short or full name.
		if(remoteClusterNodes!=null && remoteClusterNodes.length()>0)
		{
			List<String> remoteNodesList = removeLocalHost(remoteClusterNodes.split(","));
			remoteClusterNodes = InstallHelper.convertListToCSVString(remoteNodesList);
		}

		return remoteClusterNodes;
	}
	
	/**
	 * Remove the current host name from the given host name list.
	 * @param nodeNames Host name list
	 * @return Updated host name list, excluding local host.
	 */
	private static List<String> removeLocalHost(String[] nodeNames)
	{
		// Keeps the input order and any duplicates, and skips null entries. Example: [n1, N2,
		// n1.dom] on host n1 with full name n1.dom gives [N2].
		List<String> nodeNamesList = new ArrayList();

		if (nodeNames != null && nodeNames.length > 0)
		{
			//Get local machine info of current host.
			MachineInfo machineInfoInst = MachineInfo.getInstance();
			String localHostName = machineInfoInst.getLocalMachineName();
			String localHostFQDN = machineInfoInst.getFullHostName();

			for (String nodeName : nodeNames)
			{
				//Skip the local host, matched by short or full host name.
				if (nodeName != null  && !nodeName.equalsIgnoreCase(localHostName)
					&& !nodeName.equalsIgnoreCase(localHostFQDN))
				{
					nodeNamesList.add(nodeName);
				}
			}
		}

		return nodeNamesList;
	}

	/**
	 * Gets the remote nodes (comma separated list) from the given CRS home.
	 * @param crsHome : Is the CRS Home to get the remote nodes from.
	 * @return : A comma separated string of remote nodes.
	 */
	private static String getRemoteNodes(String crsHome)
	{
		// Builds the list from the historical cluster nodes of crsHome, skipping the local machine
		// name ignoring case; no nodes give an empty string. Example: [n1, n2, n3] on n1 builds
		// "n2,n3,", and the trailing comma is removed to give "n2,n3".
		CRSInfo crsInfo = CRSInfo.getInstance();
		String localNode = MachineInfo.getInstance().getLocalMachineName();

		List<String> nodeList = crsInfo.getHistoricalClusterNodes(crsHome);

		StringBuilder remoteNodes = new StringBuilder();
		if(nodeList != null && !nodeList.isEmpty())
		{
			for (String s : nodeList)
			{   
				if(!s.equalsIgnoreCase(localNode))
					{
					    remoteNodes.append(s).append(",");
					}
			}

		}

		if(remoteNodes.length() > 0 && remoteNodes.charAt(remoteNodes.length()-1) == ',')
		{
			remoteNodes = remoteNodes.deleteCharAt(remoteNodes.length()-1);
		}

		return remoteNodes.toString();
	}

	private static void queryInventory(Properties properties, String homeLoc) throws FatalException
	{
		// Sets s_homeType from the first product registered for homeLoc in the central inventory,
		// falling back to a valid HOME_TYPE property and then a prompt, and checks the home
		// version against MinimumSupportedVersion. Without a central inventory only the home type
		// is settled and no version check is done.
		String componentName = "";
		String homeType = "NO_HOME_TYPE";
		String rsp_homeType = "NO_HOME_TYPE";
		OiiiVersion homeVersion = null;

		String minVersionStr = properties.getProperty("MinimumSupportedVersion");
		List<NameVersion> products = InstallManager.getInventory().getProducts(homeLoc);
		
		if (InstallManager.getInventory().isCentralInventoryExist()) 
		{
			if(!CollectionUtil.isEmpty(products))
			{
				NameVersion product = products.get(0);
				componentName = product.getName();
				homeVersion = new OiiiVersion(product.getVersion());
				s_oracleBase = InstallManager.getInventory().getOracleBase(homeLoc);
				
				// A clusterware product is SIHA when HA is configured and CRS when clusterware is
				// configured. Otherwise, unless the run is local, remote nodes from a prompt or
				// REMOTE_NODES decide: any node makes it CRS, none makes it SIHA. An
				// InstallException keeps the sentinel so the fallback applies.
				if ("oracle.crs".equals(componentName)) 
				{
					CRSInfo crsInfo = CRSInfo.getInstance();
					boolean bHAConfigured = false;
					try {
						bHAConfigured = crsInfo.isHAConfigured();
						if (bHAConfigured)
						{
							homeType = "SIHA";
						} 
						else 
						{
							boolean bCRSConfigured = crsInfo.isCRSConfigured();
							if (bCRSConfigured)
							{
								homeType = "CRS";
							} 
							else 
							{
							    if(!Boolean.valueOf(properties.getProperty(CheckInstall.localFlag, "false"))){
								   
								   boolean isSilent = Boolean.valueOf(properties.getProperty("silent", "false"));
									   
								   String remoteNodes = "";
								   
								   if(!isSilent){
									   remoteNodes = askClusterNodes(false);
									   if(remoteNodes != null && remoteNodes.length() > 0){
										   // Nodes given at the prompt are stored so the node
										   // discovery in checkConfig finds them in REMOTE_NODES.
										   properties.put("REMOTE_NODES", remoteNodes);
									   }		   
								   }	
								   else{
									   remoteNodes = (String)properties.get("REMOTE_NODES");
								   }
								   
								   if(remoteNodes != null && remoteNodes.length() > 0){
								       homeType = "CRS";
					               }
								   else
								   {
								       homeType = "SIHA";
								   }
							    }
							    else{
								   homeType = "SIHA";
							    }
							}
						}
					} catch (InstallException e) {
						logger.log(Level.WARNING, "Exception while querying inventory", e);
					}
				} 
				else if ("oracle.server".equals(componentName)) 
				{
					// Check if the oracle home is a RAC home or not.

					OracleHomeUtil ohUtil = OracleHomeUtil.getInstance();
					
					// A server product counts as RAC when RAC is enabled in the home, otherwise as
					// single instance.
					if(ohUtil.isRACEnabled(homeLoc))
					{
						homeType = "RACDB";
					}
					else
					{
						homeType = "SIDB";
					}
				} 
				else if ("oracle.client".equals(componentName)) 
				{
					homeType =  CLIENT;
				} 
				else if (componentName.equals("oracle.tg"))
				{
					homeType = TG_HOME;
				}
				else if (componentName.equals("oracle.dslm"))
				{
					homeType = GSM_HOME;
				}
				else 
				{
					// Any other component gives an empty home type, which is not the sentinel, so
					// neither the property fallback nor the prompt is used.
					homeType = "";
				}
				
			}
			else
			{
				// No product registered for the home leaves the sentinel, which triggers the
				// property fallback and then the prompt.
				homeType = "NO_HOME_TYPE";
			}
			
			if(homeType == "NO_HOME_TYPE")
			{
				homeType = getHomeTypeFromProperties(properties);
				if(homeType == null)
				{
					homeType = askHomeType();
				}
			}
			// Version order of precedence: the inventory version, then ORACLE_HOME_VERSION, then
			// ORACLE_HOME_VERSION_VALID (true means assume the minimum), and only then a prompt.
			if(homeVersion != null){
				properties.setProperty("ORACLE_HOME_VERSION",homeVersion.getVerString() );
			}
			else
			{
				String propertiesHomeVersion = properties.getProperty("ORACLE_HOME_VERSION");
				if(propertiesHomeVersion != null)
				{
					//set the version for checks later 
					homeVersion = new OiiiVersion(propertiesHomeVersion);
				}
				else{
					//If the VALID property is set compare with minimum version to set later
					String validVersionVal = properties.getProperty("ORACLE_HOME_VERSION_VALID");
					if(validVersionVal != null){
						Boolean validVersion = new Boolean(validVersionVal);
						if(validVersion){
							homeVersion = new OiiiVersion(minVersionStr);
						}
						else{		
							homeVersion = new OiiiVersion("0.0.0.0.0"); //Setting homeVersion to below minimum version 
							                                    //so that execution stops at correct point
						}
					}
					else //When the valid version property is not provided, ask the user
					{
						if (!isValidHomeVersion(minVersionStr)){
						   homeVersion = new OiiiVersion("0.0.0.0.0"); //Setting homeVersion to below minimum version 
		                                               //so that execution stops at correct point
						}
						else{
							homeVersion = new OiiiVersion(minVersionStr); //Assume the home version to be the minimum 
		                                                              //version for rest of the checks
						}
					}
				}
			}
			
			OiiiVersion minVersion = new OiiiVersion(minVersionStr);
			// laterThan returning true means the home is below the minimum, which is fatal; a home
			// equal to the minimum passes, and 0.0.0.0.0 fails against any higher minimum. On
			// success ORACLE_HOME_VERSION_VALID is set, so a later call on the same properties
			// assumes the minimum instead of prompting.
			boolean homeLessThanMin = minVersion.laterThan(homeVersion);
			if(homeLessThanMin){
				String[] msgArgs = new String[]{minVersionStr};
				throw new FatalException(CheckCleanResourceBundle.getString("S_HOME_VERSION_INVALID_ERR", msgArgs));
				
			}
			else
				properties.setProperty("ORACLE_HOME_VERSION_VALID", "true");
			System.out.println("");
		}
		else	  
		{
			// Without a central inventory the home type comes from a valid HOME_TYPE property or
			// from the prompt.
			System.out.println(CheckCleanResourceBundle.getString("S_CHECK_INSTALL_INVENTORY_DOES_NOT_EXIST"));
			// Store the home from response file if it is present
			rsp_homeType = getHomeTypeFromProperties(properties);
			if(rsp_homeType != null)
				homeType = rsp_homeType;
				
			else
				homeType = askHomeType();
		}

		s_homeType = homeType;
	}

	private static String getHomeTypeFromProperties(Properties properties)
	{
		// Returns HOME_TYPE only when it matches one of the seven codes exactly, case included;
		// anything else, or a missing key, gives null so the caller prompts.
		String rspHomeType = properties.getProperty("HOME_TYPE");

		if (rspHomeType != null && (rspHomeType.equals(CheckInstall.SI_HOME)
			|| rspHomeType.equals(CheckInstall.RAC_HOME)
			|| rspHomeType.equals(CheckInstall.CRS_HOME)
			|| rspHomeType.equals("SIHA")
			|| rspHomeType.equals(CheckInstall.CLIENT)
			|| rspHomeType.equals(CheckInstall.TG_HOME)
			|| rspHomeType.equals(CheckInstall.GSM_HOME)
			))
		{
			return rspHomeType;
		}

		return null;
	}

	public String getOracleBase()
	{
		return s_oracleBase;
	}

	public static void checkCRSInstall()
	{
	}

	/**
	 * Checks if CRS is running on local node.
	 */
	public static boolean isCRSRunningOnLocalNode(String crshome)
	{
		// Any Throwable, errors included, is logged and reported as not running, so callers treat
		// an unreadable stack like a stopped one.
		boolean crsRunning = false;

		try
		{
			crsRunning = new ClusterwareInfo().isCRSRunning(crshome);
		}
		catch (Throwable e)
		{
			logger.log(Level.WARNING, "Exception while checking if CRS is running in on local node", e);
			crsRunning = false;
		}

		return crsRunning;
	}

	public static void checkDBInstall(String previousServerHome)
	{
		// Acts only for RAC homes on Windows and reads s_homeType, so it must run after
		// queryInventory.
		if (EnvUtil.isWindows())
		{
			if (s_homeType.equals(RAC_HOME))
			{
				checkRACInstallWin(previousServerHome);
			}
		}
	}

	public static void checkRACInstallWin(String previousServerHome)
	{
		// System.setProperty throws NullPointerException for a null value, so previousServerHome
		// must not be null.
		System.setProperty("OLD_ACTIVE_ORACLE_HOME", previousServerHome);
	}

	public static void enumCauses(Throwable throwable, List<String> causes)
	{
		// Walks the cause chain recursively, appending each cause's localized message from the
		// outermost cause inward; a cause with no message is skipped unless it is a
		// NullPointerException, which is recorded by class name. The throwable's own message is
		// not added.
		Throwable cause = throwable.getCause();
		
		if (cause != null)
		{
			String message = cause.getLocalizedMessage();

			if (message != null)
			{
				causes.add(message);
			}
			else if (cause instanceof NullPointerException)
			{
				causes.add("java.lang.NullPointerException");
			}
			
			enumCauses(cause, causes);
		}
	}
	
	public static String computeRemoteNodesFromRemoteInventory(String oracleHome, String crsHome)
	{
		// No remote nodes in the clusterware home's history gives an empty string at once, with no
		// inventory access.
		String allRemoteNodes = getRemoteNodes(crsHome);
		if(allRemoteNodes == null || allRemoteNodes.length() == 0)
		{
			return "";
		}

		// Select only those nodes which are up and running.

		String[] remoteNodesArr = allRemoteNodes.split(",");
		
		// Only live nodes go on to the inventory queries.
		List<String> liveNodes = NodeValidation.getLiveNodes(Arrays.asList(remoteNodesArr),10);
		
		remoteNodesArr = liveNodes.toArray(new String[]{});
		
		String localHostName = MachineInfo.getInstance().getLocalMachineName();
		
		String invPtrLoc = null;
		// The installer's inventory pointer property is cleared while remote inventories are read
		// and put back afterwards, and the scratch path is set to DC_HOME.
		if(!EnvUtil.isWindows()){
			invPtrLoc = System.getProperty("oracle.installer.invPtrLoc");
			System.clearProperty("oracle.installer.invPtrLoc");
		}
		
		System.setProperty("oracle.installer.scratchPath",  System.getProperty("DC_HOME"));
		
		// Narrowing happens in two passes: first the nodes whose inventory registers the same home
		// path, then among those the nodes with the same top-level component and version. Example:
		// live n2 and n3 with only n2 holding a matching home gives "n2".
		RemoteInventoryInfo localInvInfo = RemoteInventoryInfo.getInstance(localHostName);
		
		//Get all nodes with same home location.
		List<String> rNodesSameHomeLoc = localInvInfo.getNodesWithSameHome(remoteNodesArr, oracleHome);
		
		//Get all nodes with same home location, same topLevelCompId and same version.
		List<String> rNodeList = RemoteInventoryInfo.getNodesWithSameHomeTLCompAndVersion(localHostName, rNodesSameHomeLoc.toArray(new String[]{}), oracleHome);
             
		String remoteNodes = InstallHelper.convertListToCSVString(rNodeList);
		
		if(!EnvUtil.isWindows() && invPtrLoc != null)
			System.setProperty("oracle.installer.invPtrLoc", invPtrLoc);
		
		return remoteNodes;
	}

	public static void main(String[] args)
	{
		// Prints the section banners and splits REMOVE_CLUSTER_NODES; none of the checks are run
		// from here.
		new CheckInstall();
		System.out.println("****INVENTORY LOCATION****");
		System.out.println("****NODE LIVLINESS CHECK****");
    	System.out.println();
    	System.out.println();

		System.out.println("****USER EQUIVALENCE CHECK****");

		String cluster_nodes = System.getProperty("REMOVE_CLUSTER_NODES");

		String[] nodes_for_user_equivalence = cluster_nodes.split(",");
	}
	
	
	
}
