package oracle.install.db.deinstall.impl.remote.task;

import java.util.concurrent.ExecutionException;

import oracle.install.db.deinstall.api.RemoteTask;
import oracle.install.db.deinstall.impl.SessionContext;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixInstallUtil;

/**
 * <p>Cleanup : Abstract implementation of a remote task</p>
 * <ul>
 *  <li>Implements the call to the {@link RemoteTask process} method</li>
 *  <li>Initializes the default values to be returned by remote process</li>
 *  <li>Initializes the RemoteNode and SessionContext for the given remote node</li>
 * </ul>
 * 
 */
public abstract class BaseTask
    implements RemoteTask<String>
{
  /**
   * Set only by initialize, so the context must be supplied before call runs.
   */
  protected SessionContext _context;

  /**
   * Default TRUE String returned by {@link RemoteTask process}
   */
  protected static final String TRUE = Boolean.TRUE.toString();

  /**
   * Default FALSE String returned by {@link RemoteTask process}
   */
  protected static final String FALSE = Boolean.FALSE.toString();


  /**
   * Read once when the class loads, so changing the debug setting later does not affect the start
   * and end logging.
   */
  private static boolean isDebug = OiixInstallUtil.isDebug();

  /**
   * Name of the remote node this task acts on; also used as the key into per-node context data.
   */
  protected String node;

  /**
   * Initializes the {@link SessionContext context} and the node on which the process is to be executed
   * @param node RemoteNode to be passed on the task 
   * @param context
   */
  public void initialize(
      String node, 
      SessionContext context)
  {
    // Must run before call, because process implementations read node and the context without null
    // checks.
    this.node = node;
    this._context = context;
  }

  /**
   * <p><ul>Implements {@link java.util.concurrent.Callable Callable} interface for <br/>
   *                  {@link oracle.install.db.deinstall.api.RemoteTaskManager RemoteTaskManager}
   * 
   * @return String returned by the remote process
   * @throws ExecutionException
   */
  public String call()
      throws ExecutionException
  {
    try
    {
      // Start and completion messages are written only in debug mode; the failure message below is
      // always written.
      if(isDebug)
      {
        OiiolTextLogger.appendText("Cleanup : Starting remote execution on node -> "+node);
      }
      // Whatever process returns is passed back unchanged, usually TRUE or FALSE.
      String result = process();
      if(isDebug)
      {
        OiiolTextLogger.appendText("Cleanup : Remote execution completes on node -> "+node);
      }
      return result;
    }
    catch(Exception e)
    {
      // Any exception from process, checked or unchecked, is logged and wrapped, so the caller of
      // the Callable sees it as an ExecutionException.
      OiiolTextLogger.appendText("Cleanup : Remote execution failed on node -> "+node);
      throw new ExecutionException(e);
    }
  }

  /**
   * Get {@link SessionContext context} of the {@link RemoteTask task}.
   * @return {@link SessionContext context}
   */
  protected SessionContext getContext()
  {
    return _context;
  }
}
