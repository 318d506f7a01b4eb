/*
 * Answers the plugin core's questions about the device and the SDK settings. It supplies a device
 * id kept in preferences, the IMEI and the OAID, and it reads and writes the settings map shared
 * through DcCore. The settings calls work on the live map, so values set here are seen by the host
 * too.
 */
package com.obnetia.framework.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.obnetia.framework.plugin.DcOaid;
import com.obnetia.framework.util.PreferenceUtil;
import com.obnetia.framework.util.x;
import com.plugin.core.ProxyService;
import com.plugin.standard.ISdkInner;

import java.util.UUID;

/**
 * The host's device facts and settings, for the plugin core.
 */
public class ProxySdkInnerImpl implements ISdkInner {

    private static final String GUID_KEY = "dc_guid";

    /**
     * Made once, then kept in the preferences.
     */
    @Override
    public String getGUIDDeviceId() {
        String guid = PreferenceUtil.getString(x.app(), GUID_KEY);
        // An empty stored value means there is no id yet; the new UUID is saved so every later
        // call, also after a restart, returns the same one.
        if (guid.isEmpty()) {
            guid = UUID.randomUUID().toString();
            PreferenceUtil.putString(x.app(), GUID_KEY, guid);
        }
        return guid;
    }

    @Override
    public String getImei() {
        return ((TelephonyManager) x.app().getSystemService(Context.TELEPHONY_SERVICE)).getImei();
    }

    @Override
    public String getOaid() {
        // Empty until DcOaid's request has answered.
        return DcOaid.getInstance().getOaid();
    }

    @Override
    public String getChannelId() {
        return (String) getDcConfig("channel_id");
    }

    @Override
    public Object getDcConfig(String configKey) {
        // A missing key gives null.
        return DcCore.getSdkConfig().get(configKey);
    }

    @Override
    public void setDcConfig(String key, Object config) {
        DcCore.getSdkConfig().put(key, config);
    }

    /**
     * ProxyService loads the plugin service of that class name.
     */
    @Override
    public void startService(Activity activity, String serviceName) {
        activity.startService(new Intent(activity, ProxyService.class).putExtra("serviceName", serviceName));
    }
}
