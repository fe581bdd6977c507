package oracle.install.db.deinstall.wrapper;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Gives the messages of the deinstall tool's start from the bundle
 * <code>oracle.install.db.deinstall.wrapper.resources.DeinstallResID</code>, in the language of
 * the default locale.
 */
public class DeinstallResourceBundle
{
  private static final String BUNDLE_NAME = "oracle.install.db.deinstall.wrapper.resources.DeinstallResID";

  /**
   * Returns the message text as the bundle holds it, without formatting.
   */
  public static String getString(String key)
  {
    // The bundle is looked up on every call, so a later Locale.setDefault applies. A missing key
    // throws MissingResourceException.
    return ResourceBundle.getBundle(BUNDLE_NAME).getString(key);
  }

  /**
   * Returns the message with its {0}, {1}, ... placeholders replaced by the arguments.
   */
  public static String getString(String key, Object[] args)
  {
    // MessageFormat is used, so "Error: {0}" with "x" gives "Error: x", and a single quote in the
    // text acts as an escape.
    return MessageFormat.format(getString(key), args);
  }
}
