package com.prilelor.pluginapk.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.plugin.standard.BaseApplication;
import com.plugin.standard.DcResultCallback;
import com.plugin.standard.ISdkInner;
import com.plugin.standard.ISdkJiYanInterface;
import com.plugin.standard.ISdkStatistticInterface;
import com.plugin.standard.ISdkUserDate;
import com.plugin.standard.SQSdkInterface;

import java.io.File;
import java.util.SortedMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the SDK core that the plugin APK carries. It answers the game through the
 * DcResultCallback found in the settings, using the host services that DcCore registered: init,
 * one-click login with the account saved through the host, logout, and a billing that is always
 * unpaid. Role and lifecycle events go to statistics; the calls behind the SDK's own screens
 * (float window, tips, marquee, questionnaire, update check) are only logged.
 */
public class DcwanCoreImpl {

    public static final String TAG = "DcwanCoreImpl";
    /** Read by the host through ISdkInner.getDcConfig; the host's JyslSDK puts it there. */
    public static final String RESULT_CALLBACK = "DcResultCallback";

    private static final DcwanCoreImpl sInstance = new DcwanCoreImpl();

    public ISdkUserDate mUserDate;
    public ISdkInner mSdkInner;
    public ISdkStatistticInterface mStatistics;
    public ISdkJiYanInterface mJiYan;
    public SQSdkInterface mUserCallBack;
    public BaseApplication mPluginApplication;
    public boolean mApplicationCreated;

    public static DcwanCoreImpl getInstance() {
        return sInstance;
    }

    public void registerSdkUserDateInner(ISdkUserDate userDate) {
        mUserDate = userDate;
    }

    public void registerSdkInner(ISdkInner sdkInner) {
        mSdkInner = sdkInner;
    }

    public void registerSdkStatisticInner(ISdkStatistticInterface statistics) {
        mStatistics = statistics;
    }

    public void registerSdkJiYanInner(ISdkJiYanInterface jiYan) {
        mJiYan = jiYan;
    }

    public void registerUserCallBackInner(SQSdkInterface userCallBack) {
        mUserCallBack = userCallBack;
    }

    public void attachBaseContext(Context context, Application application) {
        mPluginApplication = new BaseApplication();
        mPluginApplication.insertAppContext(application);
        mPluginApplication.attachBaseContext(context);
        mApplicationCreated = false;
    }

    public void applicationOnCreate(Context context, Application application) {
        mPluginApplication.onCreate();
        mStatistics.initStatistics(application);
        mApplicationCreated = true;
    }

    public void IninSDK(Context context) {
        mJiYan.initAppPlug(context);
        answer(DcResultCallback.CODE_INIT_SUCCESS, json("channel_id", mSdkInner.getChannelId(),
                "guid", mSdkInner.getGUIDDeviceId(), "imei", mSdkInner.getImei(), "oaid", mSdkInner.getOaid()));
    }

    public void login(final Context context) {
        mJiYan.openLoginAuth((success, result) -> {
            if (!success) {
                mStatistics.registerEvent("quick_login", false);
                answer(DcResultCallback.CODE_LOGIN_FAILURE, json("msg", result));
                return;
            }
            try {
                JSONObject token = new JSONObject(result);
                String phone = token.getString("phone");
                String uid = UUID.nameUUIDFromBytes(phone.getBytes()).toString();
                JSONObject account = json("uid", uid, "passport", phone, "nickname", phone, "password", "",
                        "sessionid", UUID.randomUUID().toString(), "sdk_token", token.getString("token"),
                        "time", String.valueOf(System.currentTimeMillis()), "checked", true,
                        "service_name", "", "role_name", "", "user_type", "phone", "login_type", "quick_login");
                mUserDate.saveDatatoFile(account.toString());
                mUserDate.saveLoginUser(context, token.getString("token"), uid, phone,
                        new File(context.getFilesDir(), "dc_login_user.json").getPath(), true);
                mJiYan.dismissAuthActivity();
                mStatistics.registerEvent("quick_login", true);
                answer(DcResultCallback.CODE_LOGIN_SUCCESS, account);
            } catch (JSONException e) {
                answer(DcResultCallback.CODE_LOGIN_FAILURE, json("msg", e.getMessage()));
            }
        });
    }

    public void logout() {
        answer(DcResultCallback.CODE_LOGOUT_SUCCESS, new JSONObject());
    }

    /** The billing stand-in: every order stays unpaid. */
    public void pay(String info) {
        JSONObject order;
        try {
            order = new JSONObject(info);
        } catch (JSONException e) {
            order = json("info", info);
        }
        mStatistics.payEvent(order, false);
        answer(DcResultCallback.CODE_PAY_FAILURE, order);
    }

    public void createRole() {
        mStatistics.createRoleEvent();
    }

    public void enterGame() {
        mStatistics.enterGameEvent();
    }

    public void roleUpLevel() {
        mStatistics.roleUpEvent();
    }

    public void onResume() {
        mStatistics.eventOnResume(mPluginApplication.getApplicationContext());
    }

    public void onPause() {
        mStatistics.eventOnPause(mPluginApplication.getApplicationContext());
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mStatistics.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void initChannelSDK() {
        Log.d(TAG, "initChannelSDK");
    }

    public void CheckUpdateStart() {
        Log.d(TAG, "CheckUpdateStart");
    }

    public void CheckUpdateFinish() {
        Log.d(TAG, "CheckUpdateFinish");
    }

    public void ClickEnterGameButton() {
        Log.d(TAG, "ClickEnterGameButton");
    }

    public void arriveRole() {
        Log.d(TAG, "arriveRole");
    }

    public void openIdCheck() {
        Log.d(TAG, "openIdCheck");
    }

    public void getCertificationInfo() {
        Log.d(TAG, "getCertificationInfo");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
    }

    public void onStart() {
        Log.d(TAG, "onStart");
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent " + intent.getAction());
    }

    public void onStop() {
        Log.d(TAG, "onStop");
    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy");
    }

    public void onRestart() {
        Log.d(TAG, "onRestart");
    }

    public void onBackPressed() {
        Log.d(TAG, "onBackPressed");
    }

    public void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged " + newConfig.orientation);
    }

    public void showFloat() {
        Log.d(TAG, "showFloat");
    }

    public void closeFloat() {
        Log.d(TAG, "closeFloat");
    }

    public void showTips(boolean show) {
        Log.d(TAG, "showTips " + show);
    }

    public void showMarqueeView(JSONObject marquee) {
        Log.d(TAG, "showMarqueeView " + marquee);
    }

    public void Guestionnaire(SortedMap<String, String> params) {
        Log.d(TAG, "Guestionnaire " + params);
    }

    private void answer(int code, JSONObject message) {
        Log.d(TAG, "answer " + code + " " + message);
        ((DcResultCallback) mSdkInner.getDcConfig(RESULT_CALLBACK)).onResult(code, message);
    }

    private static JSONObject json(Object... keyValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                object.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object;
    }
}
