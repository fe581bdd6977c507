package oracle.install.db.deinstall.impl.remote.task;

import oracle.install.db.deinstall.impl.UnixSessionContext;

/**
 * <p>Abstract implementation of a Unix remote task</p>
 * <ul>
 *  <li>extends {@link BaseTask}</li>
 *  <li>Initializes a {@link UnixSessionContext context} for the given remote node</li>
 * </ul>
 * 
 */
abstract public class UnixTask
    extends BaseTask
{
  /**
   * Get {@link UnixSessionContext context} of the {@link RemoteTask task}.
   */
  @Override
  protected UnixSessionContext getContext()
  {
    // The cast assumes the task was initialized with a UnixSessionContext; any other context fails
    // here with ClassCastException.
    return (UnixSessionContext) _context;
  }
}
