/*
 * Runs the game-facing SDK calls end to end. initTheSdk sets a phone number on the telephony
 * shadow, clears AnalyticsAgent and calls JyslSDK.init with a callback that records each state
 * code and message in order, so the init answer sits at index 0 and the call under test answers at
 * index 1. The plugin core answers through that callback and forwards role, resume, pause and
 * permission events to statistics. It only logs the other calls, under the DcwanCoreImpl tag,
 * which coreLog reads back from ShadowLog.
 */
package com.obnetia.openapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.obnetia.framework.host.ProxySdkInnerImpl;
import com.obnetia.framework.host.ProxyUserCallBackImpl;
import com.obnetia.framework.host.ProxyUserDateImpl;
import com.obnetia.framework.plugin.DcOaid;
import com.obnetia.framework.util.ToJsonUserDate;
import com.plugin.core.Apiugins;
import com.plugin.standard.DcResultCallback;
import com.prilelor.gameApi.SdkUserPlugin;
import com.stubs.analytics.AnalyticsAgent;
import com.stubs.quicklogin.QuickLoginClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameCallsTest {

    private final List<Integer> codes = new ArrayList<>();
    private final List<JSONObject> messages = new ArrayList<>();
    private Activity game;

    @Before
    public void initTheSdk() {
        Context app = RuntimeEnvironment.getApplication();
        // One-click login builds its token from this number;
        // loginFailsWhenOneClickLoginHasNoNumber sets it to null to make login fail.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13800138000");
        AnalyticsAgent.getEvents().clear();
        game = Robolectric.buildActivity(Activity.class).setup().get();
        JyslSDK.getInstance().init(game, (state, message) -> {
            codes.add(state);
            messages.add(message);
        });
    }

    /**
     * Returns the messages the core logged in this test, in order. The first is the answer logged
     * for init, which is why the lifecycle and screen tests compare from index 1.
     */
    private List<String> coreLog() {
        return ShadowLog.getLogsForTag("DcwanCoreImpl").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void initAnswersWithTheChannelAndDeviceIds() throws Exception {
        assertEquals(List.of(DcResultCallback.CODE_INIT_SUCCESS), codes);
        assertEquals(game, JyslSDK.getInstance().getActivity());
        JSONObject message = messages.get(0);
        assertEquals("10001", message.getString("channel_id"));
        // A fresh ProxySdkInnerImpl gives the same guid because the value is kept in preferences
        // after the first call.
        assertEquals(new ProxySdkInnerImpl().getGUIDDeviceId(), message.getString("guid"));
        assertEquals(DcOaid.getInstance().getOaid(), message.getString("oaid"));
        // A non-empty value means the oaid provider had been started by the time init answered;
        // before startRun it reports an empty string.
        assertFalse(message.getString("oaid").isEmpty());
    }

    @Test
    public void loginSavesTheAccountThroughTheHostAndAnswersIt() throws Exception {
        JyslSDK.getInstance().login();

        assertEquals(DcResultCallback.CODE_LOGIN_SUCCESS, (int) codes.get(1));
        JSONObject account = messages.get(1);
        // The core uses the phone number as passport and nickname. Its uid is a name-based UUID of
        // that number, so the same number gives the same uid.
        assertEquals("13800138000", account.getString("passport"));
        // The host stores the account in the form ToJsonUserDate produces, so the comparison goes
        // through that conversion rather than the raw message.
        assertEquals(ToJsonUserDate.ToJSONObject(account.toString()).toString(), new ProxyUserDateImpl().getUserData());
        JSONObject loginUser = new JSONObject(new String(java.nio.file.Files.readAllBytes(
                new File(game.getFilesDir(), "dc_login_user.json").toPath())));
        assertEquals(account.getString("uid"), loginUser.getString("uid"));
        assertFalse(QuickLoginClient.isAuthPageShowing());
        // Only the registration event is recorded, so the init done after the clear in initTheSdk
        // records nothing in statistics.
        assertEquals(List.of("registerEvent[quick_login, true]"), AnalyticsAgent.getEvents());
    }

    @Test
    public void loginFailsWhenOneClickLoginHasNoNumber() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(null);

        JyslSDK.getInstance().login();

        assertEquals(DcResultCallback.CODE_LOGIN_FAILURE, (int) codes.get(1));
        // With no number the token has no phone, so the core saves nothing and the current user
        // stays null.
        assertEquals(null, new ProxyUserDateImpl().getUserData());
        assertEquals(List.of("registerEvent[quick_login, false]"), AnalyticsAgent.getEvents());
    }

    @Test
    public void logoutAnswersLogoutSuccess() {
        JyslSDK.getInstance().logout();

        assertEquals(DcResultCallback.CODE_LOGOUT_SUCCESS, (int) codes.get(1));
    }

    @Test
    public void payIsLeftUnpaidAndReportedSo() throws Exception {
        // Any order is answered as unpaid. A string that is not JSON would come back wrapped under
        // the key info.
        Apiugins.getInstance().pay("{\"order_id\":\"1001\",\"amount\":6}");

        assertEquals(DcResultCallback.CODE_PAY_FAILURE, (int) codes.get(1));
        assertEquals("1001", messages.get(1).getString("order_id"));
        assertEquals(List.of("payEvent[{\"order_id\":\"1001\",\"amount\":6}, false]"), AnalyticsAgent.getEvents());
    }

    @Test
    public void gameEventsReachTheCoreAndRoleEventsReachStatistics() {
        SdkUserPlugin plugin = new SdkUserPlugin();
        plugin.createRole();
        plugin.enterGame();
        plugin.roleUpLevel();
        plugin.arriveRole();
        plugin.ClickEnterGameButton();
        plugin.CheckUpdateStart();
        plugin.CheckUpdateFinish();
        plugin.openIdCheck();
        plugin.initChannelSDK();
        plugin.initPushSDK(game);

        // Only these three role calls reach statistics; the other plugin calls are only logged by
        // the core.
        assertEquals(List.of("createRoleEvent[]", "enterGameEvent[]", "roleUpEvent[]"), AnalyticsAgent.getEvents());
        assertTrue(coreLog().containsAll(List.of("arriveRole", "ClickEnterGameButton", "CheckUpdateStart",
                "CheckUpdateFinish", "openIdCheck")));
        // The core logs initChannelSDK only in its method of that name, so two entries mean that
        // method ran twice during this test.
        assertEquals(2, coreLog().stream().filter("initChannelSDK"::equals).count());
    }

    @Test
    public void activityLifecycleReachesTheCoreAndResumePauseReachStatistics() {
        JyslSDK sdk = JyslSDK.getInstance();
        sdk.onStart();
        sdk.onResume();
        // Resume and pause are absent from the core log because the core sends them to statistics,
        // with the plugin application's context, instead of logging them.
        sdk.onPause();
        sdk.onRestart();
        sdk.onStop();
        sdk.onDestroy();
        SdkUserPlugin plugin = new SdkUserPlugin();
        plugin.onNewIntent(new Intent("game.NEW"));
        plugin.onSaveInstanceState(new Bundle());
        Configuration landscape = new Configuration();
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        plugin.onConfigurationChanged(landscape);
        assertFalse(plugin.onBackPressed());
        // Reaches statistics, which records the arrays printed as lists.
        plugin.onRequestPermissionsResult(7, new String[]{"android.permission.CAMERA"}, new int[]{0});

        assertEquals(List.of("onStart", "onRestart", "onStop", "onDestroy", "onNewIntent game.NEW",
                "onSaveInstanceState", "onConfigurationChanged 2", "onBackPressed"), coreLog().subList(1, 9));
        assertEquals(List.of("eventOnResume[]", "eventOnPause[]",
                "onRequestPermissionsResult[7, [android.permission.CAMERA], [0]]"), AnalyticsAgent.getEvents());
    }

    @Test
    public void floatTipsMarqueeAndQuestionnaireReachTheCore() throws Exception {
        JyslSDK.getInstance().showFloat();
        JyslSDK.getInstance().closeFloat();
        JyslSDK.getInstance().showTips(true);
        SdkUserPlugin plugin = new SdkUserPlugin();
        plugin.showMarqueeView(new JSONObject().put("text", "news"));
        TreeMap<String, String> answers = new TreeMap<>();
        answers.put("q1", "yes");
        // TreeMap satisfies the SortedMap the core takes, and its keys print in sorted order, so
        // the log reads Guestionnaire {q1=yes}.
        plugin.Guestionnaire(answers);

        assertEquals(List.of("showFloat", "closeFloat", "showTips true", "showMarqueeView {\"text\":\"news\"}",
                "Guestionnaire {q1=yes}"), coreLog().subList(1, 6));
    }

    @Test
    public void theCoresCallbacksGoBackThroughTheSdk() {
        ProxyUserCallBackImpl callBack = new ProxyUserCallBackImpl();
        callBack.logout();
        callBack.login(game);
        callBack.showTips(false);
        callBack.onResume();

        // logout and login both come back to the game's callback after the init code. showTips and
        // onResume go to the core, which logs the first and sends the second to statistics.
        assertEquals(List.of(DcResultCallback.CODE_INIT_SUCCESS, DcResultCallback.CODE_LOGOUT_SUCCESS,
                DcResultCallback.CODE_LOGIN_SUCCESS), codes);
        assertTrue(coreLog().contains("showTips false"));
        assertTrue(AnalyticsAgent.getEvents().contains("eventOnResume[]"));
    }
}
