/*
 * Passes each ISdkJiYanInterface call on to the DcQuickLg singleton, except that initAppPlug
 * ignores its context argument and passes x.app() instead.
 */
package com.obnetia.framework.host;

import android.content.Context;

import com.obnetia.framework.plugin.DcQuickLg;
import com.obnetia.framework.util.x;
import com.plugin.standard.ISdkJiYanInterface;
import com.plugin.standard.JiYanCallback;

public class ProxJiYanLoginImpl implements ISdkJiYanInterface {
    @Override
    public void initAppPlug(Context context) {
        DcQuickLg.getInstance().initAppPlug(x.app());
    }

    @Override
    public void openLoginAuth(JiYanCallback callback) {
        DcQuickLg.getInstance().openLoginAuth(callback);
    }

    @Override
    public void dismissAuthActivity() {
        DcQuickLg.getInstance().dismissAuthActivity();
    }
}
