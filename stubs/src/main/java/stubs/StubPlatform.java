/*
 * Stand-in support, not part of the program: the platform that every platform check of the
 * stand-ins reports. Setting stub.os=windows makes them report Windows; else this machine's own.
 */
package stubs;

public final class StubPlatform {
  private StubPlatform() {
  }

  public static boolean isWindows() {
    String os = System.getProperty("stub.os");
    if (os != null && !os.trim().isEmpty())
      return os.trim().equalsIgnoreCase("windows");
    // Any other stub.os value reports not Windows.
    return System.getProperty("os.name", "").startsWith("Windows");
  }
}
