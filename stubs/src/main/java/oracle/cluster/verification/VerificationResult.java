/*
 * Stand-in for the cluster verification's result of a check on one node.
 */
package oracle.cluster.verification;

import java.util.ArrayList;
import java.util.List;

public class VerificationResult {
  private final String node;
  private final String actual;
  private final String expected;
  private final boolean passed;
  private final List<VerificationError> errors = new ArrayList<VerificationError>();

  VerificationResult(String node, String actual, String expected, boolean passed) {
    this.node = node;
    this.actual = actual;
    this.expected = expected;
    this.passed = passed;
  }

  boolean isPassed() {
    return passed;
  }

  public String getNode() {
    return node;
  }

  public String getActualValue() {
    return actual;
  }

  public String getExpectedValue() {
    return expected;
  }

  /** The errors that kept the check from running on the node, empty when none. */
  public List<VerificationError> getErrors() {
    return errors;
  }
}
