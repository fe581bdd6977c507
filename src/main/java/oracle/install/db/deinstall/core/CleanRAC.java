/*
 * Runs clean-up for a cluster database home: removeProduct calls the environment step and then the
 * install step, which acts only on Windows. There it runs the registry step and then re-selects
 * the previously active home by running that home's bin\selecthome.bat, provided the
 * OLD_ACTIVE_ORACLE_HOME system property names a home and the script exists.
 */
package oracle.install.db.deinstall.core;

import java.util.Properties;

import oracle.install.lcm.util.EnvUtil;

/**
 * Performs clean up for a Real Application Clusters installation.
 */
public class CleanRAC
{
    public CleanRAC()
    {
    }

    private void cleanEnvironments()
    {
    }
    private void cleanRegistry()
    {
    }

    public void removeProduct(final Properties props)
    {
        cleanEnvironments();
        cleanRACInstall();
    }
    private void cleanRACInstall()
    {
        if (EnvUtil.isWindows())
        {
            cleanRACInstallWin();
        }
    }

    private void cleanRACInstallWin()
    {
        cleanRegistry();
        final InstallHelper installHelper = new InstallHelper();
        String oldActiveHome = System.getProperty("OLD_ACTIVE_ORACLE_HOME");


        if (oldActiveHome != null)
        {
            oldActiveHome = oldActiveHome.trim();
        }
        // The value is trimmed before this test, so a property holding only spaces skips
        // re-selection just as an absent one does.
        if ((oldActiveHome != null)
                && !oldActiveHome.equals(""))
        {
            // Re-select the previously active Oracle Home
            final String prevHomeReg = oldActiveHome
                    + "\\bin\\selecthome.bat";
            if (installHelper.fileExists(prevHomeReg))
            {
                installHelper.executeCmdLine(prevHomeReg, false, true);
            }
        }
    }

}
