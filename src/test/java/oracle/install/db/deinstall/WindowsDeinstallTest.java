/*
 * Builds a fake Windows machine under a temporary folder and runs the silent deinstall of one
 * database home against it. The registry is a properties file whose entries are "key|name" mapped
 * to data, written by registry and read back by load. The inventory comes from Machine, and
 * scripts named net and oradim append each call to net.log. Each test seeds these, calls run (or
 * runWithNode2 for a second node), then checks which files, registry values and logged commands
 * remain. load lowercases every entry, so lookups must go through key.
 */
package oracle.install.db.deinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.StubNodes;

/**
 * A Windows deinstall (stub.os=windows, registry file) on the local node, on a
 * remote node, and of the home user and groups; and the rules that keep what another home uses.
 */
public class WindowsDeinstallTest {
  private static final String ORACLE = "HKEY_LOCAL_MACHINE\\SOFTWARE\\ORACLE";
  /**
   * Ends in a backslash so a service name can be appended directly, as in SERVICES +
   * "OracleServiceORCL"; ODBC below does the same.
   */
  private static final String SERVICES = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\";
  private static final String ENV = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment";
  private static final String SHELL = "HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders";
  private static final String ODBC = "HKEY_LOCAL_MACHINE\\SOFTWARE\\ODBC\\ODBCINST.INI\\";
  /**
   * Passed as the last argument of Machine.home, after any node elements, as the home's product
   * entry.
   */
  private static final String SERVER = "<product name=\"oracle.server\" version=\"19.0.0.0.0\"/>";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private Machine m;
  private File home;
  private File base;
  private File inv;
  private File netLog;
  /**
   * nodeRoot, menu and nodeReg are set only by runWithNode2 and stay null in the other tests.
   */
  private File nodeRoot;
  private File menu;
  private File nodeReg;

  /** Home OraDB1 at app/db1 (base app, inventory ora/Inventory); net and oradim record their arguments. */
  @Before
  public void setUp() throws Exception {
    m = new Machine(tmp.getRoot());
    base = m.dir("app");
    home = m.dir("app/db1");
    inv = new File(m.root, "ora/Inventory");
    netLog = new File(m.root, "net.log");
    // Shell script that appends its own base name and its arguments as one line to net.log, so net
    // and oradim calls share one ordered log.
    String record = "#!/bin/sh\necho \"$(basename $0) $*\" >> " + netLog + "\n";
    m.file("bin/net", record).setExecutable(true);
    m.file("app/db1/bin/oradim.exe", record).setExecutable(true);
    // Puts bin ahead of the inherited PATH in m.env, so the recording net comes before any other
    // net on that path.
    m.env.put("PATH", new File(m.root, "bin") + File.pathSeparator + System.getenv("PATH"));
  }

  @Test
  public void localHomeLeavesNoServiceKeyPathFolderOrOracleKey() throws Exception {
    // On a host whose separator is "/", the backslash is part of the name, so this is one folder
    // directly under sm; this local shadows the field menu.
    File menu = m.dir("sm\\Oracle - OraDB1");
    // The cleanup list names one extra key, which is seeded below and must be gone afterwards.
    File list = m.file("regs", "HKEY_LOCAL_MACHINE\\SOFTWARE\\Extra\\K");
    m.inventory("ora/Inventory", Machine.home("OraDB1", home, base, 1, SERVER));
    File reg = registry("reg", ORACLE, "inst_loc", inv.getPath(), ORACLE, "NLS_LANG", "AMERICAN",
        ORACLE + "\\KEY_OraDB1", "ORACLE_HOME", home.getPath(),
        SERVICES + "OracleServiceORCL", "ImagePath", "\"" + home + "\\bin\\oracle.exe\" ORCL",
        SERVICES + "OracleServiceORCL", "State", "4",
        ENV, "Path", home + "\\bin;C:\\Windows", SHELL, "Common Programs", m.root + "/sm",
        ODBC + "ODBC Drivers", "Oracle in OraDB1", "Installed", ODBC + "Oracle in OraDB1", "Driver", "x",
        "HKEY_LOCAL_MACHINE\\SOFTWARE\\Extra\\K", "v", "1");

    Machine.Result r = run(new String[0], reg, "ORACLE_HOME=" + home, "WindowsRegistryCleanupList=" + list);

    assertEquals(r.toString(), 0, r.code);
    // a home with none of the Windows products lists none
    assertFalse(r.out, r.out.contains("null"));
    assertFalse(home.exists());
    // The inventory's parent folder ora must go as well, not only ora/Inventory.
    assertFalse(inv.getParentFile().exists());
    assertFalse(base.exists());
    assertFalse(menu.exists());
    // Left: the Path without the home, the shell folders and the emptied ODBC drivers key.
    Map<String, String> left = new TreeMap<String, String>();
    left.put(key(ENV, "Path"), "C:\\Windows");
    left.put(key(SHELL, "Common Programs"), m.root + "/sm");
    // The emptied ODBC Drivers key survives as one entry with an empty name and empty data.
    left.put(key(ODBC + "ODBC Drivers", ""), "");
    assertEquals(left, load(reg));
  }

