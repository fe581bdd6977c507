/*
 * Stand-in for the installer helper library's process launcher: runs the command, gives each line
 * of its standard output and standard error to the handlers and returns its exit code.
 */
package oracle.install.commons.system.process;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ProcessLauncher {
  public static int launch(ProcessLaunchInfo info) throws IOException, InterruptedException {
    Process p = info.getProcessBuilder().start();
    p.getOutputStream().close();
    Thread out = feed(p.getInputStream(), info.getStdoutProcessor());
    Thread err = feed(p.getErrorStream(), info.getStderrProcessor());
    int code = p.waitFor();
    out.join();
    err.join();
    return code;
  }

  private static Thread feed(final InputStream in, final OutputProcessor processor) {
    Thread t = new Thread() {
      public void run() {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in))) {
          String line;
          int n = 0;
          while ((line = r.readLine()) != null) {
            if (processor != null)
              processor.processLine(line, ++n);
          }
        } catch (IOException e) {
          // the stream ends with the process
        }
      }
    };
    t.start();
    return t;
  }
}
