/*
 * Stand-in for the installer runtime's message lookup: a ResourceBundle of the default locale,
 * formatted with MessageFormat when arguments are given. A key the bundle lacks comes back as the
 * key itself.
 */
package oracle.sysman.oii.oiix;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class OiixResourceBundle {
  public static String getString(String bundle, String key) {
    return getString(bundle, key, null);
  }

  public static String getString(String bundle, String key, Object[] args) {
    String text;
    try {
      text = ResourceBundle.getBundle(bundle).getString(key);
    } catch (MissingResourceException e) {
      return key;
    }
    return args == null ? text : MessageFormat.format(text, args);
  }
}
