/*
 * Adapts the framework's user-plugin contract to the Apiugins singleton, passing login, role,
 * update-check, floating-UI and Activity lifecycle calls through to it almost one for one.
 * attachBaseContext points DcCore at the plugin class loader and registers its inner handlers
 * before giving both contexts to Apiugins. applicationOnCreate then may set up QbSdk by
 * reflection, copies the platform config map into DcCore, and forwards the call. mActivity is read
 * again from JyslSDK on init and login, so those calls use whichever Activity JyslSDK holds at
 * that moment.
 */
package com.prilelor.gameApi;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import com.obnetia.framework.host.DcCore;
import com.obnetia.framework.plugin.DcOaid;
import com.obnetia.framework.plugin.IUserPlugin;
import com.obnetia.framework.util.PlatformConfig;
import com.obnetia.framework.util.x;
import com.obnetia.openapi.JyslApplication;
import com.obnetia.openapi.JyslSDK;
import com.plugin.core.Apiugins;

import java.lang.reflect.Method;
import java.util.List;
import java.util.SortedMap;

import org.json.JSONObject;

public class SdkUserPlugin extends IUserPlugin {

    /**
     * Only IninSDK and login write this; it is read again from JyslSDK each time instead of being
     * kept from the first call.
     */
    private Activity mActivity;

    @Override
    public void initPushSDK(Context context) {
        // Push setup reuses the channel SDK setup, the same call initChannelSDK makes, so calling
        // both runs it twice.
        Apiugins.getInstance().initChannelSDK();
    }

    @Override
    public void IninSDK() {
        mActivity = JyslSDK.getInstance().getActivity();
        // OAID collection starts only on Android 9 (API 28) and above; older devices skip it and
        // go straight to Apiugins initialisation.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){//oaid初始化
            DcOaid.getInstance().startRun();
        }
        Apiugins.getInstance().IninSDK(mActivity);
    }

    @Override
    public void initChannelSDK() {
        Apiugins.getInstance().initChannelSDK();
    }

    @Override
    public void login() {
        mActivity = JyslSDK.getInstance().getActivity();
        Apiugins.getInstance().login(mActivity);
    }

    @Override
    public void logout() {
        Apiugins.getInstance().logout();
    }

    @Override
    public void CheckUpdateStart() {
        Apiugins.getInstance().CheckUpdateStart();
    }

    @Override
    public void CheckUpdateFinish() {
        Apiugins.getInstance().CheckUpdateFinish();
    }

    @Override
    public void ClickEnterGameButton() {
        Apiugins.getInstance().ClickEnterGameButton();
    }

    @Override
    public void arriveRole() {
        Apiugins.getInstance().arriveRole();
    }

    @Override
    public void createRole() {
        Apiugins.getInstance().createRole();
    }

    @Override
    public void enterGame() {
        Apiugins.getInstance().enterGame();
    }

    /**
     * Left empty, so red packet opening is not forwarded to Apiugins.
     */
    @Override
    public void OpenRedPacket() {

    }

    @Override
    public void roleUpLevel() {
        Apiugins.getInstance().roleUpLevel();
    }

    @Override
    public void getCertificationInfo() {

    }

    //用于检查OPENID
    @Override
    public void openIdCheck() {
        Apiugins.getInstance().openIdCheck();
    }


    @Override
    public void attachBaseContext(Context paramContext) {
        // Reading JyslApplication.mPlugin.mClassLoader throws NullPointerException if mPlugin is
        // still null when this runs.
        DcCore.setDexClassLoader(JyslApplication.mPlugin.mClassLoader);
        DcCore.registerSdkUserDateInner();
        DcCore.registerSdkInner();
        DcCore.registerSdkStatisticInner();
        DcCore.registerSdkJiYanInner();
        DcCore.registerUserCallBackInner();

        // Apiugins gets both the base context passed in and the application object from x.app().
        Apiugins.getInstance().attachBaseContext(paramContext, x.app());
    }

   //是否运行在主进程中
   protected boolean shouldInit(Application application) {
       // Returns true only when a running process has this pid and exactly the application's
       // default process name. A process named like "com.game:push" fails the equals test and
       // returns false, as does one whose pid is not in the list.
       ActivityManager am = ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE));
       List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
       String mainProcessName = application.getApplicationInfo().processName;
       int myPid = android.os.Process.myPid();
       for (ActivityManager.RunningAppProcessInfo info : processInfos) {
           if (info.pid == myPid && mainProcessName.equals(info.processName)) {
               return true;
           }
       }
       return false;
   }

    @Override
    public void applicationOnCreate(Context paramContext) {
        // shouldInit runs first, so the process list is queried on every Android version, but
        // QbSdk setup happens only below Android 6.0 (API 23).
        if (shouldInit(x.app()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                // Classes and methods are looked up by name. If any is missing, the exception is
                // printed and startup goes on to the config step below.
                Class<?> qbSdk = Class.forName("com.tencent.smtt.sdk.QbSdk");

                // These are static methods invoked with a null receiver, and each gets false
                // before initX5Environment runs.
                qbSdk.getDeclaredMethod("canGetAndroidId", Boolean.TYPE).invoke(null, false);
                qbSdk.getDeclaredMethod("canGetDeviceId", Boolean.TYPE).invoke(null, false);
                qbSdk.getDeclaredMethod("canGetSubscriberId", Boolean.TYPE).invoke(null, false);

                Class<?> preInitCallback = Class.forName("com.tencent.smtt.sdk.QbSdk$PreInitCallback");
                Method initX5Environment = qbSdk.getDeclaredMethod("initX5Environment", Context.class, preInitCallback);
                // The callback argument is null, so nothing here observes the outcome of the
                // environment setup.
                initX5Environment.invoke(null, paramContext, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The config map reaches DcCore before Apiugins' applicationOnCreate runs, whether or not
        // the QbSdk branch ran or failed.
        DcCore.setSdkConfig( PlatformConfig.getInstance().getMap());
        Apiugins.getInstance().applicationOnCreate(paramContext,x.app());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {
        Apiugins.getInstance().onStart();
    }

    @Override
    public void onPause() {
        Apiugins.getInstance().onPause();
    }

    @Override
    public void onResume() {
        Apiugins.getInstance().onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onNewIntent(Intent intent) {
        Apiugins.getInstance().onNewIntent(intent);
    }

    @Override
    public void onStop() {
        Apiugins.getInstance().onStop();
    }

    @Override
    public void onDestroy() {
        Apiugins.getInstance().onDestroy();
    }

    @Override
    public void onRestart() {
        Apiugins.getInstance().onRestart();
    }


    @Override
    public boolean onBackPressed() {
            Apiugins.getInstance().onBackPressed();
        // This method returns false whatever Apiugins does with the back press.
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        Apiugins.getInstance().onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Apiugins.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void showFloat() {
        Apiugins.getInstance().showFloat();
    }

    @Override
    public void closeFloat() {
        Apiugins.getInstance().closeFloat();
    }

    @Override
    public void showTips(boolean flag) {
        Apiugins.getInstance().showTips(flag);
    }

    @Override
    public void showMarqueeView(JSONObject jsonObject) {
        Apiugins.getInstance().showMarqueeView(jsonObject);
    }

    //问卷调查
    @Override
    public void Guestionnaire(SortedMap<String, String> paramsOld) {
        // The survey parameters are passed on unchanged, in the map's sorted key order.
        Apiugins.getInstance().Guestionnaire(paramsOld);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Apiugins.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
