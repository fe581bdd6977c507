/*
 * Stand-in for the installer runtime's console prompts.
 */
package oracle.sysman.oii.oiix;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class OiixInteractiveOps {
  /**
   * Prints the prompt and reads one line from standard input, without its line end; null at the
   * end of input. The input is read byte by byte, so nothing after the line is taken from others
   * reading the same stream.
   */
  public static String fetchUserInput(String prompt) {
    System.out.print(prompt);
    System.out.flush();
    ByteArrayOutputStream line = new ByteArrayOutputStream();
    try {
      int c;
      while ((c = System.in.read()) != -1 && c != '\n')
        line.write(c);
      if (c == -1 && line.size() == 0)
        return null;
    } catch (IOException e) {
      return null;
    }
    String s = line.toString();
    return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
  }
}
