/*
 * Declares every call the user plugin takes, in three groups. The first is the Application start:
 * attachBaseContext, then applicationOnCreate, in the order JyslApplication calls them. The second
 * is the game's SDK calls, which JyslSDK forwards one to one. The third is the game Activity's
 * lifecycle and UI callbacks. JyslSDK holds one instance, created together with the SDK singleton,
 * so all calls reach the same object.
 */
package com.obnetia.framework.plugin;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.SortedMap;

import org.json.JSONObject;

/**
 * The user plugin: the application start, the game's calls and its activity lifecycle.
 */
public abstract class IUserPlugin {

    /**
     * Called from JyslApplication.attachBaseContext with the base context, after the plugin APK is
     * loaded.
     */
    public abstract void attachBaseContext(Context paramContext);

    public abstract void applicationOnCreate(Context paramContext);

    public abstract void initPushSDK(Context context);

    /**
     * JyslSDK.init calls this after it has stored the activity and put the result callback into
     * the shared settings.
     */
    public abstract void IninSDK();

    public abstract void initChannelSDK();

    public abstract void login();

    public abstract void logout();

    public abstract void CheckUpdateStart();

    public abstract void CheckUpdateFinish();

    public abstract void ClickEnterGameButton();

    public abstract void arriveRole();

    public abstract void createRole();

    public abstract void enterGame();

    public abstract void OpenRedPacket();

    public abstract void roleUpLevel();

    public abstract void getCertificationInfo();

    public abstract void openIdCheck();

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onStart();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onNewIntent(Intent intent);

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void onRestart();

    public abstract boolean onBackPressed();

    public abstract void onSaveInstanceState(Bundle savedInstanceState);

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void showFloat();

    public abstract void closeFloat();

    public abstract void showTips(boolean flag);

    public abstract void showMarqueeView(JSONObject jsonObject);

    public abstract void Guestionnaire(SortedMap<String, String> paramsOld);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
