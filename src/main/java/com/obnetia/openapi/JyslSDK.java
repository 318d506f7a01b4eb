/*
 * Singleton entry point that the game calls; each method forwards to the user plugin. That plugin
 * is created with the singleton itself, so it exists as soon as JyslApplication first touches the
 * SDK. init must come first: it keeps the game Activity for getActivity and puts the game's
 * callback into the settings map shared through DcCore. That map must already be set when init
 * runs.
 */
package com.obnetia.openapi;

import android.app.Activity;

import com.obnetia.framework.host.DcCore;
import com.obnetia.framework.plugin.IUserPlugin;
import com.plugin.standard.DcResultCallback;
import com.prilelor.gameApi.SdkUserPlugin;

/**
 * The game's entry to the SDK. Each call goes to the one user plugin that JyslApplication started.
 */
public class JyslSDK {

    /**
     * The settings key under which the core finds the game's DcResultCallback.
     */
    public static final String RESULT_CALLBACK = "DcResultCallback";

    private static final JyslSDK sInstance = new JyslSDK();

    /**
     * Package-private so JyslApplication can forward the Application start to it.
     */
    final IUserPlugin mUserPlugin = new SdkUserPlugin();

    private Activity mActivity;

    public static JyslSDK getInstance() {
        return sInstance;
    }

    public void init(Activity activity, DcResultCallback callback) {
        mActivity = activity;
        // Stored before IninSDK so the core can find the callback while it starts.
        DcCore.getSdkConfig().put(RESULT_CALLBACK, callback);
        mUserPlugin.IninSDK();
    }

    public Activity getActivity() {
        return mActivity;
    }

    public void login() {
        mUserPlugin.login();
    }

    public void logout() {
        mUserPlugin.logout();
    }

    public void showTips(boolean show) {
        mUserPlugin.showTips(show);
    }

    public void showFloat() {
        mUserPlugin.showFloat();
    }

    public void closeFloat() {
        mUserPlugin.closeFloat();
    }

    public void onStart() {
        mUserPlugin.onStart();
    }

    public void onPause() {
        mUserPlugin.onPause();
    }

    public void onResume() {
        mUserPlugin.onResume();
    }

    public void onRestart() {
        mUserPlugin.onRestart();
    }

    public void onStop() {
        mUserPlugin.onStop();
    }

    public void onDestroy() {
        mUserPlugin.onDestroy();
    }
}
