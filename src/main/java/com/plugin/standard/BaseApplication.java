/*
 * Holds the Application passed to insertAppContext and returns it as the application context;
 * attachBaseContext and onCreate are empty hooks.
 */
package com.plugin.standard;

import android.app.Application;
import android.content.Context;

public class BaseApplication implements IApplicationInterface {

    public Application mApplication;

    public BaseApplication() {
        super();
    }

    @Override
    public void insertAppContext(Application pluginApplication) {
        this.mApplication = pluginApplication;
    }

    @Override
    public void attachBaseContext(Context context) {

    }

    @Override
    public Context getApplicationContext() {
        // This is null until insertAppContext has run.
        return mApplication;
    }

    @Override
    public void onCreate() {

    }

}
