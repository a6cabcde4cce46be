package app.work;

import android.content.Context;

import app.constraints.BatteryChargingController;
import app.constraints.BatteryNotLowController;
import app.constraints.ConstraintController;
import app.constraints.NetworkConnectedController;
import app.constraints.NetworkMeteredController;
import app.constraints.NetworkNotRoamingController;
import app.constraints.NetworkUnmeteredController;
import app.constraints.StorageNotLowController;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

import androidx.work.Logger;

/**
 * A class that observes the state of the work constraints and informs its callback.
 */
public class WorkConstraintsTracker
        implements
        ConstraintController.ConstraintsCallback {

    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final WorkConstraintsCallback callback;
    /**
     * Array order is the check order in areConstraintsMet, so the first constraining controller is
     * the one logged.
     */
    public final ConstraintController<?>[] controllers;
    public final Object lock;

    public WorkConstraintsTracker(
            Context context,
            TaskExecutor taskExecutor,
            WorkConstraintsCallback callback) {

        // The application context outlives any Activity passed in, so controllers never retain a
        // shorter-lived context.
        Context appContext = context.getApplicationContext();
        this.callback = callback;
        // Create all possible controllers.
        controllers = new ConstraintController<?>[] {
                new BatteryChargingController(appContext, taskExecutor),
                new BatteryNotLowController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor),
                new StorageNotLowController(appContext, taskExecutor),
                new NetworkNotRoamingController(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new NetworkConnectedController(appContext, taskExecutor)
        };
        lock = new Object();
    }

    @Override
    public void onAllConstraintsMet(List<String> workSpecIds) {
        // A controller's "met" report covers only its own constraint, so each id is rechecked
        // against all controllers. If none pass, the callback still receives an empty list.
        synchronized (lock) {
            List<String> eligibleWorkSpecIds = new ArrayList<>();
            for (String workSpecId : workSpecIds) {
                if (areConstraintsMet(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", workSpecId));
                    eligibleWorkSpecIds.add(workSpecId);
                }
            }
            // With a null callback the filtering still runs and its result is dropped.
            if (callback != null) {
                callback.onAllConstraintsMet(eligibleWorkSpecIds);
            }
        }
    }

    @Override
    public void onConstraintsNotMet(List<String> workSpecIds) {
        // One unmet constraint is enough, so ids are forwarded as given without rechecking.
        synchronized (lock) {
            if (callback != null) {
                callback.onConstraintsNotMet(workSpecIds);
            }
        }
    }

    /**
     * Determines if a {@link WorkSpec} has it's constraints met, given the constraints watched by all
     * controllers of this tracker.
     *
     * @param workSpecId The id of the WorkSpec to check
     * @return True if no controller constrains the given {@link WorkSpec}
     */
    public boolean areConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                if (controller.isConstrained(workSpecId)) {
                    Logger.get().debug(
                            TAG,
                            String.format("Work %s constrained by %s", workSpecId,
                                    controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Replaces the listener workSpecs with the ones in the parameter.
     *
     * @param workSpecs The new set of workSpecs to listen
     */
    public void replaceWorkSpecs(
            Iterable<WorkSpec> workSpecs) {

        // Callbacks are detached before any controller changes its set and reattached only after
        // all have, so no partial update reports back here. The same Iterable goes to every
        // controller, so it must allow repeated iteration.
        synchronized (lock) {
            for (ConstraintController<?> controller : controllers) {
                // Make sure we stop listening to the current WorkSpecIds we are tracking
                // from notifying us by setting callbacks to null.
                controller.setCallback(null);
            }
            for (ConstraintController<?> controller : controllers) {
                controller.replaceWorkSpecs(workSpecs);
            }
            for (ConstraintController<?> controller : controllers) {
                controller.setCallback(this);
            }
        }
    }

    /**
     * Resets each {@link ConstraintController} so that none of them are tracking any
     * {@link WorkSpec}.
     */
    public void reset() {
        // Callbacks stay attached here; only the tracked sets are reset.
        synchronized (lock) {
            for (ConstraintController<?> controller : controllers) {
                controller.reset();
            }
        }
    }
}
