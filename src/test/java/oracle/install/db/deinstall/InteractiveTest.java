package oracle.install.db.deinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * An interactive run, the answers fed on standard input.
 */
public class InteractiveTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private Machine m;
  private File home, inv, remoteHome;

  /** A home whose inventory entry names no product, so neither its type nor version is known. */
  @Before
  public void setUp() throws Exception {
    m = new Machine(tmp.getRoot());
    home = m.dir("base/product/db1");
    m.file("base/product/db1/bin/crsctl", "x");
    inv = m.inventory("inv", Machine.home("OraGI1", home, null, 1, ""));
    // node2's copy of the home is nodes/node2 followed by the home's absolute path.
    remoteHome = m.dir("nodes/node2" + home);
  }

  private Machine.Result run(String params, String... answers) throws Exception {
    File file = m.file("params", params);
    // The trailing newline ends the last answer as a full line. Node folders sit under root/nodes.
    return m.run(String.join("\n", answers) + "\n", new String[] { "stub.nodes=" + m.dir("nodes") },
        "-paramfile", file.getPath());
  }

  /**
   * Limit -1 keeps trailing empty pieces, so a match at the very end still counts: count("xAyA",
   * "A") splits into "x", "y", "" and gives 2. The quoting makes "[y|n]" match as literal text.
   */
  private static int count(String text, String part) {
    return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
  }

  @Test
  public void wrongAnswersAreAskedAgain() throws Exception {
    File otherInv = m.inventory("other", "");
    // The home is not given in the parameters, so it is asked for first.
    Machine.Result r = run("INVENTORY_LOCATION=" + otherInv,
        m.root + "/nohome", home.getPath(), // the home: a missing folder, then the home
        "n", inv.getPath(),                 // not in that inventory: another one
        "9", "3",                           // home type: unknown number, then cluster
        "maybe", "y",                       // version at least the minimum
        "y", "", "node2",                   // remote nodes: none given, then node2
        "x", "y");                          // continue

    assertEquals(r.toString(), 0, r.code);
    assertFalse(home.exists());
    assertFalse(remoteHome.exists());
    assertFalse(inv.exists());
    assertTrue(r.out, r.out.contains("Invalid home type."));
    assertTrue(r.out, r.out.contains("Invalid remote nodes."));
    // "maybe" is refused and the question is asked again, so the prompt shows twice. "x" does the
    // same for the continue prompt.
    assertEquals(r.out, 2, count(r.out, "Is the product version at least"));
    assertEquals(r.out, 2, count(r.out, "Do you want to continue[y|n]"));
  }

  @Test
  public void answeringNoStopsBeforeCleanup() throws Exception {
    String params = "ORACLE_HOME=" + home + "\nINVENTORY_LOCATION=" + inv;
    // The first run says no to the version question. The second says no only at the continue
    // prompt. Both must exit 1 and leave the home and inventory in place.
    Machine.Result version = run(params, "1", "n");
    Machine.Result cont = run(params, "1", "y", "n");

    assertEquals(version.toString(), 1, version.code);
    assertEquals(cont.toString(), 1, cont.code);
    assertTrue(new File(home, "bin/crsctl").exists());
    assertTrue(new File(inv, "inventory.xml").exists());
  }
}
