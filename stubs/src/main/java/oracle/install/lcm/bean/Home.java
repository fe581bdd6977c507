/*
 * Stand-in for the installer helper library's home bean: one home of the central inventory.
 */
package oracle.install.lcm.bean;

import java.util.ArrayList;
import java.util.List;

public class Home {
  private final String name;
  private final String location;
  private final String base;
  private final List<String> nodes;
  private final int index;
  private final boolean crs;

  public Home(String name, String location, String base, List<String> nodes, int index, boolean crs) {
    this.name = name;
    this.location = location;
    this.base = base;
    this.nodes = nodes == null ? new ArrayList<String>() : nodes;
    this.index = index;
    this.crs = crs;
  }

  public String getName() {
    return name;
  }

  public String getLocation() {
    return location;
  }

  public String getBase() {
    return base;
  }

  /** The nodes of the home, empty when none. */
  public List<String> getNodes() {
    return nodes;
  }

  public int getIndex() {
    return index;
  }

  public boolean isCRS() {
    return crs;
  }
}
