/*
 * Stand-in support, not part of the program: the central inventory of the stand-ins, one plain XML
 * file <inventory folder>/inventory.xml holding each home (name, loc, idx, crs, base) with its
 * node, product (name, version) and component elements. Read afresh on every call.
 */
package stubs;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import oracle.install.lcm.bean.Home;
import oracle.install.lcm.bean.NameVersion;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class StubInventory {
  private StubInventory() {
  }

  /** The inventory file of the folder. */
  public static File file(File invDir) {
    return new File(invDir, "inventory.xml");
  }

  /** The homes in file order; empty when there is no file. */
  public static List<Home> homes(File invDir) {
    List<Home> homes = new ArrayList<Home>();
    for (Element e : homeElements(read(invDir)))
      homes.add(toHome(e));
    return homes;
  }

  /** The home registered at the location, null when none is. */
  public static Home home(File invDir, String homeLoc) {
    Element e = find(read(invDir), homeLoc);
    return e == null ? null : toHome(e);
  }

  /** The top-level products of the home, empty when none. */
  public static List<NameVersion> products(File invDir, String homeLoc) {
    List<NameVersion> list = new ArrayList<NameVersion>();
    Element e = find(read(invDir), homeLoc);
    if (e != null) {
      for (Element p : children(e, "product"))
        list.add(new NameVersion(p.getAttribute("name"), p.getAttribute("version")));
    }
    return list;
  }

  /** The product names of the home followed by its component names. */
  public static List<String> components(File invDir, String homeLoc) {
    List<String> list = new ArrayList<String>();
    Element e = find(read(invDir), homeLoc);
    if (e != null) {
      for (Element p : children(e, "product"))
        list.add(p.getAttribute("name"));
      for (Element c : children(e, "component"))
        list.add(c.getAttribute("name"));
    }
    return list;
  }

  /** Removes the home's entry and rewrites the file; false when it is not registered. */
  public static boolean detach(File invDir, String homeLoc) {
    Document doc = read(invDir);
    Element e = find(doc, homeLoc);
    if (e == null)
      return false;
    // the indentation before the entry goes with it
    Node before = e.getPreviousSibling();
    if (before != null && before.getNodeType() == Node.TEXT_NODE
        && before.getTextContent().trim().isEmpty())
      before.getParentNode().removeChild(before);
    e.getParentNode().removeChild(e);
    try {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      t.transform(new DOMSource(doc), new StreamResult(file(invDir)));
    } catch (Exception ex) {
      throw new RuntimeException("cannot write " + file(invDir) + ": " + ex.getMessage(), ex);
    }
    return true;
  }

  /** The inventory_loc= value of a pointer file, null when there is no file or line. */
  public static String inventoryLoc(File pointerFile) {
    if (pointerFile == null || !pointerFile.isFile())
      return null;
    try {
      for (String line : Files.readAllLines(pointerFile.toPath(), StandardCharsets.UTF_8)) {
        line = line.trim();
        if (line.startsWith("inventory_loc="))
          return line.substring("inventory_loc=".length()).trim();
      }
    } catch (IOException e) {
      return null;
    }
    return null;
  }

  private static Document read(File invDir) {
    File f = file(invDir);
    if (!f.isFile())
      return null;
    try {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f);
    } catch (Exception e) {
      throw new RuntimeException("cannot read " + f + ": " + e.getMessage(), e);
    }
  }

  private static List<Element> homeElements(Document doc) {
    List<Element> list = new ArrayList<Element>();
    if (doc != null) {
      NodeList nl = doc.getElementsByTagName("home");
      for (int i = 0; i < nl.getLength(); i++)
        list.add((Element) nl.item(i));
    }
    return list;
  }

  private static List<Element> children(Element parent, String tag) {
    List<Element> list = new ArrayList<Element>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && tag.equals(n.getNodeName()))
        list.add((Element) n);
    }
    return list;
  }

  private static Element find(Document doc, String homeLoc) {
    if (homeLoc == null)
      return null;
    String want = canonical(homeLoc);
    for (Element e : homeElements(doc)) {
      if (want.equals(canonical(e.getAttribute("loc"))))
        return e;
    }
    return null;
  }

  private static String canonical(String path) {
    try {
      return new File(path).getCanonicalPath();
    } catch (IOException e) {
      return new File(path).getAbsolutePath();
    }
  }

  private static Home toHome(Element e) {
    List<String> nodes = new ArrayList<String>();
    for (Element n : children(e, "node"))
      nodes.add(n.getAttribute("name"));
    String idx = e.getAttribute("idx");
    String base = e.getAttribute("base");
    String name = e.getAttribute("name");
    return new Home(name.isEmpty() ? null : name, e.getAttribute("loc"), base.isEmpty() ? null : base,
        nodes, idx.isEmpty() ? 0 : Integer.parseInt(idx.trim()), Boolean.parseBoolean(e.getAttribute("crs")));
  }
}
