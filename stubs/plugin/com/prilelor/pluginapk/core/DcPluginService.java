package com.prilelor.pluginapk.core;

import android.app.Service;
import android.content.Intent;
import android.util.Log;

import com.plugin.standard.IServiceInterface;

/**
 * Stand-in for a service that the plugin APK carries: it logs each call it gets from ProxyService
 * and asks to be restarted with its last intent.
 */
public class DcPluginService implements IServiceInterface {

    private static final String TAG = "DcPluginService";

    private Service mProxyService;

    @Override
    public void attach(Service proxyService) {
        mProxyService = proxyService;
    }

    @Override
    public void onCreate() {
        Log.d(TAG, "onCreate in " + mProxyService.getClass().getName());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand " + startId);
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public void onUnbind(Intent intent) {
        Log.d(TAG, "onUnbind");
    }
}
