package com.obnetia.framework.util;

import android.content.Context;

/**
 * Resource ids looked up by name in the host application's resources; 0 when there is none.
 */
public class DcResUtil {

    public static int getIdByName(String name, String type) {
        Context context = x.app();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getStyleId(String name) {
        return getIdByName(name, "style");
    }

    public static int getId(String name) {
        return getIdByName(name, "id");
    }

    /**
     * The colour value that the named colour resource holds, ready for setTextColor.
     */
    public static int getColorId(String name) {
        return x.app().getResources().getColor(getIdByName(name, "color"), null);
    }
}
