/*
 * Checks what starting the test application leaves behind: the plugin class loader and resources
 * held by JyslApplication.mPlugin, the native library released for the chosen ABI, and the core
 * singleton holding the host services and a created plugin application. It also tests the loader's
 * delegation and the library release on their own.
 */
package com.obnetia.openapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obnetia.framework.host.ProxJiYanLoginImpl;
import com.obnetia.framework.host.ProxyIStatisticsImpl;
import com.obnetia.framework.host.ProxySdkInnerImpl;
import com.obnetia.framework.host.ProxyUserCallBackImpl;
import com.obnetia.framework.host.ProxyUserDateImpl;
import com.plugin.core.ApkInfoUtil;
import com.plugin.core.SoLibUtil;
import com.plugin.core.loader.ApkClassLoader;
import com.plugin.standard.ISdkInner;
import com.plugin.standard.IServiceInterface;
import com.prilelor.pluginapk.core.DcPluginService;
import com.prilelor.pluginapk.core.DcwanCoreImpl;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private File soDir() {
        return app.getDir("plugin_lib", Application.MODE_PRIVATE);
    }

    @Test
    public void startLoadsThePluginAndHandsTheCoreTheHostServices() throws Exception {
        assertTrue(app instanceof JyslApplication);

        // The plugin loader returns the very DcwanCoreImpl class the test uses, so getInstance
        // reaches the core the host set up.
        Class<?> core = JyslApplication.mPlugin.mClassLoader.loadClass(DcwanCoreImpl.class.getName());
        assertSame(DcwanCoreImpl.class, core);
        assertNotNull(JyslApplication.mPlugin.mResource);
        String abi = ApkInfoUtil.chooseByX86andArm(app);
        File so = new File(soDir(), "libdccore.so");
        // The content names the ABI chosen by chooseByX86andArm, which shows the matching variant
        // was copied.
        assertEquals("placeholder " + abi, new String(Files.readAllBytes(so.toPath())));

        DcwanCoreImpl impl = DcwanCoreImpl.getInstance();
        assertTrue(impl.mUserDate instanceof ProxyUserDateImpl);
        assertTrue(impl.mSdkInner instanceof ProxySdkInnerImpl);
        assertTrue(impl.mStatistics instanceof ProxyIStatisticsImpl);
        assertTrue(impl.mJiYan instanceof ProxJiYanLoginImpl);
        assertTrue(impl.mUserCallBack instanceof ProxyUserCallBackImpl);
        assertSame(app, impl.mPluginApplication.getApplicationContext());
        // attachBaseContext sets this to false and applicationOnCreate sets it to true, so true
        // means both ran, in that order.
        assertTrue(impl.mApplicationCreated);
    }

    @Test
    public void pluginLoaderSharesTheInterfacesAndSkipsTheHostLoader() throws Exception {
        ApkClassLoader loader = JyslApplication.mPlugin.mClassLoader;

        assertSame(ISdkInner.class, loader.loadClass(ISdkInner.class.getName()));
        // A host class requested from the plugin loader comes back as a different class, while the
        // shared interfaces come back as the same class.
        assertNotSame(JyslSDK.class, loader.loadClass(JyslSDK.class.getName()));
        assertThrows(ClassNotFoundException.class, () -> loader.loadClass("com.prilelor.pluginapk.core.Missing"));
        assertTrue(loader.getInterface(IServiceInterface.class, DcPluginService.class.getName()) instanceof DcPluginService);
        // DcPluginService is not an ISdkInner, so requesting it as one throws.
        assertThrows(Exception.class, () -> loader.getInterface(ISdkInner.class, DcPluginService.class.getName()));
    }

    @Test
    public void releasingLibrariesClearsTheOldOnes() throws Exception {
        File apk = new File(app.getDir("plugin", Application.MODE_PRIVATE), JyslApplication.PLUGIN_APK);
        Files.write(new File(soDir(), "libold.so").toPath(), new byte[]{1});

        // Releasing removes the earlier libold.so, leaving one file in the folder; an APK path
        // that does not exist gives false.
        assertTrue(SoLibUtil.releaseSoFile(app, apk, soDir().getPath()));
        assertEquals(1, soDir().list().length);
        assertFalse(SoLibUtil.releaseSoFile(app, new File(apk.getPath() + ".missing"), soDir().getPath()));
    }
}
