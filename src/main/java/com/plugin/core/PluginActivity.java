/*
 * Activity whose getResources always returns the plugin's loaded Resources instead of the host's.
 */
package com.plugin.core;

import android.content.res.Resources;

import com.obnetia.openapi.JyslApplication;

public class PluginActivity extends ProxyPluginActivity {
    @Override
    public Resources getResources() {
        return JyslApplication.mPlugin.mResource;
    }
}
