/*
 * Runs the tool in a child JVM through Machine, silently from a parameter file, and checks what
 * the local cleanup keeps: a base and inventory that another home still names, an inventory kept
 * under a base whose cleanup is forced, a log folder inside the home, and everything when the
 * given home does not exist. Each test starts from a fresh home under base holding bin/sqlplus.
 */
package oracle.install.db.deinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Rules of the local cleanup (SessionContext, GenericCleanupTask, CleanupUtil): what is kept.
 */
public class CleanupRulesTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private Machine m;
  private File base, home;

  @Before
  public void setUp() throws Exception {
    m = new Machine(tmp.getRoot());
    base = m.dir("base");
    home = m.dir("base/product/db1");
    m.file("base/product/db1/bin/sqlplus", "x");
  }

  private static String entry(String name, File loc, File base) {
    return Machine.home(name, loc, base, 1, "<product name=\"oracle.server\" version=\"19.0.0.0.0\"/>");
  }

  private Machine.Result run(int code, File inv, String... options) throws Exception {
    // All options go in as one argument joined with newlines, so each lands on its own line after
    // ORACLE_HOME and INVENTORY_LOCATION.
    File params = m.file("params", "ORACLE_HOME=" + home, "INVENTORY_LOCATION=" + inv,
        String.join("\n", options));
    Machine.Result r = m.run("", new String[0], "-silent", "-paramfile", params.getPath());
    // The run's output is the assertion message, so a wrong exit code shows what the tool printed.
    assertEquals(r.toString(), code, r.code);
    return r;
  }

  @Test
  public void baseAndInventoryKeptWhileAnotherHomeUsesThem() throws Exception {
    File other = m.dir("other/db2");
    File inv = m.inventory("inv", entry("OraDB1", home, base), entry("OraDB2", other, base));
    // The base survives despite CLEANUP_ORACLE_BASE=true because OraDB2 still names it, and only
    // OraDB1's entry leaves inventory.xml.
    run(0, inv, "CLEANUP_ORACLE_BASE=true");

    assertFalse(home.exists());
    assertTrue(base.isDirectory());
    String text = new String(Files.readAllBytes(new File(inv, "inventory.xml").toPath()));
    assertFalse(text.contains("OraDB1"));
    assertTrue(text.contains("OraDB2"));
  }

  @Test
  public void keptInventoryUnderBaseKeepsForcedBase() throws Exception {
    File inv = m.inventory("base/inv", entry("OraDB1", home, base));
    run(0, inv, "CLEANUP_CENTRAL_INVENTORY=false", "CLEANUP_ORACLE_BASE=true");

    assertFalse(home.exists());
    assertTrue(new File(inv, "inventory.xml").exists());
  }

  @Test
  public void logFolderInsideHomeIsKept() throws Exception {
    File inv = m.inventory("inv", entry("OraDB1", home, base));
    File logs = new File(home, "deinstall/logs");
    run(0, inv, "LOGDIR=" + logs);

    assertFalse(new File(home, "bin").exists());
    assertTrue(logs.list().length > 0);
  }

  @Test
  public void silentRunWithoutValidHomeStops() throws Exception {
    File inv = m.inventory("inv", entry("OraDB1", home, base));
    // Reassigned before run so the parameter file names a folder that does not exist; the run must
    // exit with 1 and remove nothing.
    home = new File(base, "missing");
    run(1, inv);

    assertTrue(new File(base, "product/db1/bin/sqlplus").exists());
    assertTrue(new File(inv, "inventory.xml").exists());
  }
}
