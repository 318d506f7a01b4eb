/*
 * Starts the SDK inside the game's process before anything else runs. It copies the plugin APK out
 * of assets, unpacks its native libraries, and builds a class loader and Resources for it. It then
 * lets the user plugin attach, and onCreate lets the user plugin create. The loaded plugin is kept
 * in the static mPlugin for other code to read.
 */
package com.obnetia.openapi;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.obnetia.framework.util.x;
import com.plugin.core.FileUtils;
import com.plugin.core.PluginApk;
import com.plugin.core.SoLibUtil;
import com.plugin.core.loader.ApkClassLoader;

import java.io.File;

/**
 * The game's Application: loads the SDK core's plugin APK, then starts the user plugin.
 */
public class JyslApplication extends Application {

    /**
     * The plugin APK in the library's assets.
     */
    public static final String PLUGIN_APK = "dcwan_core.apk";

    public static PluginApk mPlugin;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set first so that code reached from here through x.app(), such as PlatformConfig, sees
        // the Application.
        x.init(this);
        try {
            mPlugin = loadPlugin();
        } catch (Exception e) {
            throw new IllegalStateException("the plugin APK could not be loaded", e);
        }
        JyslSDK.getInstance().mUserPlugin.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        JyslSDK.getInstance().mUserPlugin.applicationOnCreate(this);
    }

    private PluginApk loadPlugin() throws Exception {
        File apk = new File(getDir("plugin", MODE_PRIVATE), PLUGIN_APK);
        FileUtils.copyFile(getAssets().open(PLUGIN_APK), apk.getAbsolutePath());
        String soDir = getDir("plugin_lib", MODE_PRIVATE).getAbsolutePath();
        SoLibUtil.releaseSoFile(this, apk, soDir);
        ApkClassLoader classLoader = new ApkClassLoader(apk.getAbsolutePath(),
                getDir("plugin_dex", MODE_PRIVATE).getAbsolutePath(), soDir, getClassLoader(),
                new String[]{"com.plugin.standard"});

        // addAssetPath is hidden from the SDK, so it is reached by reflection.
        AssetManager assets = AssetManager.class.newInstance();
        // The new AssetManager holds only the plugin APK, so the plugin's Resources resolve ids
        // against its own package. The host's display metrics and configuration keep sizes and
        // qualifiers matched to the screen.
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getAbsolutePath());
        Resources host = getResources();
        return new PluginApk(classLoader, new Resources(assets, host.getDisplayMetrics(), host.getConfiguration()));
    }
}
