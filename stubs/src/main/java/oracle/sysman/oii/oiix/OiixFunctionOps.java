/*
 * Stand-in for the installer runtime's general helpers.
 */
package oracle.sysman.oii.oiix;

public class OiixFunctionOps {
  /** The items joined with the separator; "" for a null array. */
  public static String implodeList(String[] items, String separator) {
    if (items == null)
      return "";
    return String.join(separator, items);
  }
}
