package com.stubs.quicklogin;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Stand-in for the one-click-login SDK behind DcQuickLg. Once started with an app id, a token
 * request opens the auth page, reads the SIM's phone number and answers it with a new token; with
 * no start or no number it answers a failure. The auth page stays open until it is dismissed.
 */
public final class QuickLoginClient {

    public interface TokenListener {
        void onToken(String phone, String token);

        void onFailure(String reason);
    }

    private static Context sContext;
    private static String sAppId;
    private static boolean sAuthPageShowing;

    private QuickLoginClient() {
    }

    public static void init(Context context, String appId) {
        sContext = context;
        sAppId = appId;
    }

    public static void requestToken(TokenListener listener) {
        if (sAppId == null) {
            listener.onFailure("not initialised");
            return;
        }
        String phone = ((TelephonyManager) sContext.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        if (TextUtils.isEmpty(phone)) {
            listener.onFailure("no phone number on this device");
            return;
        }
        sAuthPageShowing = true;
        listener.onToken(phone, UUID.randomUUID().toString());
    }

    public static void dismissAuthPage() {
        sAuthPageShowing = false;
    }

    public static boolean isAuthPageShowing() {
        return sAuthPageShowing;
    }
}
