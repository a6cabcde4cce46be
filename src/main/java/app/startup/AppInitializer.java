package app.startup;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.startup.InitializationProvider;

// Runs the manifest's androidx.startup initializers (the process lifecycle, which AppOpenManager
// observes) where the host has not started the provider already.
public class AppInitializer {
    public static void initialize(Context context) {
        if (!androidx.startup.AppInitializer.getInstance(context).isEagerlyInitialized(ProcessLifecycleInitializer.class)) {
            new InitializationProvider().attachInfo(context, null);
        }
    }
}
