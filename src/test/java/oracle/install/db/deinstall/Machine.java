package oracle.install.db.deinstall;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Test helper: a machine laid out in a temporary folder (homes, inventory, pointer, parameter
 * file, node folders, registry file) and a run of the tool's start in a child JVM, as the README
 * starts it.
 */
public class Machine {
  public final File root;

  /** Environment variables of the child JVM beside the inherited ones (e.g. PATH). */
  public final Map<String, String> env = new HashMap<String, String>();

  public Machine(File root) {
    this.root = root;
  }

  /** The folder root/rel, created. */
  public File dir(String rel) {
    File dir = new File(root, rel);
    dir.mkdirs();
    return dir;
  }

  /** The file root/rel holding the lines. */
  public File file(String rel, String... lines) throws IOException {
    File file = new File(root, rel);
    file.getParentFile().mkdirs();
    // Every line ends with a newline, the last one too. With no lines, the file holds one newline.
    Files.write(file.toPath(), (String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
    return file;
  }

  /** The inventory folder root/rel whose inventory.xml holds the homes. */
  public File inventory(String rel, String... homes) throws IOException {
    // Homes go one to a line between the tags. With no homes, an empty line stands there.
    file(rel + "/inventory.xml", "<inventory>", String.join("\n", homes), "</inventory>");
    return new File(root, rel);
  }

  /** An inventory entry; extra holds its node, product and component elements. */
  public static String home(String name, File loc, File base, int idx, String extra) {
    // The base attribute is left out when base is null.
    return "<home name=\"" + name + "\" loc=\"" + loc.getPath() + "\" idx=\"" + idx + "\""
        + (base == null ? "" : " base=\"" + base.getPath() + "\"") + ">" + extra + "</home>";
  }

  /**
   * Runs the start with the arguments in a child JVM, its temporary folder root/tmp, the system
   * properties given as name=value, and stdin as its input.
   */
  public Result run(String stdin, String[] sysProps, String... args) throws Exception {
    List<String> cmd = new ArrayList<String>();
    cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
    cmd.add("-cp");
    cmd.add(System.getProperty("java.class.path"));
    // The child's temporary files land under root, so they go away with the test folder.
    cmd.add("-Djava.io.tmpdir=" + dir("tmp").getPath());
    for (String prop : sysProps)
      cmd.add("-D" + prop);
    cmd.add("oracle.install.db.deinstall.wrapper.Deinstall");
    for (String arg : args)
      cmd.add(arg);
    // Error output joins standard output, so a single stream is drained. This keeps the child from
    // blocking on a full error pipe.
    ProcessBuilder builder = new ProcessBuilder(cmd).redirectErrorStream(true);
    builder.environment().putAll(env);
    Process process = builder.start();
    // Closing stdin gives the child end of input after the answers. A prompt then reads EOF
    // instead of waiting for more.
    try (OutputStream in = process.getOutputStream()) {
      in.write(stdin.getBytes(StandardCharsets.UTF_8));
    }
    // Reading to the end before waiting keeps a child that prints a lot from blocking on a full
    // pipe.
    byte[] out = process.getInputStream().readAllBytes();
    if (!process.waitFor(120, TimeUnit.SECONDS))
      process.destroyForcibly();
    return new Result(process.exitValue(), new String(out, StandardCharsets.UTF_8));
  }

  /** What a run printed and its exit code. */
  public static class Result {
    public final int code;
    public final String out;

    Result(int code, String out) {
      this.code = code;
      this.out = out;
    }

    @Override
    public String toString() {
      return "exit " + code + "\n" + out;
    }
  }
}
