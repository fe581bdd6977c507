/*
 * Stand-in for the cluster stack's Windows security credentials: the built-in accounts.
 */
package oracle.cluster.winsecurity;

public class Credentials {

  /** The built-in Windows accounts; the name is the account's name. */
  public enum BuiltinUser {
    LOCALSYSTEM
  }
}
