package app.base;

import android.app.Application;

// The application base that CardMainApp extends.
public class BaseApplication extends Application {
}
