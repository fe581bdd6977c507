/*
 * Stand-in for the installer helper library's collection helpers.
 */
package oracle.install.commons.util;

import java.util.Collection;
import java.util.Map;

public class CollectionUtil {
  /** True for null and for a collection without elements. */
  public static boolean isEmpty(Collection<?> c) {
    return c == null || c.isEmpty();
  }

  public static boolean isEmpty(Map<?, ?> m) {
    return m == null || m.isEmpty();
  }

  public static boolean isEmpty(Object[] a) {
    return a == null || a.length == 0;
  }
}
