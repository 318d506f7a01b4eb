/*
 * Implements the SQSdkInterface host callbacks and routes only some of them to the JyslSDK
 * singleton: showTips, login, logout, showFloat, closeFloat and the start, restart, resume, pause,
 * stop and destroy lifecycle calls. Every other void method, including pay, enterGame, the role
 * and update hooks and the permission and activity-result callbacks, has an empty body, so calling
 * it does nothing here. Both boolean methods return false no matter the input, and no state is
 * kept between calls.
 */
package com.obnetia.framework.host;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.obnetia.openapi.JyslSDK;
import com.plugin.standard.SQSdkInterface;

import java.util.SortedMap;

import org.json.JSONObject;

public class ProxyUserCallBackImpl implements SQSdkInterface {
    @Override
    public void showTips(boolean show) {
        JyslSDK.getInstance().showTips(show);
    }

    @Override
    public void pay(String payInfo) {

    }

    @Override
    public void showMarqueeView(JSONObject marquee) {

    }

    @Override
    public void enterGame() {

    }

    @Override
    public void getCertificationInfo() {

    }

    @Override
    public void CheckUpdateFinish() {

    }

    @Override
    public void Guestionnaire(SortedMap<String, String> params) {

    }

    @Override
    public void roleUpLevel() {

    }

    @Override
    public void applicationOnCreate(Context context, Application application) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void arriveRole() {

    }

    @Override
    public void attachBaseContext(Context context, Application application) {

    }

    @Override
    public void ClickEnterGameButton() {

    }

    @Override
    public void CheckUpdateStart() {

    }

    @Override
    public void createRole() {

    }

    /**
     * Returns false without checking any state, so every back press gets the same answer.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public boolean isSupportPlugin() {
        // Fixed at false and does not depend on JyslSDK.
        return false;
    }

    @Override
    public void initChannelSDK() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void openIdCheck() {

    }

    @Override
    public void logout() {
        JyslSDK.getInstance().logout();
    }

    @Override
    public void onDestroy() {
        JyslSDK.getInstance().onDestroy();
    }

    @Override
    public void onPause() {
        JyslSDK.getInstance().onPause();
    }

    @Override
    public void onResume() {
        JyslSDK.getInstance().onResume();
    }

    @Override
    public void onRestart() {
        JyslSDK.getInstance().onRestart();
    }

    @Override
    public void onStop()  {
        JyslSDK.getInstance().onStop();
    }

    @Override
    public void showFloat() {
        JyslSDK.getInstance().showFloat();
    }

    @Override
    public void IninSDK(Context context) {

    }

    @Override
    public void closeFloat() {
        JyslSDK.getInstance().closeFloat();
    }

    @Override
    public void login(Context mContext) {
        // The given context is not used, because JyslSDK.login takes no arguments.
        JyslSDK.getInstance().login();
    }

    @Override
    public void onStart() {
        JyslSDK.getInstance().onStart();
    }

}
