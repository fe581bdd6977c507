package oracle.install.db.deinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * On Windows (stub.os=windows, registry file): the Windows and .NET products of a RAC home
 * cleaned with winprod_cleanup.bat locally and on the remote nodes, and the previously active home
 * re-selected with its selecthome.bat. The Windows paths the code builds with
 * backslashes (tool folder, utl, winprod_cleanup.bat; home, bin, selecthome.bat) are single file
 * names here; cmd, which runs the local .bat, is faked on the PATH.
 */
public class WinprodRacTest {
  private static final String ORACLE = "HKEY_LOCAL_MACHINE\\SOFTWARE\\ORACLE";
  private static final String SERVICES = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\";
  private static final String SHELL = "HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders";
  private static final String ENV = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment";
  private static final String SERVER = "<product name=\"oracle.server\" version=\"19.0.0.0.0\"/>";
  private static final String NODES = "<node name=\"localhost\"/><node name=\"n2\"/>";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * An executable script at root/rel that appends its arguments, one a line, to the file record,
   * then runs the more lines.
   */
  private static void recorder(Machine m, String rel, File record, String... more) throws Exception {
    // One argument per line, appended, so several calls pile up in order. The extra lines run
    // after the loop.
    m.file(rel, "#!/bin/sh", "for a in \"$@\"; do echo \"$a\"; done >> " + record + "\n" + String.join("\n", more))
        .setExecutable(true);
  }

