/*
 * Forwards every ISdkStatistticInterface method to the method of the same name on the
 * DcStatisticsPlugin singleton, with the arguments passed as received. The class keeps no state of
 * its own and calls getInstance again each time, so behaviour, call order and the handling of null
 * input are all up to DcStatisticsPlugin.
 */
package com.obnetia.framework.host;

import android.content.Context;

import com.obnetia.framework.plugin.DcStatisticsPlugin;
import com.plugin.standard.ISdkStatistticInterface;

import org.json.JSONObject;

public class ProxyIStatisticsImpl implements ISdkStatistticInterface {
    @Override
    public void initStatistics(Context context) {
        DcStatisticsPlugin.getInstance().initStatistics(context);
    }

    @Override
    public void initMedia(Context context) {
        DcStatisticsPlugin.getInstance().initMedia(context);
    }

    @Override
    public void eventOnResume(Context context) {
        DcStatisticsPlugin.getInstance().eventOnResume(context);
    }

    @Override
    public void eventOnPause(Context context) {
        DcStatisticsPlugin.getInstance().eventOnPause(context);
    }

    @Override
    public void createRoleEvent() {
        DcStatisticsPlugin.getInstance().createRoleEvent();
    }

    @Override
    public void enterGameEvent() {
        DcStatisticsPlugin.getInstance().enterGameEvent();
    }

    @Override
    public void roleUpEvent() {
        DcStatisticsPlugin.getInstance().roleUpEvent();
    }

    @Override
    public void exitGameEvent() {
        DcStatisticsPlugin.getInstance().exitGameEvent();
    }

    @Override
    public void logAction(String action) {
        DcStatisticsPlugin.getInstance().logAction(action);
    }

    @Override
    public void registerEvent(String registerType, boolean success) {
        DcStatisticsPlugin.getInstance().registerEvent(registerType, success);
    }

    @Override
    public void payEvent(JSONObject payInfo, boolean success) {
        DcStatisticsPlugin.getInstance().payEvent(payInfo, success);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        DcStatisticsPlugin.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