  /**
   * Runs a RAC home of this node and node2 with the parameter lines; node2 holds the home, its
   * service, Path entry, start-menu folder, key, inventory and base.
   */
  private Machine.Result runWithNode2(String... params) throws Exception {
    String node = "node2";
    nodeRoot = m.dir("nodes/" + node);
    String entry = Machine.home("OraDB1", home, base, 1,
        "<node name=\"" + StubNodes.localName() + "\"/><node name=\"" + node + "\"/>" + SERVER);
    m.inventory("ora/Inventory", entry);
    // Appending the absolute inv path to nodes/node2 mirrors the local layout under the node's
    // folder; the home, the start-menu folder and the checks below follow the same rule.
    m.inventory("nodes/" + node + inv, entry);
    m.file("nodes/" + node + home + "/bin/oracle.exe", "x");
    menu = m.dir("nodes/" + node + m.root + "/sm\\Oracle - OraDB1");
    File crs = m.file("crs", "home=" + m.dir("grid"), "version=19.0.0.0.0", "running=false",
        "nodes=" + StubNodes.localName() + "," + node);
    // Triples of key, name and data that both registries get; only the node's registry adds the
    // shell folder and the remote execution service.
    String[] common = {ORACLE, "inst_loc", inv.getPath(), ORACLE + "\\KEY_OraDB1", "ORACLE_HOME", home.getPath(),
        SERVICES + "OracleServiceORCL", "ImagePath", home + "\\bin\\oracle.exe", SERVICES + "OracleServiceORCL", "State", "4",
        ENV, "Path", home + "\\bin;C:\\Windows"};
    File reg = registry("reg", common);
    nodeReg = registry("nodes/" + node + "/registry.properties", concat(common,
        SHELL, "Common Programs", m.root + "/sm",
        SERVICES + "OracleRemExecServiceV2", "ImagePath", "C:\\rem.exe", SERVICES + "OracleRemExecServiceV2", "State", "4"));

    // stub.nodes is the parent of nodeRoot, the nodes folder holding one subfolder per node name.
    return run(new String[] {"stub.nodes=" + nodeRoot.getParent(), "stub.crs=" + crs}, reg,
        concat(params, "ORACLE_HOME=" + home, "HOME_TYPE=RACDB", "REMOTE_NODES=" + node));
  }

  @Test
  public void remoteNodeLosesServicePathFolderKeyInventoryAndBase() throws Exception {
    Machine.Result r = runWithNode2();

    assertEquals(r.toString(), 0, r.code);
    // new File(nodeRoot, absolute path) resolves under nodeRoot, matching how runWithNode2 laid
    // out the node's tree.
    assertFalse(new File(nodeRoot, home.getPath()).exists());
    assertFalse(new File(nodeRoot, inv.getParent()).exists());
    assertFalse(new File(nodeRoot, base.getPath()).exists());
    assertFalse(menu.exists());
    Map<String, String> left = load(nodeReg);
    assertFalse(left.toString(), left.containsKey(key(ORACLE + "\\KEY_OraDB1", "ORACLE_HOME")));
    assertFalse(left.toString(), left.containsKey(key(SERVICES + "OracleServiceORCL", "ImagePath")));
    assertEquals("C:\\Windows", left.get(key(ENV, "Path")));
    // Seeded with State "4" in runWithNode2; the test expects "1" after the run.
    assertEquals("1", left.get(key(SERVICES + "OracleRemExecServiceV2", "State")));
  }

