package com.plugin.hoststand;

import android.content.res.Resources;

/**
 * What the host asks of a loaded plugin: its resources and its class loader.
 */
public abstract class BasePluginInterface {

    public abstract Resources getResources(Resources resources);

    public abstract ClassLoader getClassLoader(ClassLoader classLoader);
}
