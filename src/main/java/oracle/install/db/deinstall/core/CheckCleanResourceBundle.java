package oracle.install.db.deinstall.core;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Gives the check and clean messages of the deinstall tool from the bundle
 * <code>oracle.install.db.deinstall.core.resources.CheckCleanResID</code>, in the language of the
 * default locale (English unless NLS is enabled, see GenericCleanup.setProperties).
 */
public class CheckCleanResourceBundle
{
  private static final String BUNDLE_NAME = "oracle.install.db.deinstall.core.resources.CheckCleanResID";

  /**
   * Returns the message text as the bundle holds it. No formatting is done, so single quotes in
   * texts without arguments are printed as they are.
   */
  public static String getString(String key)
  {
    // The bundle is looked up on each call, so it follows the default locale current at that time.
    // An unknown key throws MissingResourceException.
    return ResourceBundle.getBundle(BUNDLE_NAME).getString(key);
  }

  /**
   * Returns the message with its {0}, {1}, ... placeholders replaced by the arguments, formatted
   * with MessageFormat for the default locale.
   */
  public static String getString(String key, Object[] args)
  {
    // MessageFormat treats single quotes as quoting, so texts with arguments need a quote written
    // twice ('') to print one.
    return MessageFormat.format(getString(key), args);
  }
}
