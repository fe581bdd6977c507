/*
 * Stand-in for the installer runtime's Windows service operations on this machine. A service is
 * the registry key HKEY_LOCAL_MACHINE\SYSTEM\CurrentControlSet\Services\<name> of stubs.StubRegistry,
 * its value State the run state (4 running, 1 stopped).
 */
package oracle.sysman.oii.oiix;

import stubs.StubRegistry;
import oracle.sysman.oii.oiil.OiilNativeException;

public class OiixServiceOps {
  private static final String SERVICES = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\";

  /** The service's state: 4 while running, 1 when stopped; fails for a missing service. */
  public static int queryService(String service) throws OiilNativeException {
    StubRegistry reg = existing(service);
    String state = reg.getValue(SERVICES + service, "State");
    return state == null ? 1 : Integer.parseInt(state.trim());
  }

  public static void ntStopService(String service) throws OiilNativeException {
    existing(service).setValue(SERVICES + service, "State", "1");
  }

  public static void ntDeleteService(String service) throws OiilNativeException {
    existing(service).deleteKey(SERVICES + service);
  }

  private static StubRegistry existing(String service) throws OiilNativeException {
    StubRegistry reg = StubRegistry.local();
    if (!reg.keyExists(SERVICES + service))
      throw new OiilNativeException("Service " + service + " does not exist");
    return reg;
  }
}
