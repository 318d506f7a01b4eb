/*
 * Calls each host service through the fields of the DcwanCoreImpl singleton, as the plugin core
 * does, and checks what lands on the host side: account records in the files dir, the login-user
 * file, device ids and settings, the oaid provider, a plugin service run inside ProxyService,
 * statistics recorded by AnalyticsAgent, and one-click login. The services must already be
 * registered on the core when the test application starts. Results are read back from files,
 * preferences, the telephony shadow and ShadowLog.
 */
package com.obnetia.framework.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.obnetia.framework.plugin.DcOaid;
import com.obnetia.framework.util.PreferenceUtil;
import com.plugin.core.ProxyService;
import com.prilelor.pluginapk.core.DcPluginService;
import com.prilelor.pluginapk.core.DcwanCoreImpl;
import com.stubs.analytics.AnalyticsAgent;
import com.stubs.quicklogin.QuickLoginClient;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Each host service as the plugin core calls it: the objects that DcCore registered with the core.
 */
@RunWith(RobolectricTestRunner.class)
public class HostServicesTest {

    /**
     * No test registers services itself; each relies on those that starting the application put
     * into this singleton.
     */
    private final DcwanCoreImpl core = DcwanCoreImpl.getInstance();

    /**
     * Builds a record with every key the store reads. A record lacking even one key is dropped on
     * read, as the next test shows with time, so leaving a key out here would make records vanish.
     */
    private static String account(String uid, String nickname) throws Exception {
        return new JSONObject().put("role_name", "").put("uid", uid).put("password", "").put("user_type", "phone")
                .put("passport", "p" + uid).put("sdk_token", "t").put("login_type", "quick_login")
                .put("service_name", "s1").put("nickname", nickname).put("checked", true)
                .put("sessionid", "x").put("time", "1").toString();
    }

    @Test
    public void accountStoreKeepsOneRecordPerUidAndTheLastSavedIsCurrent() throws Exception {
        assertNull(core.mUserDate.getUserData());
        core.mUserDate.saveDatatoFile(account("1", "first"));
        core.mUserDate.saveDatatoFile(account("2", "second"));
        // Saving uid 1 again replaces its record, so two remain. The replaced one moves to the
        // end, giving uid 2 then uid 1, and the last one saved is current.
        core.mUserDate.saveDatatoFile(account("1", "renamed"));

        JSONArray all = new JSONArray(core.mUserDate.getAllUserData());
        assertEquals(2, all.length());
        assertEquals("second", all.getJSONObject(0).getString("nickname"));
        assertEquals("renamed", new JSONObject(core.mUserDate.getUserData()).getString("nickname"));

        // Deleting the current record makes the remaining one current; deleting that one too gives
        // null, as before any save.
        core.mUserDate.deleteDataFile(account("1", "renamed"));
        assertEquals("2", new JSONObject(core.mUserDate.getUserData()).getString("uid"));
        core.mUserDate.deleteDataFile(account("2", "second"));
        assertNull(core.mUserDate.getUserData());
    }

    @Test
    public void anAccountMissingAKeyIsNotReadBack() throws Exception {
        JSONObject noTime = new JSONObject(account("3", "third"));
        noTime.remove("time");
        core.mUserDate.saveDatatoFile(noTime.toString());
        // Saving the incomplete record does not fail, but reading back gives an empty array.
        assertEquals("[]", core.mUserDate.getAllUserData());

        // a record without a key is skipped, and the records after it are still read
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dc_user_data.json");
        // Writes the store's file directly to put a bad record between two good ones; the bad one
        // is skipped and the other two keep their order.
        Files.write(file.toPath(), ("[" + account("1", "first") + "," + noTime + "," + account("2", "second") + "]").getBytes());
        JSONArray all = new JSONArray(core.mUserDate.getAllUserData());
        assertEquals(2, all.length());
        assertEquals("1", all.getJSONObject(0).getString("uid"));
        assertEquals("2", all.getJSONObject(1).getString("uid"));
    }

    @Test
    public void loginUserIsWrittenOnlyWhenAsked() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File saved = new File(app.getFilesDir(), "login/saved.json");
        File skipped = new File(app.getFilesDir(), "login/skipped.json");
        // The last argument decides whether anything is written. True gives saved.json with keys
        // token, uid and username taken from the string arguments; false leaves skipped.json
        // absent.
        core.mUserDate.saveLoginUser(app, "tok", "7", "player", saved.getPath(), true);
        core.mUserDate.saveLoginUser(app, "tok", "8", "other", skipped.getPath(), false);

