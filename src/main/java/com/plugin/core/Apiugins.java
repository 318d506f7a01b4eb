/*
 * Bridges the host's SDK interface to an implementation object that lives in a separately loaded
 * plugin dex. The single instance, created lazily by getInstance, asks the plugin's DexClassLoader
 * for a fixed class name, calls that class's static getInstance, and keeps the result. Each
 * forwarding method then looks up a public method with the same name and parameter types on that
 * class and invokes it on the kept object. If loading failed, the object is null and those calls
 * do nothing. Reflection failures, and exceptions thrown inside the plugin method, are printed and
 * swallowed, so callers never see them.
 */
package com.plugin.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import com.obnetia.openapi.JyslApplication;
import com.plugin.hoststand.BasePluginInterface;
import com.plugin.standard.SQSdkInterface;

import dalvik.system.DexClassLoader;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.SortedMap;

import org.json.JSONObject;

/**
 * SdkClass 接口映射类
 **/
@SuppressWarnings({"ConstantConditions", "unchecked"})
public class Apiugins extends BasePluginInterface implements SQSdkInterface {

    // Volatile so that the double-checked locking in getInstance publishes a fully constructed
    // instance to other threads.
    private static volatile Apiugins sInstance;
    // Taken from JyslApplication.mPlugin in the constructor, and it must be set before getClass
    // can load anything.
    private DexClassLoader mClassLoader;

    // Cache of classes already loaded, keyed by name. Only successful loads are stored, so a name
    // that failed is looked up again on each call. It is a plain HashMap with no locking of its
    // own.
    private HashMap<String, Class> mReflectClassMap = new HashMap<>();

    // Result of the plugin class's static getInstance. It stays null when loading or that call
    // fails, and every forwarding method then does nothing.
    private Object mSdkImplObj;
    // sdk类
    private Class sdkClass;

    private Context mContext;

