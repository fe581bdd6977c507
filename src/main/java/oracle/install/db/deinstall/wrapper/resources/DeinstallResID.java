package oracle.install.db.deinstall.wrapper.resources;

import java.util.ListResourceBundle;

/**
 * English message bundle of the deinstall tool's start and of the messages the check phase takes
 * from it. Texts with placeholders are formatted with MessageFormat by DeinstallResourceBundle.
 */
public class DeinstallResID extends ListResourceBundle
{
  /**
   * Texts with placeholders go through MessageFormat, so a literal apostrophe in them must be
   * doubled.
   */
  static final Object[][] mesgKey = {
    { "S_EXITSTRING_MSG", "Exited from the deinstall tool. Nothing was removed from the Oracle home." },
    { "S_FREE_SPACE_CHECK_FAILED", "The free space check of the temporary directory on the cluster nodes could not be completed." },
    { "S_FREE_SPACE_CHECK_FAILED_GENERAL_MSG", "Make sure that the temporary directory has at least 400 MB of free space on every cluster node, then run the tool again." },
    { "S_ERROR", "Error: {0}" },
    { "S_CAUSE", "Cause: {0}" },
    { "S_ACTION", "Action: {0}" },
    { "S_NODE", "Node: {0}" },
    { "S_DEINSTALL_RACDB_FROM_RIM_NODE_ERR", "The database home cannot be deinstalled from this node, because it is a RIM node of the cluster. Run the tool from a hub node, or use the -local option to deinstall the home on this node only." },
    { "S_CHECK_SUMMARY_MSG", "####################### CHECK OPERATION SUMMARY #######################" },
    { "S_CLEAN_SUMMARY_MSG", "####################### DEINSTALL CLEAN OPERATION SUMMARY #######################" },
  };

  public Object[][] getContents()
  {
    // The shared array itself is returned.
    return mesgKey;
  }
}
