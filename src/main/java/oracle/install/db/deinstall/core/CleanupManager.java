package oracle.install.db.deinstall.core;

import oracle.install.db.deinstall.api.Cleanup;
import oracle.install.db.deinstall.api.CleanupTask;
import oracle.install.db.deinstall.impl.UnixCleanup;
import oracle.install.db.deinstall.impl.WindowsCleanup;
import oracle.install.db.deinstall.impl.local.UnixCleanupTask;
import oracle.install.db.deinstall.impl.local.WindowsCleanupTask;
import oracle.install.db.deinstall.impl.remote.UnixRemoteTask;
import oracle.install.db.deinstall.impl.remote.WindowsRemoteTask;
import oracle.install.lcm.util.EnvUtil;

/**
 * A factory for creating Cleanup objects.
 */
public class CleanupManager {
    /**
     * Fetch a Cleanup implementation object for the current platform.
     * @return Cleanup implementation object
     */
    public static Cleanup getInstance() {
        // The platform is chosen on every call, and each call returns a new object.
        return EnvUtil.isWindows() ? (new WindowsCleanup()) : (new UnixCleanup());
    }

    /**
     * Get a Local Task object.
     * @return CleanupTask object
     */
    public static CleanupTask getLocalTask() {
        // Gives Windows or Unix implementations for local cleanup work.
        if (EnvUtil.isWindows()) {
            return new WindowsCleanupTask();
        } else {
            return new UnixCleanupTask();
        }
    }

    /**
     * Get a Remote Task object.
     * @return CleanupTask object
     */
    public static CleanupTask getRemoteTask() {
        // Gives the matching implementation for tasks run on remote nodes.
        if (EnvUtil.isWindows()) {
            return new WindowsRemoteTask();
        } else {
            return new UnixRemoteTask();
        }
    }
}
