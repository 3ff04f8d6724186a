package com.ralvetro.core;

import android.app.Application;
import android.content.Context;

/**
 * Base application of the app: keeps the running instance for the shared layer's dialogs, strings
 * and restarts. Null until the application is created.
 */
public class CoreLibApplication extends Application {

    public static CoreLibApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static CoreLibApplication getInstance() {
        return instance;
    }

    public static Context applicationContext() {
        return instance.getApplicationContext();
    }
}
