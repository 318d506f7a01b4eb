package com.stubs.oaid;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for the device's OAID provider behind DcOaid: it answers an identifier computed from
 * this device's Android id and the app's package name, the same on every call.
 */
public final class OaidProvider {

    public interface Listener {
        void onOaid(String oaid);
    }

    private OaidProvider() {
    }

    public static void request(Context context, Listener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        byte[] seed = (androidId + context.getPackageName()).getBytes(StandardCharsets.UTF_8);
        listener.onOaid(UUID.nameUUIDFromBytes(seed).toString());
    }
}
