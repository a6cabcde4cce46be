package app.tracking;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.work.ConstraintListener;
import androidx.work.Logger;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Base class for constraint trackers. Keeps track of {@link ConstraintListener}s and mediates the
 * interaction between tracker and listeners.
 * @param <T> The type of the state tracked by implementations of this class.
 */
public abstract class ConstraintTracker<T> {

    /**
     * Tag shared by every tracker subclass; the log line adds the concrete class name.
     */
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
    public final TaskExecutor mTaskExecutor;

    /**
     * Guards mListeners and mState; every add, remove and state change runs under it.
     */
    public final Object mLock = new Object();
    /**
     * The registered {@link ConstraintListener}s.
     */
    public final Set<ConstraintListener<T>> mListeners = new LinkedHashSet<>();
    public final Context mAppContext;
    /**
     * The current state of the constraint this tracker is tracking, published to {@link
     * ConstraintListener}s by {@link ConstraintTracker#setState(Object)}. May be {@code null}
     * before tracking starts.
     */
    public T mState;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        mAppContext = context.getApplicationContext();
        mTaskExecutor = taskExecutor;
    }

    /**
     * @param listener The new {@link ConstraintListener} to add.
     */
    public void addListener(ConstraintListener<T> listener) {
        synchronized (mLock) {
            // Adding a listener that is already registered does nothing and sends it no state.
            if (mListeners.add(listener)) {
                // Only the first listener triggers this. The initial state is read before
                // startTracking, so the new listener gets a value at once.
                if (mListeners.size() == 1) {
                    mState = getInitialState();
                    Logger.get().debug(TAG, String.format("%s: initial state = %s",
                                this.getClass().getSimpleName(), mState));
                    startTracking();
                }
                // Send the initial state.
                listener.onStateChanged(mState);
            }
        }
    }

    /**
     * @return The state of the constraint when tracking starts.
     */
    public abstract T getInitialState();

    /**
     * @param listener An existing {@link ConstraintListener} to remove.
     */
    public void removeListener(ConstraintListener<T> listener) {
        synchronized (mLock) {
            // Tracking stops only when the last listener leaves; removing an unknown listener does
            // nothing.
            if (mListeners.remove(listener) && mListeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    /**
     * @param state The new state of the tracked constraint.
     */
    public void setState(final T state) {
        synchronized (mLock) {
            // Identical or equal states publish nothing, and null to null counts as unchanged.
            if (mState == state || (mState != null && mState.equals(state))) {
                return;
            }

            mState = state;

            // Snapshot, so listeners added or removed after this call do not change who is
            // notified.
            final List<ConstraintListener<T>> listenersList = new ArrayList<>(mListeners);
            mTaskExecutor.getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    for (ConstraintListener<T> listener : listenersList) {
                        // Reads mState when the task runs, not the value passed in, so a later
                        // setState may already have replaced it.
                        listener.onStateChanged(mState);
                    }
                }
            });
        }
    }

    /**
     * Called when the first {@link ConstraintListener} is added.
     */
    public abstract void startTracking();

    /**
     * Called when the last {@link ConstraintListener} is removed.
     */
    public abstract void stopTracking();
}
