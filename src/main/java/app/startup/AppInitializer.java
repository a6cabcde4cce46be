package app.startup;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.startup.InitializationProvider;

import com.squareup.picasso.PicassoProvider;

// Runs the manifest's androidx.startup initializers (the process lifecycle, which AppOpenManager
// observes) where the host has not started the provider already, and gives Picasso's provider
// the application context that Picasso.get() reads (on a device it holds the same one already).
public class AppInitializer {
    public static void initialize(Context context) {
        if (!androidx.startup.AppInitializer.getInstance(context).isEagerlyInitialized(ProcessLifecycleInitializer.class)) {
            new InitializationProvider().attachInfo(context, null);
        }
        new PicassoProvider().attachInfo(context, null);
    }
}
