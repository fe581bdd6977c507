/*
 * Stand-in for the installer helper library's base output handler, with a list where subclasses
 * keep the lines they are given.
 */
package oracle.install.commons.system.process;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractLineProcessor implements OutputProcessor {
  private final List<String> lines = new ArrayList<String>();

  public List<String> getLines() {
    return lines;
  }
}
