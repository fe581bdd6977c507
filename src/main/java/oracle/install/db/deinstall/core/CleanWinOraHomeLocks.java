package oracle.install.db.deinstall.core;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.util.SRVMContext;
import oracle.cluster.util.SRVMContextException;
import oracle.install.lcm.util.EnvUtil;
import oracle.ops.util.FatalException;

/**
 * Releases locks held on the Oracle Home on Windows.
 */
@Deprecated
public class CleanWinOraHomeLocks
{

    // Logging mechanism
    private static Logger logger = Logger.getLogger(CleanWinOraHomeLocks.class
            .getName());

    public CleanWinOraHomeLocks()
    {
    }

    /**
     * On Windows, terminates the SRVM context for RAC homes and releases the LDAP discovery context.
     * 
     * @param props the deinstall properties
     * @return the list of messages
     */
    public static List cleanConfig(Properties props) throws FatalException,
            IOException
    {
       oracle.install.db.deinstall.wrapper.Logger.setOutputTee();
       oracle.install.db.deinstall.wrapper.Logger.setErrorTee();
        
        CleanWinOraHomeLocks cleanObj = new CleanWinOraHomeLocks();
        // The returned list is always empty; no messages are added.
        List listOfMessages = new ArrayList();
        if (EnvUtil.isWindows())
        {
            
            // Terminate the SRVM context for RAC homes
            try
            {
                String s_homeType = "";
                s_homeType = props.getProperty("HOME_TYPE");
                // Only a case-insensitive "RAC" terminates the SRVM context; an absent HOME_TYPE
                // does not.
                if ("RAC".equalsIgnoreCase(s_homeType))
                {
                    SRVMContext.getInstance().terminate();
                }
            } catch (SRVMContextException fe)
            {
                // A failed terminate is logged and not rethrown, so LDAP release still runs.
                logger.log(Level.INFO, fe.getMessage());
            }

            // close all LDAP threads.
            releaseLDAPContext();
           
        }
        
        return listOfMessages;
    }

    /**
     * Releases the context from LDAP.
     */
    private static void releaseLDAPContext()
    {
        String clsName = "oracle.ldap.util.discovery.DiscoveryHelper"; //$NON-NLS-1$
        try
        {
            // Loaded by name so this class carries no compile-time dependency; if the class is
            // absent, the ClassNotFoundException is logged and cleanup continues.
            Class cls = Class.forName(clsName);
            if (cls != null)
            {
                Class[] argTypes = new Class[] { Integer.TYPE };
                Constructor construct = cls.getDeclaredConstructor(argTypes);
                // The helper is built through its int constructor with the value 2.
                Object[] arguments = new Object[] { new Integer(2) };
                Object discoveryHelper = construct.newInstance(arguments);
                if (discoveryHelper != null)
                {
                    Method releaseContext = cls
                            .getMethod("releaseContext"); //$NON-NLS-1$
                    if (releaseContext != null)
                    {
                        releaseContext.invoke(discoveryHelper);
                    }
                }
            }
        } catch (NoSuchMethodException err)
        {
            logger.log(Level.INFO, err.getMessage());
        } catch (InvocationTargetException err)
        {
            logger.log(Level.INFO, err.getMessage());
        } catch (ClassNotFoundException err1)
        {
            logger.log(Level.INFO, err1.getMessage());
        } catch (IllegalAccessException err2)
        {
            logger.log(Level.INFO, err2.getMessage());
        } catch (InstantiationException err3)
        {
            logger.log(Level.INFO, err3.getMessage());
        }

    }

}
