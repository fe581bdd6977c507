/*
 * Stand-in for the installer helper library's description of a process to launch: the command and
 * the handlers of its standard output and standard error.
 */
package oracle.install.commons.system.process;

public class ProcessLaunchInfo {
  private final ProcessBuilder builder;
  private final OutputProcessor stdout;
  private final OutputProcessor stderr;

  public ProcessLaunchInfo(ProcessBuilder builder, OutputProcessor stdout, OutputProcessor stderr) {
    this.builder = builder;
    this.stdout = stdout;
    this.stderr = stderr;
  }

  public ProcessBuilder getProcessBuilder() {
    return builder;
  }

  public OutputProcessor getStdoutProcessor() {
    return stdout;
  }

  public OutputProcessor getStderrProcessor() {
    return stderr;
  }
}
