/*
 * Drives the cleanup engine inside the test JVM through the Cleanup object that
 * CleanupManager.getInstance returns, against a temporary machine holding one registered database
 * home with its own inventory and base, and checks the exit code, exit message and clean summary
 * it reports. Because the engine shares the JVM, setUp saves the system properties and default
 * locale and tearDown puts them back, so properties a test sets, such as stub.nodes or jre_loc, do
 * not reach the next test. Expected texts are read from the runtime bundle RES rather than written
 * out, so they follow whatever that bundle holds.
 */
package oracle.install.db.deinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Locale;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import oracle.install.db.deinstall.api.Cleanup;
import oracle.install.db.deinstall.core.CleanupManager;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The cleanup engine driven in-process through its public API, and the result it reports.
 */
public class CleanupApiTest {
  private static final String RES = "oracle.sysman.oii.oiir.OiirRuntimeRes";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private Properties savedProps;
  private Locale savedLocale;
  private Machine m;
  private File base;
  private File home;
  private File inv;

  @Before
  public void setUp() throws Exception {
    // A clone, not the live object: System.setProperties in tearDown swaps this copy back in,
    // dropping whatever the engine or the test set in between.
    savedProps = (Properties) System.getProperties().clone();
    savedLocale = Locale.getDefault();
    // the engine makes a run local when no cluster option is set; each test starts without it
    OiixInstallUtil.unsetOption("oracle.installer.local");
    m = new Machine(tmp.getRoot());
    base = m.dir("base");
    home = m.dir("base/product/db1");
    m.file("base/product/db1/bin/oracle", "x");
    inv = m.inventory("inv", Machine.home("OraDB1", home, base, 1,
        "<product name=\"oracle.server\" version=\"19.0.0.0.0\"/>"));
    // jre_loc is a mandatory input; missingMandatoryInputFailsValidation clears it and expects
    // validation to fail.
    System.setProperty("oracle.installer.jre_loc", System.getProperty("java.home"));
  }

  @After
  public void tearDown() {
    System.setProperties(savedProps);
    Locale.setDefault(savedLocale);
  }

  /** The caller's inputs: the home, its inventory and pointer, a scratch folder in tmp. */
  private Properties inputs() throws Exception {
    Properties props = new Properties();
    props.setProperty(Cleanup.HOME, home.getPath());
    props.setProperty("INVENTORY_LOCATION", inv.getPath());
    // The pointer file holds one inventory_loc line naming the same inventory as
    // INVENTORY_LOCATION.
    props.setProperty("oracle.installer.invPtrLoc",
        m.file("oraInst.loc", "inventory_loc=" + inv.getPath()).getPath());
    props.setProperty("BOOTSTRAP_FLAG", "true");
    props.setProperty("BOOTSTRAP_LOCATION", m.dir("scratch").getPath());
    props.setProperty("LOGDIR", m.dir("logs").getPath());
    return props;
  }

  /** Runs the engine's steps in the order the API asks for. */
  private static Cleanup run(Properties props) throws Exception {
    Cleanup cleanup = CleanupManager.getInstance();
    cleanup.initialize(props);
    // Asserting here stops a failed validation from reaching prepare and the clean steps.
    assertTrue(cleanup.validateInputs());
    cleanup.prepare();
    cleanup.cleanRemote();
    cleanup.cleanLocal();
    // The exit code, message and summary are read after dispose, so the tests rely on them
    // outliving it.
    cleanup.dispose();
    return cleanup;
  }

  @Test
  public void apiRunRemovesHomeInventoryAndBaseAndReportsSuccess() throws Exception {
    Cleanup cleanup = run(inputs());

    assertEquals(0, cleanup.getExitCode());
    assertFalse(home.exists());
    assertFalse(inv.exists());
    assertFalse(base.exists());
    String success = OiixResourceBundle.getString(RES, "S_OUI_CLEANUP_SUCCESS");
    assertEquals(success, cleanup.getExitMessage());
    assertTrue(cleanup.getCleanSummary().toString(), cleanup.getCleanSummary().contains(success));
  }

  @Test
  public void failedRunReportsFailureText() throws Exception {
    Properties props = inputs();
    // a remote node that is not up: its home cannot be removed
    props.setProperty(Cleanup.REMOTE_NODES, "down1");
    // With no down1 folder under the stub's nodes folder, that node cannot be reached.
    System.setProperty("stub.nodes", m.dir("nodes").getPath());

    Cleanup cleanup = run(props);

    assertEquals(-1, cleanup.getExitCode());
    assertEquals(OiixResourceBundle.getString(RES, "S_OUI_CLEANUP_FAILURE"), cleanup.getExitMessage());
    // Even with exit code -1 and the failure text, the local home is still removed.
    assertFalse(home.exists());
  }

  @Test
  public void missingMandatoryInputFailsValidation() throws Exception {
    System.clearProperty("oracle.installer.jre_loc");
    Cleanup cleanup = CleanupManager.getInstance();
    cleanup.initialize(inputs());

    assertFalse(cleanup.validateInputs());

    // jre_loc is set back first, so the second failure can come only from the missing HOME.
    System.setProperty("oracle.installer.jre_loc", System.getProperty("java.home"));
    Properties props = inputs();
    props.remove(Cleanup.HOME);
    cleanup.initialize(props);

    assertFalse(cleanup.validateInputs());
  }
}
