/*
 * Formats the outcome of each deinstall cleanup step and writes it to the installer text log and
 * console. The steps are detaching homes, deleting directories, stopping or removing services,
 * deleting registry keys and removing a home from PATH. Each public step method builds an argument
 * array, resolves a localized step message from the runtime resource bundle, and hands it to
 * logSuccess or logException. Those route through logMsg to print a "message: done/failed" line
 * and record a summary line. In API mode the summary lines collect in one static list shared by
 * every call. Failures usually set the process exit code to -1, which logEndMessage later reads to
 * choose the final outcome message.
 */
package oracle.install.db.deinstall.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.install.commons.util.CollectionUtil;
import oracle.install.commons.util.StringUtils;
import oracle.install.db.deinstall.wrapper.Logger;
import oracle.install.lcm.managers.InstallManager;
import oracle.sysman.oii.oiic.OiicExitCode;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Holds only static members and static state, so every caller in the process shares one summary
 * list.
 */
public class CleanupLogging {
    /**
     * Serves both as the printed message key and the summary key in logInvalidInventory.
     */
    private static final String INVPTR_ERROR = "S_CLEANUP_INVPTRLOC_ERROR";
    /**
     * Shared by three remote directory methods whose argument order is node or node list first,
     * then the path.
     */
    private static final String DELETE_DIR_REMOTE = "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES";
    /**
     * The argument order for this key is home then node, the reverse of the other remote methods.
     */
    private static final String REMOVE_HOME_FROM_PATH_REMOTE = "S_REMOVING_ORACLE_HOME_FROM_PATH_ON_REMOTE_NODE";
    /**
     * Shared by the home and the plain directory delete paths, so both produce the same summary
     * wording.
     */
    private static final String DELETE_LOCAL_DIR_SUCCESS = "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE_SUMMARY_SUCCESS";
    private static final String DELETE_LOCAL_DIR_FAILED = "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE_SUMMARY_FAILED";
    /**
     * Filled only when OiixInstallUtil.isAPIMode() is true. No method in this class removes
     * entries, so it keeps growing across calls.
     */
    private static List<String> cleanSummary = new ArrayList<String>();
    
    public static void setupCleanupLog(String logDir) {
        // The tee calls sit inside the same try block, so if setupLogger throws IOException,
        // stdout and stderr are not teed and no error is reported.
        try {
            InstallManager.getLogger().setupLogger(logDir, getLogPrefix(), ".log");
            Logger.setOutputTee();
            Logger.setErrorTee();
        } catch (IOException ioe) {
            //fail silently
        }
    }
    
