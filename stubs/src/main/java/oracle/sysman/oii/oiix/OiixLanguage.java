/*
 * Stand-in for the installer runtime's language settings.
 */
package oracle.sysman.oii.oiix;

import java.util.Locale;

public class OiixLanguage {
  public static final Locale ENGLISH = Locale.ENGLISH;

  /**
   * The user's locale from the JVM start settings (user.language, user.country, user.variant),
   * whatever Locale.setDefault was given since.
   */
  public static Locale getDefaultLocale() {
    return new Locale(System.getProperty("user.language", "en"), System.getProperty("user.country", ""),
        System.getProperty("user.variant", ""));
  }
}
