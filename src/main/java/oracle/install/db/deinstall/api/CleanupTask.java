/*
 * Declares one unit of deinstall work bound to a SessionContext by initialize, with a boolean step
 * each for services, home detach, references, home, inventory and base, plus a name.
 */
package oracle.install.db.deinstall.api;

import oracle.install.db.deinstall.impl.SessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;

public interface CleanupTask {
	public void initialize(SessionContext context) throws OiifbEndIterateException; 
	public boolean cleanServices();
	public boolean detachHome() throws OiifbEndIterateException;
	public boolean cleanReference();
	public boolean cleanHome();
	public boolean cleanInventory();
	public boolean cleanBase();
	public String getName();
}
