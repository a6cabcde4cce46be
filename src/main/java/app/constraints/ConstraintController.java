/*
 * Tracks one constraint for a set of work specs and tells a callback whether those specs may run.
 * replaceWorkSpecs keeps the ids of specs the subclass says need the constraint, and subscribes to
 * the tracker only while at least one matches. Each tracker value arrives through
 * onConstraintChanged and, like a new callback, leads to updateCallback, which reports the whole
 * matching list as met or not met.
 */
package app.constraints;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches one constraint through its tracker for the work specs that require it.
 */
public abstract class ConstraintController<T> implements ConstraintListener<T> {

    public interface ConstraintsCallback {
        void onAllConstraintsMet(List<String> workSpecIds);

        void onConstraintsNotMet(List<String> workSpecIds);
    }

    /**
     * Its emptiness decides both the tracker subscription and whether any report is sent.
     */
    private final List<String> matchingWorkSpecIds = new ArrayList<>();
    private final ConstraintTracker<T> tracker;
    /**
     * Null until the tracker first reports; a null value counts as not met.
     */
    private T currentValue;
    private ConstraintsCallback callback;

    ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    abstract boolean hasConstraint(WorkSpec workSpec);

    abstract boolean isConstrained(T value);

    public void setCallback(ConstraintsCallback callback) {
        // Setting the same callback again sends no repeat report.
        if (this.callback != callback) {
            this.callback = callback;
            updateCallback();
        }
    }

    public void replaceWorkSpecs(Iterable<WorkSpec> workSpecs) {
        matchingWorkSpecIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (hasConstraint(workSpec)) {
                matchingWorkSpecIds.add(workSpec.id);
            }
        }
        // An empty match list unsubscribes, so values stop arriving until specs match again.
        if (matchingWorkSpecIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }
        updateCallback();
    }

    /**
     * Clears and unsubscribes without telling the callback.
     */
    public void reset() {
        if (!matchingWorkSpecIds.isEmpty()) {
            matchingWorkSpecIds.clear();
            tracker.removeListener(this);
        }
    }

    public boolean isConstrained(String workSpecId) {
        // True only when a value is known, that value blocks, and the id is in the current match
        // list.
        return currentValue != null && isConstrained(currentValue)
                && matchingWorkSpecIds.contains(workSpecId);
    }

    @Override
    public void onConstraintChanged(T value) {
        currentValue = value;
        updateCallback();
    }

    private void updateCallback() {
        if (matchingWorkSpecIds.isEmpty() || callback == null) {
            return;
        }
        // Example: before any tracker value, matching specs are reported as not met.
        if (currentValue == null || isConstrained(currentValue)) {
            callback.onConstraintsNotMet(matchingWorkSpecIds);
        } else {
            callback.onAllConstraintsMet(matchingWorkSpecIds);
        }
    }
}