    // Any failure here is caught and leaves sdkClass or mSdkImplObj null instead of failing
    // construction. That includes a null JyslApplication.mPlugin, which raises a
    // NullPointerException.
    public Apiugins() {
        try {
            mClassLoader = JyslApplication.mPlugin.mClassLoader;
            sdkClass = getClass("com.prilelor.pluginapk.core.DcwanCoreImpl");
            if (sdkClass != null) {
                // Looked up with no parameters and invoked with a null receiver, so the plugin
                // class needs a public static no-argument getInstance.
                Method getInstanceMethod = sdkClass.getMethod("getInstance");
                mSdkImplObj = getInstanceMethod.invoke(null);
            } else {
                Log.e("SdkProxy", "sdk核心类加载失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The first check skips the lock once the instance exists. The second check, made under the
    // class lock, stops two racing threads from both constructing one.
    public static Apiugins getInstance() {
        if (sInstance == null) {
            synchronized (Apiugins.class) {
                if (sInstance == null) {
                    sInstance = new Apiugins();
                }
            }
        }
        return sInstance;
    }


    // Returns the cached class if there is one, otherwise loads it through the plugin class loader
    // and caches it. Returns null when the class is not found. A null mClassLoader raises a
    // NullPointerException, which this method does not catch.
    public Class getClass(String className) {
        if (mReflectClassMap.get(className) != null) {
            return mReflectClassMap.get(className);
        }
        try {
            Class c = mClassLoader.loadClass(className);
            mReflectClassMap.put(className, c);
            return c;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /*----------------------------基本配置-----------------------------*/

    @Override
    public Resources getResources(Resources resources) {
        // Hands back the plugin's Resources instead of the host's when the plugin has them, after
        // copying the host Configuration's values into the Configuration those plugin Resources
        // return. Otherwise the host resources come back unchanged.
        if (JyslApplication.mPlugin != null && JyslApplication.mPlugin.getResource() != null) {
            Resources r = JyslApplication.mPlugin.getResource();
            r.getConfiguration().setTo(resources.getConfiguration());
            return r;
        }
        return resources;
    }

    @Override
    public ClassLoader getClassLoader(ClassLoader classLoader) {
        // isSupportPlugin always returns true here, so the choice depends only on the plugin and
        // its class loader being non-null. Otherwise the caller's loader is passed back.
        return (isSupportPlugin() && JyslApplication.mPlugin != null && JyslApplication.mPlugin.getClassLoader() != null) ?
                JyslApplication.mPlugin.getClassLoader() : classLoader;
    }

    /*----------------------------生命周期配置-----------------------------*/
    @Override
    public void attachBaseContext(Context base, Application application) {
        if (mSdkImplObj != null) {
            try {
                // The types given to getMethod must match the plugin method's declared parameters
                // exactly, here Context and then Application, or the lookup throws and the call is
                // silently dropped.
                Method m = sdkClass.getMethod("attachBaseContext", Context.class, Application.class);
                m.invoke(mSdkImplObj, base, application);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void applicationOnCreate(Context base, Application application) {
        if (mSdkImplObj != null) {
            try {
                Method m = sdkClass.getMethod("applicationOnCreate", Context.class, Application.class);
                m.invoke(mSdkImplObj, base, application);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    boolean initCalled = false;
    @Override
    public void IninSDK(final Context context) {
        // Set before the null check, so it records that init was requested even when the plugin
        // object failed to load.
        initCalled = true;
        if (mSdkImplObj != null) {
            try {
                // Stored only when the plugin object exists, otherwise mContext keeps its previous
                // value.
                mContext = context;
                Method m = sdkClass.getMethod("IninSDK", Context.class);
                m.invoke(mSdkImplObj, mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /*独立渠道初始化*/
    @Override
    public void initChannelSDK() {
        // Forwarded through voidMethodCall, so the plugin class needs a public no-argument
        // initChannelSDK.
        voidMethodCall("initChannelSDK");
    }

    @Override
    public boolean isSupportPlugin() {
        return true;
    }

    private boolean mBoolean = false;

    public void setboo(boolean isboo) {
        mBoolean = isboo;
    }

    /*----------------------------生命周期配置-----------------------------*/

    /*----------------------------业务参数配置-----------------------------*/
    @Override
    public void login(Context context) {
        if (mSdkImplObj != null) {
            try {
                Method m = sdkClass.getMethod("login", Context.class);
                m.invoke(mSdkImplObj, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void pay(String info) {
        if (mSdkImplObj != null) {
            try {
                // The info string is passed through unchanged, and this class neither parses nor
                // checks it.
                Method m = sdkClass.getMethod("pay", String.class);
                m.invoke(mSdkImplObj, info);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void logout() {
        voidMethodCall("logout");
    }
    @Override
    public void CheckUpdateStart() {
        voidMethodCall("CheckUpdateStart");

    }
    @Override
    public void CheckUpdateFinish() {
        voidMethodCall("CheckUpdateFinish");

    }
    @Override
    public void ClickEnterGameButton() {
        voidMethodCall("ClickEnterGameButton");

    }

    @Override
    public void arriveRole() {
        voidMethodCall("arriveRole");

    }

    @Override
    public void createRole() {
        voidMethodCall("createRole");

    }

    @Override
    public void enterGame() {
        voidMethodCall("enterGame");

    }

    @Override
    public void roleUpLevel() {
        voidMethodCall("roleUpLevel");

    }

    @Override
    public void openIdCheck() {
        voidMethodCall("openIdCheck");

    }

    @Override
    public void getCertificationInfo() {
        voidMethodCall("getCertificationInfo");
    }



    /*----------------------------业务参数配置-----------------------------*/

    /*----------------------------生命周期配置-----------------------------*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mSdkImplObj != null) {
            try {
                // requestCode and resultCode are autoboxed to Integer for invoke and unboxed again
                // to fit the int parameters. For example, (1, -1, data) reaches the plugin as
                // onActivityResult(1, -1, data).
                Method m = sdkClass.getMethod("onActivityResult", int.class, int.class, Intent.class);
                m.invoke(mSdkImplObj, requestCode, resultCode, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (mSdkImplObj != null) {
            try {
                Method m = sdkClass.getMethod("onCreate", Bundle.class);
                m.invoke(mSdkImplObj, savedInstanceState);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        voidMethodCall("onStart");
    }

    @Override
    public void onPause() {
        voidMethodCall("onPause");
    }

    @Override
    public void onResume() {
        voidMethodCall("onResume");
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (mSdkImplObj != null) {
            try {
                Method m = sdkClass.getMethod("onNewIntent", Intent.class);
                m.invoke(mSdkImplObj, intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStop() {
        voidMethodCall("onStop");
    }

    @Override
    public void onDestroy() {
        voidMethodCall("onDestroy");
    }

    @Override
    public void onRestart() {
        voidMethodCall("onRestart");
    }

    @Override
    public boolean onBackPressed() {
        // voidMethodCall discards any value the plugin returns, so this method reports false
        // whatever the plugin does.
        voidMethodCall("onBackPressed");
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mSdkImplObj != null) {
            try {
                Method m = sdkClass.getMethod("onSaveInstanceState", Bundle.class);
                m.invoke(mSdkImplObj, outState);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (mSdkImplObj != null) {
            try {
                Method m = sdkClass.getMethod("onConfigurationChanged", Configuration.class);
                m.invoke(mSdkImplObj, newConfig);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showFloat() {
        voidMethodCall("showFloat");
    }

    @Override
    public void closeFloat() {
        voidMethodCall("closeFloat");
    }

    @Override
    public void showTips(boolean hasNoticeData) {
        if (mSdkImplObj != null) {
            try {
                // The lookup must name the primitive boolean.class that the plugin declares, while
                // invoke boxes and unboxes the argument.
                Method m = sdkClass.getMethod("showTips", boolean.class);
                m.invoke(mSdkImplObj, hasNoticeData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*----------------------------生命周期配置-----------------------------*/

    @Override
    public void showMarqueeView(JSONObject json) {
        if (mSdkImplObj != null) {
            try {
                Method m = sdkClass.getMethod("showMarqueeView", JSONObject.class);
                m.invoke(mSdkImplObj, json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*----------------------------硬件权限申请动态配置-----------------------------*/

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mSdkImplObj != null) {
            try {
                // The two arrays go in as separate arguments next to the boxed requestCode, so
                // invoke receives three values and does not spread either array into its varargs.
                Method m = sdkClass.getMethod("onRequestPermissionsResult", int.class, String[].class, int[].class);
                m.invoke(mSdkImplObj, requestCode, permissions, grantResults);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /*----------------------------硬件权限申请动态配置-----------------------------*/

    /*----------------------------问卷信息收集-----------------------------*/

    @Override
    public void Guestionnaire(SortedMap<String, String> map) {
        if (mSdkImplObj != null) {
            try {
                // Matched against a parameter declared exactly as SortedMap. A plugin method
                // taking Map or TreeMap would not be found, and the call would be dropped
                // silently.
                Method m = sdkClass.getMethod("Guestionnaire", SortedMap.class);
                m.invoke(mSdkImplObj, map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*----------------------------问卷信息收集--------------------------------*/


    /*----------------------------反射try调用方法(private)-----------------------------*/

    private void voidMethodCall(String methodName) {
        // Looks up a public no-argument method by name on every call. A missing method, an access
        // error, or an exception thrown by the plugin method is printed and swallowed.
        if (mSdkImplObj != null) {
            try {
                Method m = sdkClass.getMethod(methodName);
                m.invoke(mSdkImplObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*----------------------------反射try调用方法(private)-----------------------------*/


}
