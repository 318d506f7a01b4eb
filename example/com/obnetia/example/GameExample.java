/*
 * Runs the SDK the way a game would, under Robolectric. The manifest's Application has already
 * loaded the plugin by the time the test starts. The test then opens an Activity and initialises
 * the SDK with a callback that prints each answer. After that it drives the login, role, pay,
 * floating window, lifecycle and logout calls in that order. Nothing is asserted, so the printed
 * lines are the only result.
 */
package com.obnetia.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.obnetia.openapi.JyslApplication;
import com.obnetia.openapi.JyslSDK;
import com.plugin.core.Apiugins;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the game's part: the application has started from the manifest, the game opens its
 * Activity and calls the SDK, and every answer is printed. Run it with
 * mvn -B test -Dtest=GameExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void play() {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the emulated device a line number, so code that reads the phone number through
        // TelephonyManager gets a value.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13800138000");
        System.out.println("start: " + app.getClass().getSimpleName() + " loaded the plugin with "
                + JyslApplication.mPlugin.mClassLoader.getClass().getSimpleName() + ", native libraries released: "
                + Arrays.toString(app.getDir("plugin_lib", Context.MODE_PRIVATE).list()));

        // init needs this Activity, and setup() takes it through create, start and resume first.
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        JyslSDK sdk = JyslSDK.getInstance();
        sdk.init(game, (state, message) -> System.out.println("answer " + state + ": " + message));
        sdk.login();
        Apiugins.getInstance().createRole();
        Apiugins.getInstance().enterGame();
        Apiugins.getInstance().roleUpLevel();
        Apiugins.getInstance().pay("{\"order_id\":\"1001\",\"amount\":6,\"product\":\"60 gems\"}");
        sdk.showFloat();
        sdk.onPause();
        sdk.onResume();
        sdk.logout();
    }
}
