/*
 * Declares the methods of a deinstall cleanup run: setup from a Properties object, input
 * validation, preparation, remote and local cleaning, release, and queries for an exit code,
 * message and summary lines. The string constants give fixed names, such as ORACLE_HOME,
 * ORACLE_BASE and REMOTE_NODES, that implementations and callers share.
 */
package oracle.install.db.deinstall.api;

import java.util.List;
import java.util.Properties;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;

public interface Cleanup {
	public static final String HOME = "ORACLE_HOME";
	public static final String HOME_NAME = "ORACLE_HOME_NAME";
	public static final String ORACLE_BASE = "ORACLE_BASE";
	public static final String REMOTE_NODES = "REMOTE_NODES";
	public static final String LOCAL_NODE = "LOCAL_NODE";
	public static final String SKIP_LOCAL_HOME_DELETION = "oracle.installer.skipLocalHomeDeletion";
	public static final String SKIP_REMOTE_HOME_DELETION = "oracle.installer.skipRemoteHomeDeletion";
	public static final String CLEANUP_BASE = "CLEANUP_ORACLE_BASE";
	public static final String CLEANUP_INVENTORY = "CLEANUP_CENTRAL_INVENTORY";
	public static final String OBASE_CLEANUP_PTR = "oracle.installer.OBaseCleanupPtrLoc";
  public static final String REGISTRY_CLEANUP_PTR = "WindowsRegistryCleanupList";
	public static final String IGNORECLUSTER = "IGNORECLUSTER";
	public static final String SHARED_HOME = "oracle.installer.sharedHome";
	public static final String LOCAL = "oracle.installer.local";
	public static final String REMOTE = "oracle.installer.remote";	
	public static final String DEATCH_HOME = "oracle.installer.detachHome";
	
	public static final String CRS_LOCATION = "oracle.installer.crsLocation";
	public static final String CLUSTER_ENABLED = "oracle.installer.clusterEnabled";
	public void initialize(Properties cmdProps);
	public boolean validateInputs();
	public void prepare() throws OiifbEndIterateException;
	/**
	 * The remote and local cleaning steps report success as a boolean, and like prepare they may
	 * end with an OiifbEndIterateException.
	 */
	public boolean cleanRemote() throws OiifbEndIterateException;
	public boolean cleanLocal() throws OiifbEndIterateException;
	public void dispose();
	/**
	 * The exit code and message are kept apart from the boolean step results, and getCleanSummary
	 * returns the lines to report.
	 */
	public int getExitCode();
	public String getExitMessage();
	public List<String> getCleanSummary();
}
