package com.obnetia.openapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.obnetia.framework.host.ProxJiYanLoginImpl;
import com.obnetia.framework.host.ProxyIStatisticsImpl;
import com.obnetia.framework.host.ProxySdkInnerImpl;
import com.obnetia.framework.host.ProxyUserCallBackImpl;
import com.obnetia.framework.host.ProxyUserDateImpl;
import com.plugin.core.ApkInfoUtil;
import com.prilelor.pluginapk.core.DcwanCoreImpl;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startLoadsThePluginAndHandsTheCoreTheHostServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof JyslApplication);

        Class<?> core = JyslApplication.mPlugin.mClassLoader.loadClass(DcwanCoreImpl.class.getName());
        assertSame(DcwanCoreImpl.class, core);
        assertNotNull(JyslApplication.mPlugin.mResource);
        String abi = ApkInfoUtil.chooseByX86andArm(app);
        File so = new File(app.getDir("plugin_lib", Application.MODE_PRIVATE), "libdccore.so");
        assertEquals("placeholder " + abi, new String(java.nio.file.Files.readAllBytes(so.toPath())));

        DcwanCoreImpl impl = DcwanCoreImpl.getInstance();
        assertTrue(impl.mUserDate instanceof ProxyUserDateImpl);
        assertTrue(impl.mSdkInner instanceof ProxySdkInnerImpl);
        assertTrue(impl.mStatistics instanceof ProxyIStatisticsImpl);
        assertTrue(impl.mJiYan instanceof ProxJiYanLoginImpl);
        assertTrue(impl.mUserCallBack instanceof ProxyUserCallBackImpl);
        assertSame(app, impl.mPluginApplication.getApplicationContext());
        assertTrue(impl.mApplicationCreated);
    }
}
