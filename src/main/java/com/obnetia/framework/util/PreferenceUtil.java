/*
 * Reads and writes single typed values in the app's private preferences file named "user", keeping
 * one static SharedPreferences handle that every getter and setter reuses. The first Context
 * passed in opens the file, and calls after that ignore their Context. Getters fall back to false,
 * 0 or an empty string when a key is absent, and each setter writes one key per call.
 */
package com.obnetia.framework.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil  {

    public static final String USER = "dc_plugin";
    /**
     * Filled lazily by getSharedPreferences and never cleared, so it lives as long as the class
     * stays loaded.
     */
    private static SharedPreferences sharedPreferences = null;

    public static boolean getBoolean(Context context,String key){
        sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getBoolean(key, false);
    }
    public static boolean getBoolean(Context context,String key,boolean bool){
        sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getBoolean(key, bool);
    }
    private static SharedPreferences.Editor getEditor(Context context) {
        return getSharedPreferences(context).edit();
    }

    public static int getInt(Context context,String key){
        sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getInt(key, 0);
    }
    private static SharedPreferences getSharedPreferences(Context context){
        if(sharedPreferences != null){
            return sharedPreferences;
        }
        sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences;
    }
    public static String getString(Context context, String key){
        sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getString(key, "");
    }

    public static void putBoolean(Context context,String key,boolean bool){
        SharedPreferences.Editor editor =  getEditor(context);
        editor.putBoolean(key, bool);
        // commit blocks the calling thread until the value is written to disk, unlike apply.
        editor.commit();
    }

    public static void putInt(Context context,String key,int value){
        SharedPreferences.Editor editor =  getEditor(context);
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putString(Context context,String key,String value){
        SharedPreferences.Editor editor =  getEditor(context);
        editor.putString(key, value);
        editor.commit();
    }

}
