/*
 * Stand-in for the installer runtime's switch of the cluster layer's tracing. The stand-in cluster
 * layer writes no trace; the settings are only kept.
 */
package oracle.sysman.oii.oiip.oiipg;

public class OiipgSRVMTracing {
  private static boolean enabled;
  private static int level;

  public static void setTraceEnabled(boolean on) {
    enabled = on;
  }

  public static void setTraceLevel(int traceLevel) {
    level = traceLevel;
  }
}
