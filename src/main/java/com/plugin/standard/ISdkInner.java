/*
 * Declares SDK services: device and channel identifiers, a key-value config store, and starting a
 * named service.
 */
package com.plugin.standard;

import android.app.Activity;

public interface ISdkInner {

    String getGUIDDeviceId();

    String getImei();

    String getOaid();

    String getChannelId();

    Object getDcConfig(String configKey);

    void setDcConfig(String key, Object config);

    void startService(Activity activity,String serviceName);

}
