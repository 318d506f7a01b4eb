/*
 * Wraps the quick-login client as a singleton. initAppPlug sets the client up with the
 * quick_login_appid setting. openLoginAuth asks for a token and turns either answer into a
 * JiYanCallback call, and dismissAuthActivity closes the client's auth page.
 */
package com.obnetia.framework.plugin;

import android.content.Context;

import com.obnetia.framework.util.PlatformConfig;
import com.plugin.standard.JiYanCallback;
import com.stubs.quicklogin.QuickLoginClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-click login: the token of the device's phone number, or the reason there is none.
 */
public class DcQuickLg {

    private static final DcQuickLg sInstance = new DcQuickLg();

    public static DcQuickLg getInstance() {
        return sInstance;
    }

    public void initAppPlug(Context context) {
        // A missing setting passes null as the app id; the cast holds because PlatformConfig
        // stores only strings.
        QuickLoginClient.init(context, (String) PlatformConfig.getInstance().getMap().get("quick_login_appid"));
    }

    /**
     * On success the callback gets {"phone":…,"token":…}; on failure the client's reason.
     */
    public void openLoginAuth(final JiYanCallback callback) {
        QuickLoginClient.requestToken(new QuickLoginClient.TokenListener() {
            @Override
            public void onToken(String phone, String token) {
                try {
                    callback.onResult(true, new JSONObject().put("phone", phone).put("token", token).toString());
                } catch (JSONException e) {
                    // If building the JSON fails, the result is reported as a failed login
                    // carrying the exception's message, so the callback still hears an answer.
                    callback.onResult(false, e.getMessage());
                }
            }

            @Override
            public void onFailure(String reason) {
                callback.onResult(false, reason);
            }
        });
    }

    public void dismissAuthActivity() {
        QuickLoginClient.dismissAuthPage();
    }
}
