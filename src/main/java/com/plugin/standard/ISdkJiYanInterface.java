/*
 * One-click login as the core uses it; DcCore registers ProxJiYanLoginImpl under it.
 */
package com.plugin.standard;

import android.content.Context;

public interface ISdkJiYanInterface {

    void initAppPlug(Context context);

    void openLoginAuth(JiYanCallback callback);

    void dismissAuthActivity();
}
