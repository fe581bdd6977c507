/*
 * Stand-in for the installer runtime's dotted version number (for example 12.1.0.2.0), compared
 * part by part as numbers; missing parts count as 0.
 */
package oracle.sysman.oii.oiii;

import oracle.install.commons.util.Version;

public class OiiiVersion {
  private final Version version;

  public OiiiVersion(String version) {
    this.version = Version.parseVersion(version == null ? "" : version);
  }

  public String getVerString() {
    return version.toString();
  }

  /** True when this version is strictly later than the other. */
  public boolean laterThan(OiiiVersion other) {
    return version.compareTo(other.version) > 0;
  }

  public String toString() {
    return version.toString();
  }
}
