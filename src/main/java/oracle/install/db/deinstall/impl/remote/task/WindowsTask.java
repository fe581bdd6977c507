package oracle.install.db.deinstall.impl.remote.task;

import oracle.install.db.deinstall.core.WindowsRegistry;
import oracle.install.db.deinstall.impl.WindowsSessionContext;

/**
 * <p>Abstract implementation of a Windows remote task</p>
 * <ul>
 *  <li>extends {@link BaseTask}</li>
 *  <li>Initializes a {@link WindowsSessionContext context} for the given remote node</li>
 * </ul>
 * 
 */
public abstract class WindowsTask
    extends BaseTask
    implements WindowsRegistry
{
  /**
   * Get {@link WindowsSessionContext context} of the {@link RemoteTask task}.
   */
  @Override
  protected  WindowsSessionContext getContext()
  {
    // The cast assumes the task was initialized with a WindowsSessionContext; any other context
    // fails here with ClassCastException.
    return (WindowsSessionContext) _context;
  }
}
