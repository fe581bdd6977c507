/*
 * Stand-in for the cluster verification's results of a check on all nodes.
 */
package oracle.cluster.verification;

import java.util.ArrayList;
import java.util.List;

public class VerificationResultSet {
  private final List<VerificationResult> results = new ArrayList<VerificationResult>();
  private final List<VerificationError> errors = new ArrayList<VerificationError>();

  void add(VerificationResult result) {
    results.add(result);
  }

  /** OPERATION_FAILED when the check could not run somewhere, else whether every node passed. */
  public OverallStatus getOverallStatus() {
    if (!errors.isEmpty())
      return OverallStatus.OPERATION_FAILED;
    for (VerificationResult r : results) {
      if (!r.getErrors().isEmpty())
        return OverallStatus.OPERATION_FAILED;
    }
    return getFailedNodes().isEmpty() ? OverallStatus.SUCCESSFUL : OverallStatus.VERIFICATION_FAILED;
  }

  /** The nodes where the check ran and did not pass. */
  public List<String> getFailedNodes() {
    List<String> failed = new ArrayList<String>();
    for (VerificationResult r : results) {
      if (r.getErrors().isEmpty() && !r.isPassed())
        failed.add(r.getNode());
    }
    return failed;
  }

  /** Null for a node that was not checked. */
  public VerificationResult getNodeResult(String node) {
    for (VerificationResult r : results) {
      if (r.getNode().equals(node))
        return r;
    }
    return null;
  }

  public List<VerificationResult> getNodeResults() {
    return results;
  }

  /** The errors not tied to one node. */
  public List<VerificationError> getErrors() {
    return errors;
  }
}
