/*
 * Stand-in support, not part of the program: the cluster stack of this machine as described by the
 * properties file named by setting stub.crs (home, version, running, nodes, hub_nodes, rim_nodes,
 * flex, ha, gimr_home, acfs). Without the setting or its file no stack is configured. The file is
 * read afresh on every call.
 */
package stubs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public final class StubCrs {
  private StubCrs() {
  }

  /** The value of the key, null when unset or blank. */
  public static String get(String key) {
    String value = settings().getProperty(key);
    return value == null || value.trim().isEmpty() ? null : value.trim();
  }

  /** True when the key is set to true. */
  public static boolean flag(String key) {
    return Boolean.parseBoolean(get(key));
  }

  /** The comma-separated values of the key in a new list, empty when none. */
  public static List<String> list(String key) {
    List<String> values = new ArrayList<String>();
    String value = get(key);
    if (value != null) {
      for (String v : value.split(",")) {
        if (!v.trim().isEmpty())
          values.add(v.trim());
      }
    }
    return values;
  }

  /** True when the stack has a home and the given path names it. */
  public static boolean isStackHome(String home) {
    String crsHome = get("home");
    if (crsHome == null || home == null)
      return false;
    String a = new File(crsHome).getAbsolutePath();
    String b = new File(home).getAbsolutePath();
    return StubPlatform.isWindows() ? a.equalsIgnoreCase(b) : a.equals(b);
  }

  private static Properties settings() {
    Properties props = new Properties();
    String name = System.getProperty("stub.crs");
    if (name == null || name.trim().isEmpty() || !new File(name).isFile())
      return props;
    try (InputStream in = new FileInputStream(name)) {
      props.load(in);
    } catch (IOException e) {
      throw new UncheckedIOException("cannot read " + name, e);
    }
    return props;
  }
}
