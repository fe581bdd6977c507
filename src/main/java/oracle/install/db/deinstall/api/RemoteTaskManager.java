package oracle.install.db.deinstall.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import oracle.install.db.deinstall.impl.SessionContext;
import oracle.install.db.deinstall.impl.remote.task.InventoryTask;
import oracle.install.db.deinstall.impl.remote.task.OracleBaseTask;
import oracle.install.db.deinstall.impl.remote.task.UnixInvPtrTask;
import oracle.install.db.deinstall.impl.remote.task.WinFolderTask;
import oracle.install.db.deinstall.impl.remote.task.WinInventoryTask;
import oracle.install.db.deinstall.impl.remote.task.WinPathTask;
import oracle.install.db.deinstall.impl.remote.task.WinServiceTask;
import oracle.install.lcm.util.EnvUtil;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Runs a {@link RemoteTask}, chosen by its name constant, on a set of remote nodes: one task per
 * node, all in parallel, and waits until every node is done.
 */
public class RemoteTaskManager {

  private final SessionContext _context;

  public RemoteTaskManager(SessionContext context) {
    _context = context;
  }

  /**
   * Runs the named task on each node and waits for all of them. A node whose task fails is logged
   * and does not stop the others.
   * 
   * @return true when the task returned TRUE on every node (also when no node is given)
   */
  public boolean execute(String taskName, Collection<String> nodes) {
    // This check also keeps the pool size above zero, because newFixedThreadPool rejects a size of
    // 0.
    if (nodes == null || nodes.isEmpty())
      return true;

    OiiolTextLogger.appendText("Cleanup : Running " + taskName + " on nodes -> " + nodes);
    List<RemoteTask<String>> tasks = new ArrayList<RemoteTask<String>>();
    for (String node : nodes) {
      // Each node gets its own instance, since initialize binds a task to one node. An unknown
      // task name throws here, before any task runs.
      RemoteTask<String> task = newTask(taskName);
      task.initialize(node, _context);
      tasks.add(task);
    }

    boolean success = true;
    // One thread per node, so all nodes run at the same time.
    ExecutorService pool = Executors.newFixedThreadPool(tasks.size());
    try {
      // invokeAll returns only when every task has ended, so no get below waits. Results come back
      // in node order.
      for (Future<String> result : pool.invokeAll(tasks)) {
        try {
          // get is called before the &&, so every node's result is read and its failure logged,
          // even after an earlier node returned false.
          success = Boolean.parseBoolean(result.get()) && success;
        } catch (ExecutionException e) {
          // the task has already logged the node it failed on
          OiiolTextLogger.appendException(e);
          success = false;
        }
      }
    } catch (InterruptedException e) {
      OiiolTextLogger.appendException(e);
      success = false;
    } finally {
      // Runs on every path, so the pool does not outlive the call.
      pool.shutdown();
    }
    return success;
  }

  /**
   * A new task of the given kind; the central inventory is cleaned the Windows way on Windows.
   */
  private static RemoteTask<String> newTask(String taskName) {
    switch (taskName) {
    case RemoteTask.INV_PTR_SETUP:
      return new UnixInvPtrTask();
    case RemoteTask.SERVICE_CLEAN:
      return new WinServiceTask();
    case RemoteTask.PATH_CLEAN:
      return new WinPathTask();
    case RemoteTask.WIN_FOLDER_CLEAN:
      return new WinFolderTask();
    case RemoteTask.CENTRAL_INV_CLEAN:
      return EnvUtil.isWindows() ? new WinInventoryTask() : new InventoryTask();
    case RemoteTask.ORACLE_BASE_CLEAN:
      return new OracleBaseTask();
    default:
      throw new IllegalArgumentException(taskName);
    }
  }
}
