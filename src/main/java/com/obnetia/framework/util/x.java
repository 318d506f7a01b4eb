package com.obnetia.framework.util;

import android.app.Application;

/**
 * The host Application, set by JyslApplication when it starts.
 */
public class x {

    private static Application sApp;

    public static Application app() {
        return sApp;
    }

    public static void init(Application app) {
        sApp = app;
    }
}
