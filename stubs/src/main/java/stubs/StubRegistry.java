/*
 * Stand-in support, not part of the program: the Windows registry of this machine (the properties
 * file named by setting stub.registry) and of remote node N (<stub.nodes>/N/registry.properties).
 * One line per value, "<key path>|<value name>=<data>"; a key that holds no value is kept as
 * "<key path>|=". Key paths are full, hive first, backslash-separated. Key and value names compare
 * ignoring case. The file is read afresh for each query and written back after each change.
 */
package stubs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public final class StubRegistry {
  private final File file;

  private StubRegistry(File file) {
    this.file = file;
  }

  /** This machine's registry; an empty one, that keeps no change, when stub.registry is unset. */
  public static StubRegistry local() {
    String path = System.getProperty("stub.registry");
    // With stub.registry unset every query finds nothing and every change is dropped, unlike the
    // real registry, which keeps changes.
    return new StubRegistry(path == null || path.trim().isEmpty() ? null : new File(path.trim()));
  }

  /** The registry of the node: local() for the local node. */
  public static StubRegistry node(String node) {
    if (StubNodes.isLocal(node))
      return local();
    File root = StubNodes.nodeRoot(node);
    return new StubRegistry(root == null ? null : new File(root, "registry.properties"));
  }

  public boolean keyExists(String key) {
    return hasKey(load(), key);
  }

  public boolean valueExists(String key, String name) {
    return find(load(), key, name) != null;
  }

  /** The value's data, null when missing. */
  public String getValue(String key, String name) {
    Properties props = load();
    String entry = find(props, key, name);
    return entry == null ? null : props.getProperty(entry);
  }

  /** Sets the value, creating the key as needed. */
  public void setValue(String key, String name, String data) {
    Properties props = load();
    String entry = find(props, key, name);
    props.setProperty(entry == null ? key + "|" + name : entry, data);
    save(props);
  }

  public void createKey(String key) {
    if (!keyExists(key)) {
      Properties props = load();
      props.setProperty(key + "|", "");
      save(props);
    }
  }

  /** Deletes the key with its subkeys. */
  public void deleteKey(String key) {
    Properties props = load();
    for (String entry : props.stringPropertyNames()) {
      if (inKey(keyOf(entry), key))
        props.remove(entry);
    }
    save(props);
  }

  /** Deletes the value; the key stays. */
  public void deleteValue(String key, String name) {
    Properties props = load();
    String entry = find(props, key, name);
    if (entry != null) {
      props.remove(entry);
      if (!hasKey(props, key))
        props.setProperty(key + "|", "");
      save(props);
    }
  }

  /** The names (last path part) of the key's direct subkeys. */
  public List<String> subkeys(String key) {
    List<String> names = new ArrayList<String>();
    for (String entry : load().stringPropertyNames()) {
      String path = keyOf(entry);
      if (path.length() > key.length() && inKey(path, key)) {
        String name = path.substring(key.length() + 1);
        int sep = name.indexOf('\\');
        if (sep >= 0)
          name = name.substring(0, sep);
        if (!containsIgnoreCase(names, name))
          names.add(name);
      }
    }
    return names;
  }

  /** The file's entry of the value, or null; the empty-key line is no value. */
  private static String find(Properties props, String key, String name) {
    for (String entry : props.stringPropertyNames()) {
      int sep = entry.indexOf('|');
      // An empty default value cannot be told apart from the key line here, so it reads as
      // missing; Windows keeps it as a value.
      if (sep >= 0 && entry.substring(0, sep).equalsIgnoreCase(key)
          && entry.substring(sep + 1).equalsIgnoreCase(name)
          && !(name.isEmpty() && props.getProperty(entry).isEmpty()))
        return entry;
    }
    return null;
  }

  private static boolean hasKey(Properties props, String key) {
    for (String entry : props.stringPropertyNames()) {
      if (inKey(keyOf(entry), key))
        return true;
    }
    return false;
  }

  private static String keyOf(String entry) {
    int sep = entry.indexOf('|');
    return sep >= 0 ? entry.substring(0, sep) : entry;
  }

  /** True when the path is the key or lies under it. */
  private static boolean inKey(String path, String key) {
    return path.equalsIgnoreCase(key)
        || (path.length() > key.length() && path.charAt(key.length()) == '\\'
            && path.regionMatches(true, 0, key, 0, key.length()));
  }

  private static boolean containsIgnoreCase(List<String> names, String name) {
    for (String n : names) {
      if (n.equalsIgnoreCase(name))
        return true;
    }
    return false;
  }

  private Properties load() {
    Properties props = new Properties();
    if (file != null && file.isFile()) {
      try (InputStream in = new FileInputStream(file)) {
        props.load(in);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return props;
  }

  private void save(Properties props) {
    if (file == null)
      return;
    try (OutputStream out = new FileOutputStream(file)) {
      props.store(out, null);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
