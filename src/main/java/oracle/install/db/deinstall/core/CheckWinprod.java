/*
 * On Windows, finds which of a fixed set of Windows components are installed in the home named by
 * the ORACLE_HOME property, stores their short labels in COMPS_TO_REMOVE, and prints and returns
 * one message listing them. On other platforms it prints nothing and returns an empty list.
 * Component homes come from CentralInventoryParser, with an extra registry check for one
 * component.
 */
package oracle.install.db.deinstall.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import oracle.install.lcm.util.EnvUtil;
import oracle.ops.util.FatalException;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiix.OiixRegistryOps;

public class CheckWinprod {
  /**
   * checkConfig()
   * 
   * Checks inventory.xml for components which need to be removed
   *
   * @return list of messages, which need to be sent to the user
   * @throws FatalException
   */
   
   public static List checkConfig(Properties properties) throws FatalException
   {
       //List to hold the messages
       List listOfMessages = new ArrayList();

       String s_WinprodMsg = "";
       
       // Keys are the inventory component names searched for, and values are the labels joined
       // into the message.
       HashMap winprodCompMap = new HashMap();
       winprodCompMap.put("oracle.aspnet_2", "asp.net");
       winprodCompMap.put("oracle.clrintg.ode_net_2", "ode.net");
       winprodCompMap.put("oracle.ntoramts", "oramts" );
       winprodCompMap.put("oracle.ntoledb", "ntoledb");
       winprodCompMap.put("oracle.ntoledbolap", "oledbolap" );
       winprodCompMap.put("oracle.ntoledb.odp_net_2", "odp.net" );
       winprodCompMap.put("oracle.oo4o", "oo4o" );

       // Windows platform supports winprod only
       if (EnvUtil.isWindows())
       {
           System.out.println(CheckCleanResourceBundle.getString("S_CHECK_WINPROD_START_MSG" ));
           System.out.println();
           // Must run before COMPS_TO_REMOVE is read below, since queryComps writes it into this
           // same Properties object.
           queryComps(winprodCompMap, properties);
           // COMPS_TO_REMOVE is set by queryComps only when at least one component matched.
           s_WinprodMsg = CheckCleanResourceBundle.getString( "S_WINPROD_COMPS_MSG" )+ properties.getProperty("COMPS_TO_REMOVE", "");

           System.out.println();
           System.out.println( s_WinprodMsg );
           System.out.println();
           System.out.println(CheckCleanResourceBundle.getString("S_CHECK_WINPROD_END_MSG" ));
           System.out.println();

           listOfMessages.add( s_WinprodMsg );
       }

       return listOfMessages;
   }
  
  
  private static void queryComps(HashMap CompMap, Properties properties)
  {

      Vector listOfHomes = new Vector();
      String listOfComps = "";

      CentralInventoryParser cip = new CentralInventoryParser();
      // ORACLE_HOME must be set, since a null value would fail at endsWith.
      String oraHome = properties.getProperty("ORACLE_HOME");
      // strip a trailing backslash before comparing
      if (oraHome.endsWith("\\"))
          oraHome = oraHome.substring(0, oraHome.length()-1);
      // HashMap iteration order is not fixed, so the label order in the result may vary.
      for(Iterator iter = CompMap.keySet().iterator(); iter.hasNext(); )
        {
          String Component = (String) iter.next();

          listOfHomes = cip.getListOfOH(Component);
          // For this component the registry value is read as a path, and the home is the text
          // before its last "bin" minus the separator, so C:\app\db\bin\x.dll gives C:\app\db. If
          // that differs from ORACLE_HOME, the component is skipped.
          if (Component.equals("oracle.ntoledb"))
          {
              String key = "HKEY_CLASSES_ROOT";
              String subKey = "CLSID\\{3F63C36E-51A3-11D2-BB7D-00C04FA30080}\\InprocServer32";
              String value = "";
              try {
                  if (OiixRegistryOps.RegValueExists(key, subKey, value))
                  {
                      String oracleHomeContainingDll = OiixRegistryOps.RegGetValue(key, subKey, value);
                      int lastIndex = oracleHomeContainingDll.lastIndexOf("bin");
                      if (lastIndex != -1) {
                          String oracleHome = oracleHomeContainingDll.substring(0, lastIndex-1);
                          if (!oraHome.equalsIgnoreCase(oracleHome))
                              continue;
                      }
                }
              } catch (OiilNativeException e){
                    System.out.println("Exception during trying to find oracle home when component is ntoledb" + e.getMessage());
                    e.printStackTrace();
              }
          }

          // Upper-casing matches the form that getListOfOH returns.
          if(listOfHomes != null && listOfHomes.contains(oraHome.toUpperCase()))
      {
               // Later matches append with a comma, and the first match is taken by the next check
               // while the initial empty literal is still held. Keeping this order stops the first
               // label from being added twice, so oo4o then odp.net gives "oo4o,odp.net".
               if (listOfComps != null && listOfComps.length() > 0)
           {
               listOfComps = listOfComps + "," + CompMap.get(Component);
           }
               if (listOfComps == "")
               {
                   listOfComps = (String) CompMap.get(Component);
               }
          }
      }

      if (listOfComps != null && listOfComps.length() > 0)
      {
          properties.setProperty("COMPS_TO_REMOVE", listOfComps);
      }
  }

}
