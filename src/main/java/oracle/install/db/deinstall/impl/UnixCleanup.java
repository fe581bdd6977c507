/*
 * Unix flavor of the generic cleanup: preparation does nothing, disposal reports leftover
 * inventory-pointer cleanup through the context, which is created once on first use.
 */
package oracle.install.db.deinstall.impl;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;

public class UnixCleanup extends GenericCleanup {

  private UnixSessionContext _context = null;

  @Override
  protected void preparePlatform() throws OiifbEndIterateException {
  }

  @Override
  protected void disposePlatform() {
    getContext().leftOverInvPtrCleanupMsg();
  }

  @Override
  protected UnixSessionContext getContext() {
    // Built lazily on first call and then reused, so every caller shares one context.
    if (_context == null) {
      _context = new UnixSessionContext();
    }
    return _context;
  }

}
