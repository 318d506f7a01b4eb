package com.plugin.core;

import android.app.Activity;

/**
 * The Activity that plugin screens run in.
 */
public class ProxyPluginActivity extends Activity {
}
