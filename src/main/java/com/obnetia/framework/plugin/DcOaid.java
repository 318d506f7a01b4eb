package com.obnetia.framework.plugin;

import com.obnetia.framework.util.x;
import com.stubs.oaid.OaidProvider;

/**
 * Asks the device's OAID provider for the identifier and keeps it.
 */
public class DcOaid {

    private static final DcOaid sInstance = new DcOaid();

    private String mOaid = "";

    public static DcOaid getInstance() {
        return sInstance;
    }

    public void startRun() {
        OaidProvider.request(x.app(), oaid -> mOaid = oaid);
    }

    public String getOaid() {
        return mOaid;
    }
}
