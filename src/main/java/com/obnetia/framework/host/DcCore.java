/*
 * Passes host-side service objects into the plugin core by reflection, and holds the settings map
 * that the host and the core share. setDexClassLoader must come first, because every register call
 * loads the core class through that loader. Each register method then hands one service to the
 * core's method of the same name. The settings map is kept as given rather than copied, so entries
 * put through getSdkConfig, such as the game's result callback, are seen by every holder of that
 * map.
 */
package com.obnetia.framework.host;

import com.plugin.standard.ISdkInner;
import com.plugin.standard.ISdkJiYanInterface;
import com.plugin.standard.ISdkStatistticInterface;
import com.plugin.standard.ISdkUserDate;
import com.plugin.standard.SQSdkInterface;

import dalvik.system.DexClassLoader;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Hands the host's services to the plugin core, and keeps the SDK settings that both read.
 */
public class DcCore {

    private static final String CORE_CLASS = "com.prilelor.pluginapk.core.DcwanCoreImpl";

    private static DexClassLoader sDexClassLoader;
    private static Map<String, Object> sSdkConfig;

    public static void setDexClassLoader(DexClassLoader classLoader) {
        sDexClassLoader = classLoader;
    }

    public static void registerSdkUserDateInner() {
        register("registerSdkUserDateInner", ISdkUserDate.class, new ProxyUserDateImpl());
    }

    public static void registerSdkInner() {
        register("registerSdkInner", ISdkInner.class, new ProxySdkInnerImpl());
    }

    public static void registerSdkStatisticInner() {
        register("registerSdkStatisticInner", ISdkStatistticInterface.class, new ProxyIStatisticsImpl());
    }

    public static void registerSdkJiYanInner() {
        register("registerSdkJiYanInner", ISdkJiYanInterface.class, new ProxJiYanLoginImpl());
    }

    public static void registerUserCallBackInner() {
        register("registerUserCallBackInner", SQSdkInterface.class, new ProxyUserCallBackImpl());
    }

    public static void setSdkConfig(Map<String, Object> sdkConfig) {
        sSdkConfig = sdkConfig;
    }

    public static Map<String, Object> getSdkConfig() {
        return sSdkConfig;
    }

    // The core's method of the given name takes the service as its interface type. A failure is
    // printed and the core goes without that service.
    private static <T> void register(String methodName, Class<T> type, T service) {
        try {
            Class<?> coreClass = sDexClassLoader.loadClass(CORE_CLASS);
            Object core = coreClass.getMethod("getInstance").invoke(null);
            // getMethod matches the parameter type exactly, so the core must declare the method
            // with this interface type, not with a subtype or Object.
            Method m = coreClass.getMethod(methodName, type);
            m.invoke(core, service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
