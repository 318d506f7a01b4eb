/*
 * Host Service that stands in for a service class inside the plugin. The "serviceName" extra names
 * a class that is loaded through the plugin class loader, built with its no-argument constructor,
 * attached and created. Start and unbind calls are then forwarded to it.
 */
package com.plugin.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.obnetia.openapi.JyslApplication;
import com.plugin.standard.IServiceInterface;

public class ProxyService extends Service {

    private String serviceName;
    private IServiceInterface pluginService;

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind creates a fresh plugin service and replaces any earlier one. The binder
        // returned is always null.
        init(intent);
        return null;
    }

    private void init(Intent intent) {
        serviceName = intent.getStringExtra("serviceName");
        try {
            pluginService = (IServiceInterface) getClassLoader().loadClass(serviceName).getConstructor().newInstance();
            pluginService.attach(this);
            pluginService.onCreate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ClassLoader getClassLoader() {
        return JyslApplication.mPlugin.mClassLoader;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (pluginService == null) {
            init(intent);
            if (pluginService == null) {
                // Init failed, so the start is declined and the system is not asked to recreate
                // the service.
                return START_NOT_STICKY;
            }
        }
        return pluginService.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (pluginService != null) {
            pluginService.onUnbind(intent);
        }
        return super.onUnbind(intent);
    }
}
