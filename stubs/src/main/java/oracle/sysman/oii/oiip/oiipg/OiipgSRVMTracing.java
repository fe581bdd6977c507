/*
 * Stand-in for the installer runtime's switch of the cluster layer's tracing. The stand-in cluster
 * layer writes no trace; the settings are ignored.
 */
package oracle.sysman.oii.oiip.oiipg;

public class OiipgSRVMTracing {
  public static void setTraceEnabled(boolean on) {
  }

  public static void setTraceLevel(int traceLevel) {
  }
}
