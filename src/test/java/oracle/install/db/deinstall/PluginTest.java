/*
 * Checks the plug-ins that run a tool from the home being removed: gdsctl with remove gsm for a
 * home declared HOME_TYPE=GSM, and mgmtca with updateConfig when the crs properties read through
 * stub.crs give that home as gimr_home. Each tool is a shell script that writes its arguments to a
 * record file kept outside the home, so the record survives the home's removal. The tests also
 * expect an exit code of 1 from mgmtca to stop the run with the home and its inventory entry
 * intact, and a plain database home to run neither tool.
 */
package oracle.install.db.deinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The plug-ins that run a tool of the home (gdsctl of a GSM home, mgmtca of the
 * management repository home), faked by scripts that record their arguments.
 */
public class PluginTest {
  private static final String SERVER = "<product name=\"oracle.server\" version=\"19.0.0.0.0\"/>";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** An executable script at root/rel that writes its arguments to the file record and exits with code. */
  private static File tool(Machine m, String rel, File record, int code) throws Exception {
    // The script needs /bin/sh; echo ends the record with a newline, which read trims off.
    File tool = m.file(rel, "#!/bin/sh", "echo \"$@\" > " + record, "exit " + code);
    // Without the execute bit the child run could not start the script.
    tool.setExecutable(true);
    return tool;
  }

  private static String read(File file) throws Exception {
    return new String(Files.readAllBytes(file.toPath())).trim();
  }

  @Test
  public void gsmHomeRunsGdsctlRemoveGsm() throws Exception {
    Machine m = new Machine(tmp.getRoot());
    File home = m.dir("gsm");
    File args = new File(m.dir("tmp"), "gdsctl.args");
    tool(m, "gsm/bin/gdsctl", args, 0);
    File inv = m.inventory("inv", Machine.home("OraGSM1", home, null, 1, ""));
    File params = m.file("params", "ORACLE_HOME=" + home, "INVENTORY_LOCATION=" + inv,
        "HOME_TYPE=GSM", "ORACLE_HOME_VERSION=19.0.0.0.0");

    Machine.Result r = m.run("", new String[0], "-silent", "-paramfile", params.getPath());

    assertEquals(r.toString(), 0, r.code);
    assertEquals("remove gsm", read(args));
    assertFalse(home.exists());
  }

  @Test
  public void mgmtcaUpdateConfigRunsFromTheManagementRepositoryHome() throws Exception {
    Machine m = new Machine(tmp.getRoot());
    File home = m.dir("base/db");
    File args = new File(m.dir("tmp"), "mgmtca.args");
    tool(m, "base/db/bin/mgmtca", args, 0);
    File inv = m.inventory("inv", Machine.home("OraDB1", home, null, 1, SERVER));
    // Another spelling of the same folder: the home is found by file, not by name.
    File crs = m.file("crs.properties", "gimr_home=" + new File(m.root, "base/./db"));
    File params = m.file("params", "ORACLE_HOME=" + home, "INVENTORY_LOCATION=" + inv);

    // stub.crs points the stub at the properties file holding gimr_home.
    Machine.Result r = m.run("", new String[] {"stub.crs=" + crs}, "-silent", "-paramfile", params.getPath());

    assertEquals(r.toString(), 0, r.code);
    assertEquals("updateConfig", read(args));
    assertFalse(home.exists());
  }

  @Test
  public void mgmtcaExitingOneStopsTheRunBeforeAnythingIsRemoved() throws Exception {
    Machine m = new Machine(tmp.getRoot());
    File home = m.dir("base/db");
    File args = new File(m.dir("tmp"), "mgmtca.args");
    tool(m, "base/db/bin/mgmtca", args, 1);
    File inv = m.inventory("inv", Machine.home("OraDB1", home, null, 1, SERVER));
    File crs = m.file("crs.properties", "gimr_home=" + home);
    File params = m.file("params", "ORACLE_HOME=" + home, "INVENTORY_LOCATION=" + inv);

    Machine.Result r = m.run("", new String[] {"stub.crs=" + crs}, "-silent", "-paramfile", params.getPath());

    // The record file existing proves mgmtca ran before the stop, and the tool file and OraDB1
    // entry show nothing was removed.
    assertEquals(r.toString(), 1, r.code);
    assertTrue(args.exists());
    assertTrue(new File(home, "bin/mgmtca").exists());
    assertTrue(read(new File(inv, "inventory.xml")).contains("OraDB1"));
  }

  /** A database home runs neither its gdsctl nor its mgmtca when the repository is in another home. */
  @Test
  public void toolsOfAHomeThatIsNeitherGsmNorRepositoryAreNotRun() throws Exception {
    Machine m = new Machine(tmp.getRoot());
    File home = m.dir("base/db");
    File args = new File(m.dir("tmp"), "tool.args");
    tool(m, "base/db/bin/mgmtca", args, 0);
    tool(m, "base/db/bin/gdsctl", args, 0);
    File inv = m.inventory("inv", Machine.home("OraDB1", home, null, 1, SERVER));
    // gimr_home names a different folder, grid, so the home being removed is not the repository
    // home.
    File crs = m.file("crs.properties", "gimr_home=" + m.dir("grid"));
    File params = m.file("params", "ORACLE_HOME=" + home, "INVENTORY_LOCATION=" + inv);

    Machine.Result r = m.run("", new String[] {"stub.crs=" + crs}, "-silent", "-paramfile", params.getPath());

    assertEquals(r.toString(), 0, r.code);
    // One record file serves both scripts, so its absence shows neither ran, while the home is
    // still removed.
    assertFalse(args.exists());
    assertFalse(home.exists());
  }
}
