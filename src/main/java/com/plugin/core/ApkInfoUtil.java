package com.plugin.core;

import android.content.Context;

public class ApkInfoUtil {

    /**
     * The plugin APK's lib folder for this CPU: "x86" on x86, "armeabi" on ARM, null on any other.
     */
    public static String chooseByX86andArm(Context context) {
        String arch = System.getProperty("os.arch", "").toLowerCase();
        if (arch.contains("86") || arch.equals("amd64")) {
            return "x86";
        }
        if (arch.startsWith("arm") || arch.startsWith("aarch64")) {
            return "armeabi";
        }
        return null;
    }
}
