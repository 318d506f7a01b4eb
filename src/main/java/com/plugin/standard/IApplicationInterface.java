/*
 * Application callbacks a plugin's application object takes: the real Application, its base
 * context, and onCreate.
 */
package com.plugin.standard;

import android.app.Application;
import android.content.Context;

public interface IApplicationInterface {

    void insertAppContext(Application pluginApplication);

    void attachBaseContext(Context context);

    Context getApplicationContext();

    void onCreate();
}