  /**
   * The registry file rel holding the values given as key, name, data triples, and the start-menu
   * folder and Path of a Windows machine.
   */
  private static File registry(Machine m, String rel, String... values) throws Exception {
    Properties props = new Properties();
    // Every registry file gets a start-menu folder and Path, so a call names only what differs.
    // Later triples overwrite these two.
    props.setProperty(SHELL + "|Common Programs", new File(m.root, "programs").getPath());
    props.setProperty(ENV + "|Path", "C:\\Windows");
    for (int i = 0; i < values.length; i += 3)
      props.setProperty(values[i] + "|" + values[i + 1], values[i + 2]);
    File file = new File(m.root, rel);
    file.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) {
      props.store(out, null);
    }
    return file;
  }

  private static List<String> lines(File file) throws Exception {
    return Files.readAllLines(file.toPath());
  }

  /** The home's path holds a space; cmd also writes more to its error output than a pipe holds. */
  @Test(timeout = 120000)
  public void winprodCleanupRunsForEachProductLocallyAndOnNodesWithRemoteExecService() throws Exception {
    Machine m = new Machine(tmp.getRoot());
    File home = m.dir("app/db 1");
    File tool = m.dir("deinstall");
    File cmdArgs = new File(m.root, "cmd.args");
    File batArgs = new File(m.root, "bat.args");
    // The fake cmd writes 200000 bytes to its error output, more than a pipe buffer holds. A run
    // that never drains it hangs, and the test timeout fails it.
    recorder(m, "bin/cmd", cmdArgs, "head -c 200000 /dev/zero >&2");
    recorder(m, "deinstall\\utl\\winprod_cleanup.bat", batArgs);
    m.env.put("PATH", new File(m.root, "bin") + File.pathSeparator + System.getenv("PATH"));
    // Two components are listed, but only oramts is expected in the command, because the OLE DB
    // provider below is registered from another home.
    File inv = m.inventory("inv", Machine.home("OraDB1", home, null, 1, NODES + SERVER
        + "<component name=\"oracle.ntoramts\"/><component name=\"oracle.ntoledb\"/>"));
    File reg = registry(m, "registry.properties", ORACLE, "inst_loc", inv.getPath(),
        ORACLE + "\\KEY_OraDB1", "ORACLE_HOME", home.getPath(),
        // The OLE DB provider is registered from another home: not this home's to clean.
        "HKEY_CLASSES_ROOT\\CLSID\\{3F63C36E-51A3-11D2-BB7D-00C04FA30080}\\InprocServer32", "",
        new File(m.root, "app/db2/bin/OraOLEDB19.dll").getPath());
    // n2 runs the remote execution service, n3 does not.
    registry(m, "nodes/n2/registry.properties", SERVICES + "OracleRemExecServiceV2", "State", "4");
    // n3's service state of 1 means the command is printed for n3 instead of run there.
    registry(m, "nodes/n3/registry.properties", SERVICES + "OracleRemExecServiceV2", "State", "1");
    File crs = m.file("crs.properties", "home=" + m.dir("grid"), "version=19.0.0.0.0", "running=false");
    File params = m.file("params", "ORACLE_HOME=" + home, "REMOTE_NODES=n2,n3");

    // BOOTSTRAP_DIR tells the child where the tool folder, with its utl script, is.
    Machine.Result r = m.run("", new String[] {"stub.os=windows", "stub.registry=" + reg,
        "stub.crs=" + crs, "stub.nodes=" + m.dir("nodes"), "BOOTSTRAP_DIR=" + tool},
        "-silent", "-paramfile", params.getPath());

    assertEquals(r.toString(), 0, r.code);
    String script = tool + "\\utl\\winprod_cleanup.bat";
    String command = "\"\"" + script + "\" \"" + tool + "\" \"" + home + "\" \"OraDB1\" \"oramts\" ";
    List<String> cmd = lines(cmdArgs);
    // cmd was called exactly once locally, with two arguments: /c and the command line.
    assertEquals(r.out, 2, cmd.size());
    assertEquals("/c", cmd.get(0));
    assertTrue(cmd.get(1), cmd.get(1).startsWith(command));
    // Run once, on n2; for n3 the command is printed for the user to run there.
    assertEquals(Arrays.asList(tool.getPath(), home.getPath(), "OraDB1", "oramts"), lines(batArgs).subList(0, 4));
    assertEquals(5, lines(batArgs).size());
    // The same command line appears in the output for the user to run on n3.
    assertTrue(r.out, r.out.contains(command));
    assertFalse(home.exists());
  }

  /**
   * The home re-selected is the server home with the highest index among those with nodes, other
   * than the one removed: db2, not db3 (removed) nor db4 (no nodes).
   */
  @Test
  public void racHomeRemovalReselectsThePreviousServerHome() throws Exception {
    Machine m = new Machine(tmp.getRoot());
    File selected = new File(m.root, "selected");
    // Slots 1 to 4 are used, so homes[i] matches db i; slot 0 stays empty.
    String[] homes = new String[5];
    for (int i = 1; i <= 4; i++) {
      File home = m.dir("app/db" + i);
      // The backslashes make one file name, as the code builds home\bin\selecthome.bat. Each
      // script appends its own home's name.
      m.file("app/db" + i + "\\bin\\selecthome.bat", "#!/bin/sh", "echo db" + i + " >> " + selected)
          .setExecutable(true);
      // db4 gets no node elements, which rules it out.
      homes[i] = Machine.home("H" + i, home, null, i, (i == 4 ? "" : NODES) + SERVER);
    }
    // The inventory order is scrambled, so the choice must come from idx, not from position.
    File inv = m.inventory("inv", homes[1], homes[4], homes[3], homes[2]);
    File home = new File(m.root, "app/db3");
    File reg = registry(m, "registry.properties", ORACLE, "inst_loc", inv.getPath(),
        ORACLE + "\\KEY_H3", "ORACLE_HOME", home.getPath());
    // typed with a trailing separator
    File params = m.file("params", "ORACLE_HOME=" + home + "/", "ORA_CRS_HOME=" + m.dir("grid"));

    Machine.Result r = m.run("", new String[] {"stub.os=windows", "stub.registry=" + reg},
        "-silent", "-paramfile", params.getPath());

    assertEquals(r.toString(), 0, r.code);
    // Exactly one selecthome ran, and it was db2's.
    assertEquals(Arrays.asList("db2"), lines(selected));
    assertFalse(home.exists());
  }
}
