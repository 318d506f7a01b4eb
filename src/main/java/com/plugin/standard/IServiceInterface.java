/*
 * attach gives the plugin service the real Service it runs in; the other methods mirror that
 * Service's callbacks.
 */
package com.plugin.standard;

import android.app.Service;
import android.content.Intent;

/**
 * A plugin service, hosted by com.plugin.core.ProxyService.
 */
public interface IServiceInterface {

    void attach(Service proxyService);

    void onCreate();

    int onStartCommand(Intent intent, int flags, int startId);

    void onUnbind(Intent intent);
}
