/*
 * Stand-in for the installer helper library's handler of a process output stream: it is given
 * each line of the stream.
 */
package oracle.install.commons.system.process;

public interface OutputProcessor {
  /** Handles one line of output; lines are numbered from 1. */
  void processLine(String line, int lineNumber);
}
