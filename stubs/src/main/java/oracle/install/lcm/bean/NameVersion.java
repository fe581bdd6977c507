/*
 * Stand-in for the installer helper library's name/version bean: a top-level product of a home.
 */
package oracle.install.lcm.bean;

public class NameVersion {
  private final String name;
  private final String version;

  public NameVersion(String name, String version) {
    this.name = name;
    this.version = version;
  }

  public String getName() {
    return name;
  }

  public String getVersion() {
    return version;
  }
}