        JSONObject user = new JSONObject(new String(Files.readAllBytes(saved.toPath())));
        assertEquals("tok", user.getString("token"));
        assertEquals("7", user.getString("uid"));
        assertEquals("player", user.getString("username"));
        assertFalse(skipped.exists());
    }

    @Test
    public void hostFactsAndSettings() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setImei("860000000000001");
        String guid = core.mSdkInner.getGUIDDeviceId();
        // 36 is the length of a UUID string. The value is kept in preferences under dc_guid, so
        // later calls return the same one.
        assertEquals(36, guid.length());
        assertEquals(guid, core.mSdkInner.getGUIDDeviceId());
        assertEquals(guid, PreferenceUtil.getString(app, "dc_guid"));
        assertEquals("860000000000001", core.mSdkInner.getImei());
        assertEquals("10001", core.mSdkInner.getChannelId());

        core.mSdkInner.setDcConfig("server", "test");
        assertEquals("test", core.mSdkInner.getDcConfig("server"));
    }

    @Test
    public void oaidIsTheProvidersOnceStarted() {
        // Before the provider starts, the host reports an empty oaid rather than null. Once
        // started, the value stays the same across further starts.
        assertEquals("", core.mSdkInner.getOaid());
        DcOaid.getInstance().startRun();
        String oaid = core.mSdkInner.getOaid();
        assertEquals(36, oaid.length());
        DcOaid.getInstance().startRun();
        assertEquals(oaid, core.mSdkInner.getOaid());
    }

    @Test
    public void pluginServiceRunsInProxyService() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Asked for the plugin class by name, the host starts ProxyService instead, which runs
        // DcPluginService inside it.
        core.mSdkInner.startService(activity, DcPluginService.class.getName());
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(ProxyService.class.getName(), started.getComponent().getClassName());

        // The onCreate log names ProxyService because DcPluginService logs the class of the
        // Service it was attached to.
        ProxyService service = Robolectric.buildService(ProxyService.class, started).create().get();
        // The plugin's START_REDELIVER_INTENT comes back through the proxy, and startId 1 is
        // logged as onStartCommand 1.
        assertEquals(Service.START_REDELIVER_INTENT, service.onStartCommand(started, 0, 1));
        service.onUnbind(started);

        List<String> log = ShadowLog.getLogsForTag("DcPluginService").stream().map(item -> item.msg)
                .collect(Collectors.toList());
        assertEquals(List.of("onCreate in " + ProxyService.class.getName(), "onStartCommand 1", "onUnbind"), log);
    }

    @Test
    public void statisticsReachTheAnalyticsServiceWithTheirValues() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // AnalyticsAgent records each call as name[args] in a list, which is cleared here so only
        // the calls below are compared.
        assertEquals("dc_statistics_10001", AnalyticsAgent.getAppId());
        AnalyticsAgent.getEvents().clear();
        core.mStatistics.initMedia(app);
        core.mStatistics.exitGameEvent();
        core.mStatistics.logAction("open_shop");
        core.mStatistics.registerEvent("phone", true);
        core.mStatistics.payEvent(new JSONObject().put("order_id", "9"), true);

        // The context given to initMedia is not recorded, only the other arguments, in call order.
        assertEquals(List.of("initMedia[]", "exitGameEvent[]", "logAction[open_shop]", "registerEvent[phone, true]",
                "payEvent[{\"order_id\":\"9\"}, true]"), AnalyticsAgent.getEvents());
    }

    @Test
    public void oneClickLoginFailsBeforeInitThenGivesATokenAndClosesItsPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13900139000");
        List<String> results = new ArrayList<>();
        // Before initAppPlug, this first request fails with the text not initialised.
        core.mJiYan.openLoginAuth((success, result) -> results.add(success + " " + result));
        core.mJiYan.initAppPlug(app);
        core.mJiYan.openLoginAuth((success, result) -> results.add(success + " " + result));

        assertEquals("false not initialised", results.get(0));
        assertTrue(results.get(1).startsWith("true "));
        // A success result is "true " followed by a JSON token, so substring(5) drops those five
        // characters.
        JSONObject token = new JSONObject(results.get(1).substring(5));
        assertEquals("13900139000", token.getString("phone"));
        assertEquals(36, token.getString("token").length());
        // The token carries the number set on the telephony shadow and a 36-character UUID. The
        // auth page stays open until dismissAuthActivity closes it.
        assertTrue(QuickLoginClient.isAuthPageShowing());
        core.mJiYan.dismissAuthActivity();
        assertFalse(QuickLoginClient.isAuthPageShowing());
    }
}
