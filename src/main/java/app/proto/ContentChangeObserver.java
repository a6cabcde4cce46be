/*
 * Content observer that sets the boolean held by ChangeFlag.get() to true on every change
 * notification, whatever selfChange is.
 */
package app.proto;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {


    @Override
    public final void onChange(boolean selfChange) {
        ChangeFlag.get().set(true);
    }

    public ContentChangeObserver(final Handler handler) {
        super(null);
    }

}
