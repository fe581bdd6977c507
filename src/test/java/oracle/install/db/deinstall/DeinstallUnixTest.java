package oracle.install.db.deinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Job 1: a silent single-node deinstall on Unix from a parameter file.
 */
public class DeinstallUnixTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void silentRunRemovesHomeInventoryAndEmptyBase() throws Exception {
    Machine m = new Machine(tmp.getRoot());
    File base = m.dir("base");
    File home = m.dir("base/product/db1");
    m.file("base/product/db1/bin/sqlplus", "x");
    File inv = m.inventory("inv", Machine.home("OraDB1", home, base, 1,
        "<product name=\"oracle.server\" version=\"19.0.0.0.0\"/>"));
    File params = m.file("params", "ORACLE_HOME=" + home, "INVENTORY_LOCATION=" + inv);

    Machine.Result r = m.run("", new String[0], "-silent", "-paramfile", params.getPath());

    assertEquals(r.toString(), 0, r.code);
    assertFalse(home.exists());
    assertFalse(inv.exists());
    assertFalse(base.exists());
    assertTrue(r.out, r.out.contains("Detached the home OraDB1"));
  }
}
