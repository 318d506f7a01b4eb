/*
 * Statistics calls the core makes on the host, registered by DcCore with ProxyIStatisticsImpl.
 * DcStatisticsPlugin has methods of the same names and sends each one as an analytics event.
 */
package com.plugin.standard;

import android.content.Context;

import org.json.JSONObject;

public interface ISdkStatistticInterface {

    void initStatistics(Context context);

    void initMedia(Context context);

    void eventOnResume(Context context);

    void eventOnPause(Context context);

    void createRoleEvent();

    void enterGameEvent();

    void roleUpEvent();

    void exitGameEvent();

    void logAction(String action);

    void registerEvent(String registerType, boolean success);

    void payEvent(JSONObject payInfo, boolean success);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
