package com.eltalio.base_library.base;

import android.app.Application;

/**
 * The application object the library reads its Context from (SharedPreferences, Retrofit,
 * toasts). The app's own Application extends this class.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
