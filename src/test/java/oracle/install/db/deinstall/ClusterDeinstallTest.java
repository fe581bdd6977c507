package oracle.install.db.deinstall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.StubNodes;

/**
 * A cluster home removed from the local node and the remote nodes on Unix, and the rules
 * of the remote cleanup steps.
 */
public class ClusterDeinstallTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private Machine m;
  private File nodes;

  /** The node's copy of the local path. */
  private File on(String node, File path) {
    // Joins the node folder and the absolute path: node n2 with /x/grid gives <nodes>/n2/x/grid.
    return new File(nodes, node + path.getPath());
  }

  /** Node folder with its default pointer naming inv and an inventory holding the entries. */
  private void node(String node, File inv, String... homes) throws Exception {
    // The node's etc/oraInst.loc acts as its default inventory pointer.
    m.file("nodes/" + node + "/etc/oraInst.loc", "inventory_loc=" + inv);
    m.inventory("nodes/" + node + inv, homes);
  }

  private Machine.Result run(String crs, String... params) throws Exception {
    // Each line of the crs text is a property line: home, version, running and nodes.
    File crsFile = m.file("crs.properties", crs.split("\n"));
    File paramFile = m.file("params", params);
    return m.run("", new String[] { "stub.nodes=" + nodes, "stub.crs=" + crsFile },
        "-silent", "-paramfile", paramFile.getPath());
  }

  @Test
  public void crsHomeIsRemovedOnLiveStackNodes() throws Exception {
    m = new Machine(tmp.getRoot());
    nodes = m.dir("nodes");
    File base = m.dir("base");
    File grid = m.dir("base/grid");
    File inv = m.dir("inv");
    // The oracle.crs product makes this a cluster home.
    String entry = Machine.home("OraGI", grid, base, 1,
        "<product name=\"oracle.crs\" version=\"19.0.0.0.0\"/>");
    m.inventory("inv", entry);
    m.file("base/grid/bin/crsctl", "x");
    node("n2", inv, entry);
    Files.createDirectories(on("n2", grid).toPath().resolve("bin"));
    // The local temporary folder, whose copy on n2 is checked after the run.
    File temp = m.dir("tmp");

    // n3 is in the stack but down: no folder
    Machine.Result r = run("home=" + grid + "\nversion=19.0.0.0.0\nrunning=true\nnodes="
        + StubNodes.localName() + ",n2,n3", "ORACLE_HOME=" + grid, "INVENTORY_LOCATION=" + inv);

    assertEquals(r.toString(), 0, r.code);
    for (File f : new File[] { grid, inv, base, on("n2", grid), on("n2", inv), on("n2", base) })
      assertFalse(r + "\n" + f, f.exists());
    // the session's temporary folder was made on n2 and is gone again
    assertArrayEquals(r.out, new String[0], on("n2", temp).list());
    // Nothing may be created for a node without a folder.
    assertFalse(new File(nodes, "n3").exists());
    // n2's default pointer names the removed inventory: the user is told to remove it as root
    assertTrue(r.out, r.out.contains("rm -r /etc/oraInst.loc as root on the nodes n2 "));
  }

  @Test
  public void remoteNodesGivenKeepWhatOtherHomesAndEntriesStillUse() throws Exception {
    m = new Machine(tmp.getRoot());
    nodes = m.dir("nodes");
    File base = m.dir("base");
    File db = m.dir("base/db");
    File inv = m.dir("inv");
    File grid = m.dir("grid");
    String entry = Machine.home("OraRAC", db, base, 2,
        "<product name=\"oracle.server\" version=\"19.0.0.0.0\"/>");
    m.inventory("inv", entry);
    // n2: another home registered, an entry of its own in the base
    String other = Machine.home("OraOther", new File("/other/home"), null, 3, "");
    node("n2", inv, entry, other);
    // A file of another user of the base, which must keep n2's base.
    m.file("nodes/n2" + base + "/other/f", "x");
    // n3: only a base folder that the session may delete
    node("n3", inv, entry);
    m.file("nodes/n3" + base + "/admin/db1/f", "x");
    for (String n : new String[] { "n2", "n3" })
      m.file("nodes/" + n + db + "/bin/oracle", "x");
    // Lists admin as the only base subfolder that may be deleted.
    File list = m.file("obase.lst", "admin");

    // the stack is configured but down: the nodes come from REMOTE_NODES
    Machine.Result r = run("home=" + grid + "\nversion=19.0.0.0.0\nrunning=false\nnodes=n2,n3",
        "ORACLE_HOME=" + db, "INVENTORY_LOCATION=" + inv, "REMOTE_NODES=n2,n3",
        "oracle.installer.OBaseCleanupPtrLoc=" + list);

    assertEquals(r.toString(), 0, r.code);
    assertFalse(on("n2", db).exists());
    assertFalse(on("n3", db).exists());
    assertTrue(r.out, on("n2", new File(base, "other/f")).exists());
    // the local base is gone: only n2 is named for it
    assertTrue(r.out, r.out.contains("'" + base + "' on nodes 'n2'"));
    // n3's base held only the listed admin folder, so it is removed.
    assertFalse(r.out, on("n3", base).exists());
    String n2Inv = new String(Files.readAllBytes(on("n2", new File(inv, "inventory.xml")).toPath()));
    assertTrue(n2Inv, n2Inv.contains("OraOther") && !n2Inv.contains("OraRAC"));
    // n3's inventory held only the removed home, so it is removed too.
    assertFalse(on("n3", inv).exists());
  }
}
