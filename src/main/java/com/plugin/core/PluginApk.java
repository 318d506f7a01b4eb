/*
 * Pairs the plugin APK's class loader with its Resources. The public fields are read directly
 * elsewhere, and getClassLoader returns the loader typed as a plain ClassLoader.
 */
package com.plugin.core;

import android.content.res.Resources;

import com.plugin.core.loader.ApkClassLoader;

/**
 * The loaded plugin APK: its class loader and its Resources.
 */
public class PluginApk {

    public Resources mResource;
    public ApkClassLoader mClassLoader;

    public PluginApk(ApkClassLoader classLoader, Resources resource) {
        this.mClassLoader = classLoader;
        this.mResource = resource;
    }

    public Resources getResource() {
        return mResource;
    }

    public ClassLoader getClassLoader() {
        return mClassLoader;
    }
}
