/*
 * Stand-in for the installer helper library's entry point to the central inventory, the session
 * log and the session inputs.
 */
package oracle.install.lcm.managers;

public class InstallManager {
  private static final InventoryManager inventory = new InventoryManager();
  private static final SessionLogger logger = new SessionLogger();
  private static final InputManager inputs = new InputManager();

  public static InventoryManager getInventory() {
    return inventory;
  }

  public static SessionLogger getLogger() {
    return logger;
  }

  public static InputManager getInputs() {
    return inputs;
  }
}
