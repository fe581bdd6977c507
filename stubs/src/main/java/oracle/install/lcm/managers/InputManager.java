/*
 * Stand-in for the installer helper library's session inputs: a parameter's value is the system
 * property of that name.
 */
package oracle.install.lcm.managers;

public class InputManager {
  /** The value of the parameter, null when it is not given. */
  public String getOraParamValue(String name) {
    return System.getProperty(name);
  }
}
