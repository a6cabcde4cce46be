/*
 * Abstract pairing of an Android Context with a possibly null supplier of an optional
 * ServiceProviders.
 */
package app.proto;

import android.content.Context;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;

import javax.annotation.Nullable;

public abstract class ServiceContext {

    public abstract Context getContext();

    @Nullable
    public abstract Supplier<Optional<ServiceProviders>> getProviders();

}
