/*
 * Loads the SDK settings once, lazily, from a properties file in the app's assets into a map of
 * string values. Every caller gets that same map.
 */
package com.obnetia.framework.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The SDK settings, read once from the key=value file in the library's assets.
 */
public class PlatformConfig {

    private static final String CONFIG_FILE = "dc_platform_config.properties";

    private static PlatformConfig sInstance;

    private final Map<String, Object> mMap = new HashMap<>();

    private PlatformConfig() {
        Properties properties = new Properties();
        // Needs x.init to have run. A missing or unreadable file prints its trace and leaves the
        // map empty, so every key reads as null.
        try (InputStream in = x.app().getAssets().open(CONFIG_FILE)) {
            properties.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String key : properties.stringPropertyNames()) {
            mMap.put(key, properties.getProperty(key));
        }
    }

    public static synchronized PlatformConfig getInstance() {
        if (sInstance == null) {
            sInstance = new PlatformConfig();
        }
        return sInstance;
    }

    public Map<String, Object> getMap() {
        return mMap;
    }
}
