package oracle.install.db.deinstall.core;

/**
 * Marks the cleanup classes that work on the Windows registry (WindowsCleanup, WindowsCleanupTask,
 * WindowsTask).
 */
public interface WindowsRegistry
{
}
