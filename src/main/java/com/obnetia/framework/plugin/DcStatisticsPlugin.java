/*
 * Singleton that sets the analytics agent up with the statistics_appid setting, then turns each
 * game or lifecycle call into an event named after the method. Calls that carry data pass their
 * arguments to onEvent unchanged after the name. So an action, a register type with its outcome, a
 * pay JSONObject with its outcome, or a permission result arrives as extra event values.
 */
package com.obnetia.framework.plugin;

import android.content.Context;

import com.obnetia.framework.util.PlatformConfig;
import com.stubs.analytics.AnalyticsAgent;

import org.json.JSONObject;

/**
 * Reports each statistics call to the analytics service under the call's name.
 */
public class DcStatisticsPlugin {

    private static final DcStatisticsPlugin sInstance = new DcStatisticsPlugin();

    public static DcStatisticsPlugin getInstance() {
        return sInstance;
    }

    public void initStatistics(Context context) {
        // Reads the app id through PlatformConfig, so x.init must have run; a missing setting
        // passes null.
        AnalyticsAgent.init(context, (String) PlatformConfig.getInstance().getMap().get("statistics_appid"));
    }

    public void initMedia(Context context) {
        AnalyticsAgent.onEvent("initMedia");
    }

    public void eventOnResume(Context context) {
        AnalyticsAgent.onEvent("eventOnResume");
    }

    public void eventOnPause(Context context) {
        AnalyticsAgent.onEvent("eventOnPause");
    }

    public void createRoleEvent() {
        AnalyticsAgent.onEvent("createRoleEvent");
    }

    public void enterGameEvent() {
        AnalyticsAgent.onEvent("enterGameEvent");
    }

    public void roleUpEvent() {
        AnalyticsAgent.onEvent("roleUpEvent");
    }

    public void exitGameEvent() {
        AnalyticsAgent.onEvent("exitGameEvent");
    }

    public void logAction(String action) {
        AnalyticsAgent.onEvent("logAction", action);
    }

    public void registerEvent(String registerType, boolean success) {
        AnalyticsAgent.onEvent("registerEvent", registerType, success);
    }

    public void payEvent(JSONObject payInfo, boolean success) {
        AnalyticsAgent.onEvent("payEvent", payInfo, success);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AnalyticsAgent.onEvent("onRequestPermissionsResult", requestCode, permissions, grantResults);
    }
}