  @Test
  public void skipRemoteHomeDeletionKeepsHomeBaseAndFolderOnNode() throws Exception {
    Machine.Result r = runWithNode2("oracle.installer.skipRemoteHomeDeletion=true");

    assertEquals(r.toString(), 0, r.code);
    assertTrue(r.out, new File(nodeRoot, home + "/bin/oracle.exe").exists());
    assertTrue(r.out, menu.exists());
    // The skip covers only the remote node; the local home is still removed.
    assertFalse(home.exists());
  }

  @Test
  public void homeWithoutRegistryKeyIsRemoved() throws Exception {
    m.inventory("ora/Inventory", Machine.home("OraDB1", home, base, 1, SERVER));
    // No KEY_OraDB1 entry, so the home is found only through the inventory and ORACLE_HOME.
    File reg = registry("reg", ORACLE, "inst_loc", inv.getPath(), ENV, "Path", "C:\\Windows");

    Machine.Result r = run(new String[0], reg, "ORACLE_HOME=" + home);

    assertEquals(r.toString(), 0, r.code);
    assertFalse(home.exists());
  }

  @Test
  public void lastHomeUserLosesPrivilegesMembershipsAndAllGroups() throws Exception {
    m.inventory("ora/Inventory", Machine.home("OraDB1", home, base, 1, SERVER));
    File reg = registry("reg", ORACLE, "inst_loc", inv.getPath(), ORACLE + "\\KEY_OraDB1", "ORACLE_HOME", home.getPath(),
        ORACLE + "\\KEY_OraDB1", "ORACLE_HOME_USER", "orauser", ENV, "Path", "C:\\Windows");

    Machine.Result r = run(new String[0], reg, "ORACLE_HOME=" + home);

    assertEquals(r.toString(), 0, r.code);
    // assertEquals on lists checks order and count: the oradim privilege removal, three
    // memberships, then the 18 group deletions, 22 lines in all.
    List<String> expected = new ArrayList<String>(Arrays.asList("oradim.exe -privilege -removepriv -user orauser",
        "net localgroup ORA_INSTALL orauser /delete", "net localgroup ORA_ASMDBA orauser /delete",
        "net localgroup ORA_DBA orauser /delete"));
    for (String group : new String[] {"OraDB1_OPER", "OraDB1_DBA", "OraDB1_SYSBACKUP", "OraDB1_SYSDG", "OraDB1_SYSKM",
        "OraDB1_SVCSIDS", "OraDB1_SVCACCTS", "OPER", "DBA", "INSTALL", "GRID_LISTENERS", "ASMADMIN", "ASMDBA",
        "ASMOPER", "CLIENT_LISTENERS", "CRS_USERS", "RAC", "DBSVCACCTS"})
      expected.add("net localgroup ORA_" + group + " /delete");
    // oradim and net write to the same net.log, so one read covers both.
    assertEquals(expected, Files.readAllLines(netLog.toPath()));
  }

