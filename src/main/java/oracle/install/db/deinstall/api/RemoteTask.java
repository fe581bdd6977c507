/*
 * Declares work aimed at one remote node, where initialize binds the node name and SessionContext
 * and process returns a result of type V. Extending Callable lets such tasks go to an executor,
 * and the constants name the kinds of remote task.
 */
package oracle.install.db.deinstall.api;

import java.util.concurrent.Callable;

import oracle.install.db.deinstall.impl.SessionContext;

public interface RemoteTask<V> extends Callable<V>{
	public static final String INV_PTR_SETUP = "RemoteInvPtrSetup";
	public static final String SERVICE_CLEAN = "RemoteServiceClean";
	public static final String PATH_CLEAN = "RemotePathClean";
	public static final String WIN_FOLDER_CLEAN = "RemoteWinFolderClean";
	public static final String CENTRAL_INV_CLEAN = "RemoteInventoryClean";
	public static final String ORACLE_BASE_CLEAN = "RemoteOracleBaseClean";
	public void initialize(final String remoteNode, final SessionContext context);
	public V process();
}
