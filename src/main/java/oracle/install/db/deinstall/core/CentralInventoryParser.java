/*
 * Reads the central inventory through InstallManager to answer questions about Oracle homes: the
 * first CRS home and its nodes, the nodes of a given home, the homes holding a component, and the
 * latest other home with the oracle.server product. On a non-Windows system each inventory query
 * first checks the oracle.installer.invPtrLoc system property and returns an empty result without
 * reading the inventory when it is null or blank. Node lists come back as comma-joined strings
 * built by getClusterNodesForOH.
 */
package oracle.install.db.deinstall.core;

import java.util.List;
import java.util.Vector;

import oracle.install.commons.util.CollectionUtil;
import oracle.install.commons.util.StringUtils;
import oracle.install.lcm.bean.Home;
import oracle.install.lcm.bean.NameVersion;
import oracle.install.lcm.managers.InstallManager;
import oracle.install.lcm.util.EnvUtil;

public class CentralInventoryParser {
  /**
   * Filled only as a side effect of getCRSHome, and null until a CRS home has been found.
   */
  private String crsNodeList;
  
  public String getCrsNodeList() {
      return crsNodeList;
  }
  
  /**
   * Only the first CRS home in the inventory list is used; with none, the result is "" and
   * crsNodeList keeps its earlier value.
   */
  public String getCRSHome() {
      String crsHome = "";
      
      String invPtrLoc =  System.getProperty("oracle.installer.invPtrLoc");
      if(!EnvUtil.isWindows() && StringUtils.isNullOrBlank(invPtrLoc))
          return "";

      List<Home> crsHomes = InstallManager.getInventory().getCRSHomes();
      if( !CollectionUtil.isEmpty(crsHomes) ) {
          Home home = crsHomes.get(0);
          crsHome = home.getLocation();
          crsNodeList = this.getClusterNodesForOH(home.getNodes());
      }

      return crsHome;
  }


  /**
   * Returns the comma-joined nodes of the first inventory home whose location matches inputOH, or
   * "" when none matches; exceptions are printed and swallowed.
   */
  public String OracleHomeNodesFromCI(String inputOH ) 
  {
      String tempOH;
      String nodeList = "";

      String invPtrLoc =  System.getProperty("oracle.installer.invPtrLoc");
      if(!EnvUtil.isWindows() && StringUtils.isNullOrBlank(invPtrLoc))
          return "";

      try {
          List<Home> homes = InstallManager.getInventory().getHomes();
          if( !CollectionUtil.isEmpty(homes) ) {
              for(Home home: homes) {
                  tempOH = home.getLocation();
                  if (StringUtils.equals(tempOH, inputOH, true)) {
                      nodeList = this.getClusterNodesForOH(home.getNodes());
                      break;
                  }
              }
          }
      } catch (Exception e){
          e.printStackTrace();
      }

      return nodeList;
  }

  /**
   * Example: [node1, node2] gives "node1,node2", and a null or empty list gives "". Each node is
   * followed by a comma, so the final substring drops the trailing one.
   */
  public String getClusterNodesForOH( List<String> nodes ) {
      String nodeList = "";

      if( !CollectionUtil.isEmpty(nodes) ) {
          for( String node : nodes){
              nodeList = nodeList +  node + ',';
          }
          if( nodeList.length() > 0 ){
              nodeList = nodeList.substring(0, nodeList.length() - 1);
          }
      }
      
      return nodeList;
  }
  
  public Vector getListOfOH( String component ) {
      return this.getListOfOH( "", component );
  }
  
  /**
   * Collects, in inventory order, the homes whose component list holds the exact component name,
   * upper-cased, so callers must compare against an upper-cased home; an error is printed and the
   * homes gathered so far are returned.
   */
  public Vector getListOfOH( String inventory, String component ) {
      String invPtrLoc = System.getProperty("oracle.installer.invPtrLoc");
      Vector<String> retVec = new Vector<String>();
      if(!EnvUtil.isWindows() && StringUtils.isNullOrBlank(invPtrLoc))
          return retVec;
      
      try {
          List<Home> homes = InstallManager.getInventory().getHomes();
          if( !CollectionUtil.isEmpty(homes)) {
              for(Home home: homes) {
                  List<String> components = InstallManager.getInventory().getComponents(home.getLocation());
                  if( !CollectionUtil.isEmpty(components)) {
                      if( components.contains(component))
                          retVec.add( home.getLocation().toUpperCase());
                  }
              }
          }
      } catch (Exception e) {
          e.printStackTrace();
      } 
 
      return retVec;
  }

  /**
   * Picks the home other than oracleHome that has the oracle.server product, a non-blank node list
   * and the largest inventory index. Example: A index 1, B index 3 equal to oracleHome, and C
   * index 2 give C.
   */
  public String getPreviousServerOH( String oracleHome ) {
      String latestHome = "";
      String invPtrLoc = System.getProperty("oracle.installer.invPtrLoc");
      if (!EnvUtil.isWindows() && StringUtils.isNullOrBlank(invPtrLoc))
          return "";

      try {
          List<Home> homes = InstallManager.getInventory().getHomes();
          if( CollectionUtil.isEmpty(homes))
              return "";
          int indexServerHome =0; 
          for (Home home: homes) {
              List<NameVersion> products = InstallManager.getInventory().getProducts(home.getLocation());
              if (products != null) {
                  for( NameVersion prod: products) {
                      // Each break below leaves only the product loop, so the search goes on with
                      // the next home.
                      if (StringUtils.equals(prod.getName(), "oracle.server")) {
                          //skipping the current OH 
                          if (StringUtils.equals(home.getLocation(), oracleHome))
                              break;
                          //Check if it is local 
                          String ohNodes = OracleHomeNodesFromCI(home.getLocation());
                          if (StringUtils.isNullOrBlank(ohNodes))
                              break;
                          //Check if it is already newer than the latest run 
                          if (home.getIndex() > indexServerHome) {
                              latestHome = home.getLocation();
                              indexServerHome = home.getIndex();
                              break;
                          }
                      }
                   }
                } //products
            } //homes
            
        } catch (Exception e) {
            // Any inventory error drops a partial result and returns "".
            e.printStackTrace(); 
            return "";
        }
        
        return latestHome; 
    }
    
    
    public static void main(String args[]) {
        
    }

}
