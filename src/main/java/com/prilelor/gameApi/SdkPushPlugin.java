/*
 * Meets the push plugin contract, with both push hooks left as no-ops.
 */
package com.prilelor.gameApi;

import android.content.Context;

import com.obnetia.framework.plugin.IPushPlugin;

public class SdkPushPlugin extends IPushPlugin {
    @Override
    public void pushCheck(Context context) {

    }

    @Override
    public void initPushSDK(Context context) {
    }
}