  /**
   * Another home db10 (same user, its name a prefix trap) keeps its service, its Path entry, its
   * key and so the Oracle key with inst_loc and NLS_LANG, the system groups and the user's
   * memberships; only the removed home's groups go.
   */
  @Test
  public void anotherHomeKeepsItsServicePathKeysAndGroups() throws Exception {
    // The path of app/db1 is a prefix of app/db10, so matching by string prefix would wrongly take
    // db10's service, key and Path entry.
    File home2 = m.dir("app/db10");
    m.inventory("ora/Inventory", Machine.home("OraDB1", home, base, 1, SERVER),
        Machine.home("OraDB2", home2, base, 2, SERVER));
    // The Path holds only home2's bin, so it must come back unchanged.
    String path = home2 + "\\bin;C:\\Windows";
    File reg = registry("reg", ORACLE, "inst_loc", inv.getPath(), ORACLE, "NLS_LANG", "AMERICAN",
        ORACLE + "\\KEY_OraDB1", "ORACLE_HOME", home.getPath(), ORACLE + "\\KEY_OraDB1", "ORACLE_HOME_USER", "orauser",
        ORACLE + "\\KEY_OraDB2", "ORACLE_HOME", home2.getPath(), ORACLE + "\\KEY_OraDB2", "ORACLE_HOME_USER", "orauser",
        SERVICES + "OracleServiceORCL", "ImagePath", home + "\\bin\\oracle.exe",
        SERVICES + "OracleServiceORCL2", "ImagePath", home2 + "\\bin\\oracle.exe", ENV, "Path", path);

    Machine.Result r = run(new String[0], reg, "ORACLE_HOME=" + home);

    assertEquals(r.toString(), 0, r.code);
    assertFalse(home.exists());
    assertTrue(home2.exists());
    assertTrue(inv.exists());
    Map<String, String> left = load(reg);
    assertFalse(left.toString(), left.containsKey(key(SERVICES + "OracleServiceORCL", "ImagePath")));
    assertFalse(left.toString(), left.containsKey(key(ORACLE + "\\KEY_OraDB1", "ORACLE_HOME")));
    assertFalse(left.toString(), left.containsKey(key(ORACLE + "\\DEINSTALL", "ORACLE_HOME")));
    assertTrue(left.toString(), left.containsKey(key(SERVICES + "OracleServiceORCL2", "ImagePath")));
    assertTrue(left.toString(), left.containsKey(key(ORACLE + "\\KEY_OraDB2", "ORACLE_HOME")));
    assertEquals(inv.getPath(), left.get(key(ORACLE, "inst_loc")));
    assertEquals("AMERICAN", left.get(key(ORACLE, "NLS_LANG")));
    assertEquals(path, left.get(key(ENV, "Path")));
    String net = new String(Files.readAllBytes(netLog.toPath()));
    assertTrue(net, net.contains("net localgroup ORA_OraDB1_DBA /delete"));
    // No line names orauser, so neither the privilege removal nor the memberships ran while OraDB2
    // still uses that user.
    assertFalse(net, net.contains("orauser"));
    // The leading space tells the system group ORA_DBA apart from ORA_OraDB1_DBA, which must be
    // deleted.
    assertFalse(net, net.contains(" ORA_DBA /delete"));
  }

  /**
   * props are extra system properties; stub.os=windows and the registry file are always added
   * after them, and params become the lines of the file params.
   */
  private Machine.Result run(String[] props, File reg, String... params) throws Exception {
    File paramFile = m.file("params", params);
    String[] sysProps = concat(props, "stub.os=windows", "stub.registry=" + reg);
    return m.run("", sysProps, "-silent", "-paramfile", paramFile.getPath());
  }

  /** The registry file rel holding the values given as key, name, data. */
  private File registry(String rel, String... values) throws Exception {
    Properties props = new Properties();
    for (int i = 0; i < values.length; i += 3)
      props.setProperty(values[i] + "|" + values[i + 1], values[i + 2]);
    File file = m.file(rel);
    try (OutputStream out = new FileOutputStream(file)) {
      props.store(out, null);
    }
    return file;
  }

  /** The registry file's values, their key|name in lower case (names ignore case). */
  private static Map<String, String> load(File file) throws Exception {
    Properties props = new Properties();
    try (InputStream in = new FileInputStream(file)) {
      props.load(in);
    }
    Map<String, String> values = new TreeMap<String, String>();
    for (String name : props.stringPropertyNames())
      values.put(name.toLowerCase(), props.getProperty(name));
    return values;
  }

  /**
   * key(ENV, "Path") gives "hkey_local_machine\\system\\currentcontrolset\\control\\session
   * manager\\environment|path", the form load stores.
   */
  private static String key(String key, String name) {
    return (key + "|" + name).toLowerCase();
  }

  /**
   * The elements of first, then more, in order: concat({"a"}, "b", "c") gives {"a", "b", "c"}; an
   * empty first yields just more.
   */
  private static String[] concat(String[] first, String... more) {
    List<String> all = new ArrayList<String>(Arrays.asList(first));
    all.addAll(Arrays.asList(more));
    return all.toArray(new String[0]);
  }
}
