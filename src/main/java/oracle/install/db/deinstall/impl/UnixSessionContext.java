package oracle.install.db.deinstall.impl;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import oracle.install.commons.util.CollectionUtil;
import oracle.install.commons.util.StringUtils;
import oracle.install.db.deinstall.util.CleanupLogging;
import oracle.install.db.deinstall.util.CleanupUtil;
import oracle.install.lcm.managers.InstallManager;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixNetOps;

/**
 * UnixSessionContext
 * 
 * Extensions to session context for Unix platform
 * 
 */
public class UnixSessionContext extends SessionContext {

  /*
   * system property listing the nodes where this home was the last home
   */
  private static final String NODES_LAST_HOME = "NodesWithLastHome";
  
  /*
   * file for a specific inventory
   */
  private String invPtr      = null;
  
  /*
   * directory (dirname) for a specific inventory
   */
  private String invPtrDir   = null;
  
  /*
   * default inventory pointer file
   */
  private String defInvPtr   = null;
  
  /*
   * keeps account of remote nodes with same central inventory 
   */
  private Set<String> nodesWithSameInventory = null;
  
  /*
   * nodes on which the default inventory pointer file should be removed
   */
  private Set<String> nodesToRemoveOraInst = null;

  /*
   * does the local node use the default inventory pointer file.
   */
  private boolean localNodeSameDefaultOraInst = false;
  
  /**
   * Set only when there is no local node and the local inventory pointer is the default one; it
   * makes leftOverInvPtrCleanupMsg log the local removal command.
   */
  private boolean localNodeRemoveOraInst = false;
  
  @Override
  public void init() {
    
    super.init();
    nodesToRemoveOraInst = new HashSet<String>();
    nodesWithSameInventory = new HashSet<String>();

    /* 
     * Temporarily clear the inventory pointer property while the unix
     * pointer file location is loaded from system properties, then
     * restore it.
     */
    invPtr = System.getProperty("oracle.installer.invPtrLoc");
    // When no pointer location property is set, the loader is not called and invPtr stays null.
    if ( invPtr != null ) {
      // The property is cleared before the loader runs and put back after it, so the loader reads
      // the other system properties and the caller's value survives.
      System.clearProperty("oracle.installer.invPtrLoc");
      OiipgPropertyLoader.setUnixPtrFileLocFromSysProps();
      System.setProperty("oracle.installer.invPtrLoc", invPtr);
    }
   
    defInvPtr = InstallManager.getInventory().getDefaultInvPtr();

    OiiolTextLogger.appendText("Cleanup : Unix session invPtr -> " + invPtr );
    OiiolTextLogger.appendText("Cleanup : Unix session defInvPtr -> " + defInvPtr );
  }
  
  /**
   * records information about nodes with same inventory as default inventory
   * it is needed to determine nodes to update default inventory.
   */
  public void processNodeRemoval() {
    
    // A node counts as sharing the default pointer only when the chosen pointer file and the
    // default one name the same inventory.
    if ( CleanupUtil.isSameInventory(this.invPtr, this.defInvPtr) ) {
      if ( getLocalNode() == null )
        this.localNodeSameDefaultOraInst = true;
      else
        nodesWithSameInventory.add(getLocalNode());
    }
    
    // A null local node means a single-node session, tracked by the boolean flags; otherwise the
    // node name goes into the sets.
    if ( getLocalNode() == null ) {
      if (this.localNodeSameDefaultOraInst) 
        this.localNodeRemoveOraInst = true;
    }
    else {
      // The local node was added to nodesWithSameInventory just above when it shares the default
      // pointer, so this call also marks it for removal.
      processNodeRemoval(getLocalNode());
    }
  }
  
  /**
   * determines if the remote node's inventory has to be cleaned.
   * @param remoteNode
   */
  public void processNodeRemoval(String remoteNode) {
    // Only nodes already recorded as sharing the default inventory are marked, so
    // addNodeWithSameInv must run before this for remote nodes.
    if ( this.nodesWithSameInventory.contains(remoteNode) )
      this.nodesToRemoveOraInst.add(remoteNode);
  }
  
  /**
   * maintain a list of nodes with same central inventory
   * @param remoteNode
   */
  public synchronized void addNodeWithSameInv(String remoteNode) {
    this.nodesWithSameInventory.add(remoteNode);
  }
  
  /**
   * instructions to remove oraInst.loc on the nodes, that have the same
   * inventory pointed to by oracle.installer.invPtrLoc as default.
   */
  public void leftOverInvPtrCleanupMsg() {

    // The single-node path logs only local commands and records the full host name; the multi-node
    // path joins node names with commas.
    if ( getLocalNode() == null ) {
      if (this.localNodeRemoveOraInst) {
        String args[] = {"rm -r " + defInvPtr};
        CleanupLogging.logRemoveCmd("S_CLEANUP_DELETE_ORAINST_ON_LOCALNODE", args);
      }
      if ( isLocalNodeLastHome() ) 
        System.setProperty(NODES_LAST_HOME, OiixNetOps.getFullHostName());
    } else {
      
      if ( !CollectionUtil.isEmpty(nodesToRemoveOraInst) ) {
        
        // HashSet order is not fixed, so the order of names in the message can change from run to
        // run.
        String[] nodesArr = nodesToRemoveOraInst.toArray(new String[0]);
        String nodesStr = OiixFunctionOps.implodeList(nodesArr, ",");
      
        String[] args = {"rm -r " + defInvPtr, nodesStr};
        CleanupLogging.logRemoveCmd("S_CLEANUP_DELETE_ORAINST_ON_NODES", args);
      }
    
      Set<String> nodes = getNodesLastHome();
    
      // set system property with the list of nodes where this was the last home
      if ( !CollectionUtil.isEmpty(nodes) ) {
        String nodesStr = OiixFunctionOps.implodeList(nodes.toArray(new String[0]), ",");
        System.setProperty(NODES_LAST_HOME, nodesStr);
      }
    }
  }
  
  @Override
  public boolean validateInputs() {
    
    boolean valid = super.validateInputs();
    
    if ( !valid ) 
      return false;
    
    // check inventory file
    if ( !StringUtils.isNullOrBlank(invPtr, true) ) {
      File invPtrFile = new File(invPtr);
      // A pointer file that does not exist fails validation before invPtrDir is set, so invPtrDir
      // stays null.
      if ( !invPtrFile.exists() ) {
        CleanupLogging.logInvalidInventory(invPtr);
        return false;
      } else {
        // get the directory path
        invPtrDir = invPtrFile.getParent();
      }
    } 
    else {
      // no inventory specified: in API mode, inventory operations
      // are not allowed
      if ( isAPIMode() )
        setIsInvOpAllowed(false);
    }
    return true;
  }
  
  public String getInvPtr() {
    return this.invPtr;
  }
  
  public String getDefInvPtr() {
    return this.defInvPtr;
  }
  
  public String getInvPtrDir() {
    return this.invPtrDir;
  }

}
