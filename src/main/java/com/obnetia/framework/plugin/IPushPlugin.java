/*
 * Push hooks a plugin supplies: a check, and SDK start-up with a Context.
 */
package com.obnetia.framework.plugin;

import android.content.Context;

public abstract class IPushPlugin {

    public abstract void pushCheck(Context context);

    public abstract void initPushSDK(Context context);
}
