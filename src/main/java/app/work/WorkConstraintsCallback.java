package app.work;

import java.util.List;

/**
 * Receives the work spec ids whose constraints are all met, or no longer met.
 */
public interface WorkConstraintsCallback {
    void onAllConstraintsMet(List<String> workSpecIds);

    void onConstraintsNotMet(List<String> workSpecIds);
}
