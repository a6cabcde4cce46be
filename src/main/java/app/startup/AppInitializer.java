package app.startup;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.startup.InitializationProvider;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

// Runs the manifest's androidx.startup initializers (the process lifecycle, which AppOpenManager
// observes) and Picasso's provider (which gives Picasso.get() its context) where the host has not
// started them already.
public class AppInitializer {
    public static void initialize(Context context) {
        if (!androidx.startup.AppInitializer.getInstance(context).isEagerlyInitialized(ProcessLifecycleInitializer.class)) {
            new InitializationProvider().attachInfo(context, null);
        }
        try {
            Picasso.get();
        } catch (IllegalStateException notStarted) {
            new PicassoProvider().attachInfo(context, null);
        }
    }
}
