package app.sdk;

import android.content.Context;

import com.google.firebase.FirebaseApp;

// Sets up the Firebase SDK that remote config and messaging use.
public class SdkInitializer {
    public static void initialize(Context context) {
        FirebaseApp.initializeApp(context);
    }
}
