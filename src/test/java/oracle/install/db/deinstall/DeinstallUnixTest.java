/*
 * Runs silent single-node deinstalls in a child JVM and checks the effect of each cleanup option
 * of the parameter file: the inventory and base flags, a list of base subfolders, skipping home
 * deletion, and the local, remote and shared-home switches. Every run passes stub.nodes, so a
 * remote node is a folder under nodes/ whose contents mirror local absolute paths; node2() fills
 * such a folder with a copy of the home, the inventory and an etc/oraInst.loc pointer. run asserts
 * exit code 0 itself, so each test only checks what is left on disk.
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
 * A silent single-node deinstall on Unix from a parameter file, and the cleanup options of the
 * parameter file.
 */
public class DeinstallUnixTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private Machine m;
  private File base, home, inv;

  /** A home under base/ with a file, registered in inv/ (outside the base). */
  @Before
  public void setUp() throws Exception {
    m = new Machine(tmp.getRoot());
    base = m.dir("base");
    home = m.dir("base/product/db1");
    m.file("base/product/db1/bin/sqlplus", "x");
    inv = m.inventory("inv", Machine.home("OraDB1", home, base, 1,
        "<product name=\"oracle.server\" version=\"19.0.0.0.0\"/>"));
  }

  /** A silent run with ORACLE_HOME, INVENTORY_LOCATION and the given parameter lines. */
  private Machine.Result run(String... options) throws Exception {
    // Two extra slots for the fixed lines; for example, two options give four lines, copied in
    // from index 2.
    String[] lines = new String[options.length + 2];
    lines[0] = "ORACLE_HOME=" + home;
    lines[1] = "INVENTORY_LOCATION=" + inv;
    System.arraycopy(options, 0, lines, 2, options.length);
    File params = m.file("params", lines);
    Machine.Result r = m.run("", new String[] { "stub.nodes=" + m.dir("nodes") },
        "-silent", "-paramfile", params.getPath());
    assertEquals(r.toString(), 0, r.code);
    return r;
  }

  private boolean registered(File invDir) throws Exception {
    // A plain text search for the entry name, so any mention of OraDB1 in the file counts as
    // registered.
    return new String(Files.readAllBytes(new File(invDir, "inventory.xml").toPath())).contains("OraDB1");
  }

  /** Remote node node2 holding the same home, base and inventory as this machine. */
  private File node2() throws Exception {
    File n = m.dir("nodes/node2");
    // The local absolute path is appended to nodes/node2, so the remote copy of
    // /x/base/product/db1 sits at nodes/node2/x/base/product/db1.
    m.file("nodes/node2" + home + "/bin/sqlplus", "x");
    m.file("nodes/node2" + inv + "/inventory.xml",
        new String(Files.readAllBytes(new File(inv, "inventory.xml").toPath())));
    m.file("nodes/node2/etc/oraInst.loc", "inventory_loc=" + inv);
    return n;
  }

  @Test
  public void silentRunRemovesHomeInventoryAndEmptyBase() throws Exception {
    Machine.Result r = run();

    assertFalse(home.exists());
    assertFalse(inv.exists());
    assertFalse(base.exists());
    assertTrue(r.out, r.out.contains("Detached the home OraDB1"));
  }

  @Test
  public void keepsInventoryAndForcesBase() throws Exception {
    m.file("base/admin/notes.txt", "x");
    // The base holds an unrelated file yet is still removed because its cleanup is forced, while
    // the inventory folder stays with only the entry gone.
    run("CLEANUP_CENTRAL_INVENTORY=false", "CLEANUP_ORACLE_BASE=true");

    assertFalse(home.exists());
    assertFalse(base.exists());
    assertTrue(inv.isDirectory());
    assertFalse(registered(inv));
  }

  @Test
  public void deletesOnlyListedBaseSubfolders() throws Exception {
    m.file("base/admin/notes.txt", "x");
    m.file("base/diag/trace.trc", "x");
    File list = m.file("obase.lst", "admin");
    // The list names admin alone, so diag keeps its trace file.
    run("oracle.installer.OBaseCleanupPtrLoc=" + list);

    assertFalse(home.exists());
    assertFalse(new File(base, "admin").exists());
    assertTrue(new File(base, "diag/trace.trc").exists());
  }

  @Test
  public void skipHomeDeletionKeepsFilesWhenBaseIsCleaned() throws Exception {
    // The home's files survive the skip flag while the inventory is still removed.
    run("oracle.installer.skipLocalHomeDeletion=true");

    assertTrue(new File(home, "bin/sqlplus").exists());
    assertFalse(inv.exists());
  }

  @Test
  public void localOnlyLeavesRemoteNode() throws Exception {
    File n = node2();
    run("REMOTE_NODES=node2", "oracle.installer.local=true");

    assertFalse(home.exists());
    assertTrue(new File(n, home + "/bin/sqlplus").exists());
    assertTrue(registered(new File(n, inv.getPath())));
  }

  @Test
  public void localCommandLineOptionLeavesRemoteNode() throws Exception {
    File n = node2();
    File params = m.file("params", "ORACLE_HOME=" + home, "INVENTORY_LOCATION=" + inv, "REMOTE_NODES=node2");
    // Here -local comes on the command line instead of the parameter file, and the same outcome is
    // expected.
    Machine.Result r = m.run("", new String[] { "stub.nodes=" + m.dir("nodes") },
        "-silent", "-local", "-paramfile", params.getPath());

    assertEquals(r.toString(), 0, r.code);
    assertFalse(home.exists());
    assertTrue(new File(n, home + "/bin/sqlplus").exists());
  }

  @Test
  public void remoteOnlyLeavesLocalNode() throws Exception {
    File n = node2();
    // The reverse of the local case: the local home and entry stay, while node2 loses both its
    // home and its inventory.
    run("REMOTE_NODES=node2", "oracle.installer.remote=true");

    assertTrue(new File(home, "bin/sqlplus").exists());
    assertTrue(registered(inv));
    assertFalse(new File(n, home.getPath()).exists());
    assertFalse(new File(n, inv.getPath()).exists());
  }

  @Test
  public void sharedHomeIsDeletedLocallyOnlyAndBaseKept() throws Exception {
    File n = node2();
    // A shared home is deleted once, here, so node2's copy of the home stays, but node2's
    // inventory is still removed and the base is kept.
    run("REMOTE_NODES=node2", "oracle.installer.sharedHome=true");

    assertFalse(home.exists());
    assertTrue(base.exists());
    assertFalse(inv.exists());
    assertTrue(new File(n, home + "/bin/sqlplus").exists());
    assertFalse(new File(n, inv.getPath()).exists());
  }
}
