package app.proto;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Set when observed content changes, so cached values are read again.
 */
public final class ChangeFlag {
    private static final AtomicBoolean CHANGED = new AtomicBoolean();

    public static AtomicBoolean get() {
        return CHANGED;
    }
}