    /**
     * Writes the start banner to the console; the session-context detail line goes to the log only
     * at LOG_BASIC level or higher.
     */
    public static void logStartMsg() {
        String message =
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CLEANUP_OPERATION_START");
        OiiolTextLogger.writeMessageToConsole(message);
        if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_BASIC)
            OiiolTextLogger.appendText("Done creating session context and setting session variables as per command line");
    }
    
    /**
     * Picks the outcome text from the process exit code. An exit code of -1, set by logException
     * or logMainFailure, gives the failure text, and 0 gives the success text. Any other code
     * gives no outcome line at all, only the log-location prompt and the end banner.
     */
    public static void logEndMessage(boolean isAPI, String logLoc) {
        String msg = null;
        switch (OiicExitCode.getExitCode()) {
        case -1:
            msg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                               "S_OUI_CLEANUP_FAILURE");
            break;
        case 0:
            msg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                               "S_OUI_CLEANUP_SUCCESS");
            break;
        default:
            break;
        }
        
        if (msg != null) {
            OiiolTextLogger.appendText(msg);
            // In API mode the overall outcome is appended after the per-step summary lines, so it
            // comes last in the list.
            if (OiixInstallUtil.isAPIMode())
                cleanSummary.add(msg);
        }
        
        // The log-location prompt is skipped when no current log file has been opened.
        if (OiiolTextLogger.getCurLogFileName() != null) {
            OiiolTextLogger.writeToLogAndConsole(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                                              "S_SESSION_LOG_LOC_PROMPT",
                                                                              new String[] { OiiolTextLogger.getCurLogFileName() }));
        }
        String message =
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CLEANUP_OPERATION_END");
        OiiolTextLogger.writeMessageToConsole(message);
    }
    
    /**
     * Writes the property name and the result of isOptionSet in the form "name = value".
     */
    public static void logProperty(String property) {
        OiiolTextLogger.appendText(property + " = " + OiixInstallUtil.isOptionSet(property));
    }
    
    /**
     * Success paths never touch the exit code.
     */
    public static void logSuccess(String message, String summaryMsg, String[] args) {
        logMsg(message, true, summaryMsg, args);
    }
    
    /**
     * This form always marks the run as failed by setting the exit code to -1.
     */
    public static void logException(String message, String summaryMsg, String[] args) {
        logException(message, summaryMsg, args, true);
    }
    
    /**
     * Passing false records the failure in the log and summary but leaves the exit code alone.
     * logRemoteNodeRegCleanFailed does this, and so does logCleanHomeFailure when it gets no
     * exception.
     */
    public static void logException(String message, String summaryMsg, String[] args,
                                    boolean setExitCode) {
        logMsg(message, false, summaryMsg, args);
        if (setExitCode)
            OiicExitCode.setExitCode(-1);
    }
    
    /**
     * The same one-element args array formats both the step message and the summary line.
     */
    public static void logDetachSuccess(String home) {
        String[] args = { home };
        logSuccess(detachMsg(args), "S_CLEANUP_DETACH_HOME_ON_LOCAL_NODE_SUMMARY_SUCCESS", args);
    }
    
    public static void logDetachFailure(String home, Exception e) {
        String[] args = { home };
        logException(detachMsg(args), "S_CLEANUP_DETACH_HOME_ON_LOCAL_NODE_SUMMARY_FAILED", args);
        // Exception details go after the failed result line: the full trace to the log and only
        // the message to the console.
        if (e != null) {
            OiiolTextLogger.appendException(e);
            OiiolTextLogger.writeMessageToConsole(e.getMessage());
        }
    }
    
    public static void logCleanHomeSuccess(String home) {
        String[] args = { home };
        logSuccess(deleteDirMsg(args), DELETE_LOCAL_DIR_SUCCESS, args);
    }
    
    /**
     * Sets exit code -1 only when an exception is supplied. The summary gets the home plus an
     * extra error argument built by addErrorArg, either from e's message or from the generic
     * delete-failed text when e is null.
     */
    public static void logCleanHomeFailure(String home, Exception e) {
        String[] args = { home };
        logException(deleteDirMsg(args), DELETE_LOCAL_DIR_FAILED,
                     addErrorArg(args, e, false), (e!=null));
        if (e != null) {
            OiiolTextLogger.appendException(e);
            OiiolTextLogger.writeMessageToConsole(e.getMessage());
        }
    }
    
    /**
     * Uses the same message and summary keys as logCleanHomeSuccess, so directory and home deletes
     * look alike in the summary.
     */
    public static void logCleanDirSuccess(String dir) {
        String[] args = { dir };
        logSuccess(deleteDirMsg(args), DELETE_LOCAL_DIR_SUCCESS, args);
    }
    
    /**
     * With no exception available, addErrorArg fills in the generic delete-failed text, and the
     * three-argument logException always sets exit code -1.
     */
    public static void logCleanDirFailure(String dir) {
        String[] args = { dir };
        logException(deleteDirMsg(args), DELETE_LOCAL_DIR_FAILED, addErrorArg(args, null, false));
    }

    public static void logStopServiceSuccess(String service) {
        String[] args = { service };
        logSuccess(stopServiceMsg(args), "S_STOP_SERVICE_ON_LOCAL_NODE_SUMMARY_SUCCESS", args);
    }

    public static void logStopServiceFailure(String service) {
        String[] args = { service };
        logException(stopServiceMsg(args), "S_STOP_SERVICE_ON_LOCAL_NODE_SUMMARY_FAILED", args);
    }

    public static void logRemoveServiceSuccess(String service) {
        String[] args = { service };
        logSuccess(removeServiceMsg(args), "S_REMOVE_SERVICE_ON_LOCAL_NODE_SUMMARY_SUCCESS", args);
    }

    public static void logRemoveServiceFailure(String service) {
        String[] args = { service };
        logException(removeServiceMsg(args), "S_REMOVE_SERVICE_ON_LOCAL_NODE_SUMMARY_FAILED", args);
    }

    /**
     * Remote service messages take node then service as their arguments.
     */
    public static void logStopServiceRemoteSuccess(String node, String service) {
        String[] args = new String[] { node, service };
        logSuccess(stopServiceRemote(args), "S_STOP_SERVICE_ON_REMOTE_NODE_SUMMARY_SUCCESS", args);
    }

    public static void logStopServiceRemoteFailure(String node, String service) {
        String[] args = new String[] { node, service };
        logException(stopServiceRemote(args), "S_STOP_SERVICE_ON_REMOTE_NODE_SUMMARY_FAILED", args);
    }

    public static void logRemoveServiceRemoteSuccess(String node, String service) {
        String[] args = new String[] { node, service };
        logSuccess(removeServiceRemote(args), "S_REMOVE_SERVICE_ON_REMOTE_NODE_SUMMARY_SUCCESS", args);
    }

    public static void logRemoveServiceRemoteFailure(String node, String service) {
        String[] args = new String[] { node, service };
        logException(removeServiceRemote(args), "S_REMOVE_SERVICE_ON_REMOTE_NODE_SUMMARY_FAILED", args);
    }

    public static void logRegCleanSuccess(String key, String subKey) {
        String[] args = new String[] { key, subKey };
        logSuccess(getRegKeyMsg(args), "S_CLEANUP_DELETE_REGKEY_LOCAL_SUMMARY_SUCCESS", args);
    }
    
    /**
     * When an exception is supplied, the coded message OUI-22016 with key and subKey, plus the
     * stack trace, go to the log only, not the console.
     */
    public static void logRegCleanFailure(String key, String subKey, Exception e) {
        String[] args = new String[] { key, subKey };
        logException(getRegKeyMsg(args), "S_CLEANUP_DELETE_REGKEY_LOCAL_SUMMARY_FAILED", args);
        if (e != null) {
            OiiolTextLogger.appendText("OUI-22016", args);
            OiiolTextLogger.appendException(e);
        }
    }
    
    /**
     * Records removal of the home from PATH on the local node.
     */
    public static void logPathCleanSuccess(String home) {
        String[] args = new String[] { home };
        logSuccess(getPathMsg(args), "S_REMOVE_ORACLE_HOME_FROM_PATH_ON_LOCAL_NODE_SUMMARY_SUCCESS",
                   args);
    }

    public static void logPathCleanFailure(String home) {
        String[] args = new String[] { home };
        logException(getPathMsg(args), "S_REMOVE_ORACLE_HOME_FROM_PATH_ON_LOCAL_NODE_SUMMARY_FAILED",
                     args);
    }

    /**
     * Does nothing for a null or empty node array. Nodes are joined with commas, so {"n1","n2"}
     * becomes "n1,n2" in both messages.
     */
    public static void logRemoteDetachSuccess(String[] nodes, String home) {
        if (!CollectionUtil.isEmpty(nodes)) {
            String[] args =
                new String[] { OiixFunctionOps.implodeList(nodes, ","), home };
            String message =
                OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CLEANUP_DETACH_HOME_ON_REMOTE_NODES",
                                             args);
            logSuccess(message, "S_CLEANUP_DETACH_HOME_ON_REMOTE_NODES_SUMMARY_SUCCESS", args);
        }
    }
    
    /**
     * Unlike logRemoteDetachSuccess, this method has no empty-node check before joining.
     */
    public static void logRemoteCleanDirSuccess(String[] nodes, String home) {
        String[] args = new String[] { OiixFunctionOps.implodeList(nodes, ","), home };
        String message =
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", DELETE_DIR_REMOTE, args);
        logSuccess(message, "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES_SUMMARY_SUCCESS", args);
    }
    
    /**
     * Builds the extra error argument with the remote detail key. It then logs e's trace and
     * prints the caller's own msg to the console, not e's message.
     */
    public static void logRemoteCleanDirFailure(String[] nodes, String home, Exception e, String msg) {
        String[] args = new String[] { OiixFunctionOps.implodeList(nodes, ","), home };
        String message =
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", DELETE_DIR_REMOTE, args);
        logException(message, "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES_SUMMARY_FAILED",
                     addErrorArg(args, e, true));
        OiiolTextLogger.appendException(e);
        OiiolTextLogger.writeMessageToConsole(msg);
    }

    /**
     * Passes one node together with the home, in home-then-node order.
     */
    public static void logRemoteCleanPathSuccess(String node, String home) {
        String[] args = new String[] { home, node };
        String message =
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", REMOVE_HOME_FROM_PATH_REMOTE, args);
        logSuccess(message, "S_REMOVE_ORACLE_HOME_FROM_PATH_ON_REMOTE_NODE_SUMMARY_SUCCESS", args);
    }
    
    public static void logRemoteCleanPathFailure(String node, String home) {
        String[] args = new String[] { home, node };
        String message =
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", REMOVE_HOME_FROM_PATH_REMOTE, args);
        logException(message, "S_REMOVE_ORACLE_HOME_FROM_PATH_ON_REMOTE_NODE_SUMMARY_FAILED", args);
    }

    /**
     * Reports a single node's directory, such as an inventory location, under the same keys as the
     * multi-node directory delete.
     */
    public static void logRemoteNodeDirSuccess(String node, String invLoc) {
        String[] args = new String[] { node, invLoc };
        String message =
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", DELETE_DIR_REMOTE, args);
        logSuccess(message, "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES_SUMMARY_SUCCESS", args);
    }

    /**
     * After the failed line, the console gets the coded message OUI-20024 formatted with node and
     * invLoc, while the trace goes to the log.
     */
    public static void logRemoteNodeDirFailed(String node, String invLoc, Exception e) {
        String[] args = new String[] { node, invLoc };
        String message =
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", DELETE_DIR_REMOTE, args);
        logException(message, "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES_SUMMARY_FAILED",
                     addErrorArg(args, e, true));
        OiiolTextLogger.appendException(e);
        OiiolTextLogger.writeMessageToConsole("OUI-20024", args);
    }

    /**
     * Arguments are key, subKey, then the comma-joined node list.
     */
    public static void logRemoteNodeRegCleanSuccess(String[] nodes, String key, String subKey) {
        String[] args =
            new String[] { key, subKey, OiixFunctionOps.implodeList(nodes, ",") };
        String message =
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CLEANUP_DELETE_REGKEY_REMOTE",
                                         args);
        logSuccess(message, "S_CLEANUP_DELETE_REGKEY_REMOTE_SUMMARY_SUCCESS", args);
    }

    /**
     * The failure is logged without changing the exit code. The console shows e.getBasicMessage()
     * rather than the full trace, which goes to the log.
     */
    public static void logRemoteNodeRegCleanFailed(String[] nodes, String key, String subKey,
                                                   OiipgRemoteOpsException e) {
        String[] args =
            new String[] { key, subKey, OiixFunctionOps.implodeList(nodes, ",") };
        String message =
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CLEANUP_DELETE_REGKEY_REMOTE",
                                         args);
        logException(message, "S_CLEANUP_DELETE_REGKEY_REMOTE_SUMMARY_FAILED", args, false);
        OiiolTextLogger.appendException(e);
        OiiolTextLogger.writeMessageToConsole(e.getBasicMessage());
    }
    
    /**
     * This and the helpers below each resolve one fixed step-message key from OiirRuntimeRes, with
     * the caller's argument array as format arguments.
     */
    private static String detachMsg(String[] args) {
        return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                            "S_CLEANUP_DETACH_HOME_ON_LOCAL_NODE", args);
    }
    
    private static String deleteDirMsg(String[] args) {
        return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                            "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE", args);
    }

    private static String stopServiceMsg(String[] args) {
        return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                            "S_STOPPING_SERVICE_ON_LOCAL_NODE", args);
    }

    private static String stopServiceRemote(String[] args) {
        return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                            "S_STOPPING_SERVICE_ON_REMOTE_NODE", args);
    }

    private static String removeServiceMsg(String[] args) {
        return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                            "S_REMOVING_SERVICE_ON_LOCAL_NODE", args);
    }

    private static String removeServiceRemote(String[] args) {
        return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                            "S_REMOVING_SERVICE_ON_REMOTE_NODE", args);
    }

    private static String getRegKeyMsg(String[] args) {
        return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                            "S_CLEANUP_DELETE_REGKEY_LOCAL", args);
    }
    
    private static String getPathMsg(String[] args) {
        return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                            "S_REMOVING_ORACLE_HOME_FROM_PATH_ON_LOCAL_NODE", args);
    }
    
    /**
     * Order matters for readers of the log: the visible result line is written first, then the
     * summary line is recorded.
     */
    private static void logMsg(String message, boolean success, String summaryMsg, String[] args) {
        logMessage(message, success);
        logSummaryMsg(summaryMsg, args);
    }
    
    /**
     * Looks up the localized "done" or "failed" word and formats it with the step message through
     * S_CLEANUP_MESSAGE_RESULT. The result goes to both log and console in every mode.
     */
    private static void logMessage(String message, boolean success) {
        String resultMsg =
            success ? "S_CLEANUP_OPERATION_DONE" : "S_CLEANUP_OPERATION_FAILED";
        String result =
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", resultMsg);
        String[] args1 = new String[] { message, result };
        String msg =
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CLEANUP_MESSAGE_RESULT",
                                         args1);
        OiiolTextLogger.writeToLogAndConsole(msg);
    }
    
    /**
     * summaryMsg is a resource key that is formatted with args. Outside API mode the resolved text
     * is computed and then dropped.
     */
    public static void logSummaryMsg(String summaryMsg, String[] args) {
        String finalMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", summaryMsg, args);
        if (OiixInstallUtil.isAPIMode())
            cleanSummary.add(finalMsg);
    }
    
    /**
     * The API-mode and non-API-mode paths are exclusive. In API mode nothing reaches the log or
     * console here; otherwise nothing reaches the summary.
     */
    public static void logRemoveCmd(String key, String[] args) {
        String lastMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", key, args);
        if (OiixInstallUtil.isAPIMode())
            logSummaryMsg(lastMsg, args);
        else
            OiiolTextLogger.writeToLogAndConsole(lastMsg);
    }

    /**
     * Used by setupCleanupLog as the log file name prefix, with ".log" as the suffix.
     */
    public static String getLogPrefix() {
        return "Cleanup";
    }
    
    /**
     * Returns the live static list rather than a copy, so later calls keep adding to what the
     * caller holds.
     */
    public static List<String> getCleanSummary() {
        return cleanSummary;
    }
    
    /**
     * Prints the raw message and stack trace to stderr, then sets exit code -1 so logEndMessage
     * reports failure.
     */
    public static void logMainFailure(Throwable e) {
        System.err.println("Exception " + e.getMessage() + " occurred..");
        e.printStackTrace();
        OiicExitCode.setExitCode(-1);
        
        // log to screen with log file location info
        String unknown = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                      "S_LOG_UNKNOWN");
        String logLoc = InstallManager.getLogger().getLogFile();
        // Each of the three locations falls back to the localized "unknown" text when null or
        // blank, so the support message always has all three arguments.
        logLoc = StringUtils.isNullOrBlank(logLoc, true) ? unknown : logLoc;
        String errLoc = InstallManager.getLogger().getConsoleErrLog();
        errLoc = StringUtils.isNullOrBlank(errLoc, true) ? unknown : errLoc;
        String outLoc = InstallManager.getLogger().getConsoleOutLog();
        outLoc = StringUtils.isNullOrBlank(outLoc, true) ? unknown : outLoc;
        String sMsg =
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CALL_SUPPORT",
                                         new Object[] { logLoc, errLoc, outLoc });
        // The final text is the abnormal-termination text, a space, then the support text naming
        // the log, error and output locations.
        sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                            "S_ABNORMAL_TERMINATION_MSG") + " " +
            sMsg;
        OiiolTextLogger.writeToLogAndConsole(sMsg);
    }
    
    /**
     * An overload of the private logMsg that differs by parameter types. It formats key with the
     * file's absolute path as its only argument.
     */
    public static void logMsg(File file, String key) {
        String msg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", key, new String[] { file.getAbsolutePath() });
        OiiolTextLogger.writeToLogAndConsole(msg);
    }

    /**
     * These Oracle base notices go to log and console only; they add no summary line and leave the
     * exit code unchanged.
     */
    public static void logBaseInUse(String base, String home) {
        String[] args = new String[] { base, home };
        String msg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ORACLE_BASE_IN_USE_LOCAL_NODE", args);
        OiiolTextLogger.writeToLogAndConsole(msg);
    }

    public static void logBaseNotEmpty(String base) {
        String[] argsNew = new String[] { base };
        String msgNew = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ORACLE_BASE_NOT_EMPTY_LOCAL_NODE", argsNew);
        OiiolTextLogger.writeToLogAndConsole(msgNew);
    }
    
    /**
     * Written to log and console, and also to the summary in API mode, without changing the exit
     * code.
     */
    public static void logInvalidInventory(String invPtr) {
        String[] args = new String[] { invPtr };
        String message =
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", INVPTR_ERROR, args);
        OiiolTextLogger.writeToLogAndConsole(message);
        logSummaryMsg(INVPTR_ERROR, args);
    }
    
    /**
     * Returns a new array one longer than args, with the error text appended last; copyOf leaves
     * the caller's array untouched. For example, args {"/u01/h"} with e null gives {"/u01/h",
     * generic + "\n" + detail}. A null exception message appends the text "null".
     */
    private static String[] addErrorArg(String[] args, Exception e, boolean remote) {
        StringBuffer s = new StringBuffer();
        if (e != null)
            s.append(e.getMessage());
        else
            s.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                  "CLEANUP_DELETE_FAILED"));
        s.append("\n");
        String msgKey =
            remote ? "CLEANUP_DELETE_FAILED_MSG_REMOTE" : "CLEANUP_DELETE_FAILED_MSG";
        // The detail line is formatted with the original args before the error text is appended,
        // so it can refer to the path or nodes.
        s.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", msgKey, args));
        // A null or empty args array yields a one-element array that holds only the error text.
        if (CollectionUtil.isEmpty(args))
            return new String[] { s.toString() };

        int n = args.length;
        args = Arrays.copyOf(args, n + 1);
        args[n] = s.toString();
        return args;
    }

}
