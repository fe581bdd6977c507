/*
 * Runs the tool twice in a French locale, once with oracle.installer.nlsEnabled true and once
 * false, and checks one check-phase and one clean-phase message of CheckCleanResID against the
 * French and root bundles: the French text must appear only with NLS, the English only without.
 */
package oracle.install.db.deinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Messages in the user's language (French here) when NLS is enabled, English otherwise,
 * from the check phase (before the engine) to the final clean step (after it).
 */
public class MessagesTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private static final String BUNDLE = "oracle.install.db.deinstall.core.resources.CheckCleanResID";
  private static final String[] KEYS = { "S_CHECK_INSTALL_START_MSG", "S_CLEAN_INSTALL_SUCC_MSG" };

  private String runInFrench(String nlsEnabled) throws Exception {
    // A fresh folder per run keeps the two runs from sharing a home or inventory.
    Machine m = new Machine(tmp.newFolder());
    File home = m.dir("base/product/db1");
    File inv = m.inventory("inv", Machine.home("OraDB1", home, m.dir("base"), 1,
        "<product name=\"oracle.server\" version=\"19.0.0.0.0\"/>"));
    File params = m.file("params", "ORACLE_HOME=" + home, "INVENTORY_LOCATION=" + inv);
    // The UTF-8 stdout encoding matches the UTF-8 that Machine.run decodes the output with, so
    // accented texts compare equal.
    Machine.Result r = m.run("", new String[] { "user.language=fr", "user.country=FR",
        "sun.stdout.encoding=UTF-8", "oracle.installer.nlsEnabled=" + nlsEnabled },
        "-silent", "-paramfile", params.getPath());
    assertEquals(r.toString(), 0, r.code);
    return r.out;
  }

  @Test
  public void frenchWithNlsEnglishWithout() throws Exception {
    ResourceBundle fr = ResourceBundle.getBundle(BUNDLE, Locale.FRENCH);
    ResourceBundle en = ResourceBundle.getBundle(BUNDLE, Locale.ROOT);
    String nls = runInFrench("true");
    String noNls = runInFrench("false");

    // Both the positive and negative checks per key need the French and root texts of each key to
    // differ.
    for (String key : KEYS) {
      assertTrue(nls, nls.contains(fr.getString(key)));
      assertFalse(nls, nls.contains(en.getString(key)));
      assertTrue(noNls, noNls.contains(en.getString(key)));
      assertFalse(noNls, noNls.contains(fr.getString(key)));
    }
  }
}
