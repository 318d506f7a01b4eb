/*
 * The host's side of the game calls, handed to the core through DcCore.registerUserCallBackInner
 * with ProxyUserCallBackImpl. It mirrors most of IUserPlugin's calls, adding a Context where
 * needed and, for the Application start, the Application too. It also adds pay and
 * isSupportPlugin.
 */
package com.plugin.standard;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.SortedMap;

import org.json.JSONObject;

/**
 * The game calls of the SDK core, with the activity lifecycle that reaches it.
 */
public interface SQSdkInterface {

    void attachBaseContext(Context context, Application application);

    void applicationOnCreate(Context context, Application application);

    void IninSDK(Context context);

    void initChannelSDK();

    boolean isSupportPlugin();

    void login(Context context);

    /**
     * Takes the order as JSON text; the example game passes order_id, amount and product.
     */
    void pay(String payInfo);

    void logout();

    void CheckUpdateStart();

    void CheckUpdateFinish();

    void ClickEnterGameButton();

    void arriveRole();

    void createRole();

    void enterGame();

    void roleUpLevel();

    void openIdCheck();

    void getCertificationInfo();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onPause();

    void onResume();

    void onNewIntent(Intent intent);

    void onStop();

    void onDestroy();

    void onRestart();

    boolean onBackPressed();

    void onSaveInstanceState(Bundle outState);

    void onConfigurationChanged(Configuration newConfig);

    void showFloat();

    void closeFloat();

    void showTips(boolean show);

    void showMarqueeView(JSONObject marquee);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void Guestionnaire(SortedMap<String, String> params);
}
