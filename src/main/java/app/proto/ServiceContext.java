package app.proto;

import android.content.Context;

import javax.annotation.Nullable;

public abstract class ServiceContext {

    public abstract Context getContext();

    @Nullable
    public abstract Provider<ValueBox<ServiceProviders>> getProviders();

}
