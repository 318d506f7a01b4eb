package com.stubs.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the analytics SDK behind DcStatisticsPlugin: it keeps the app id it was started
 * with and, in order, every event it is sent, as its name followed by its values.
 */
public final class AnalyticsAgent {

    private static String sAppId;
    private static final List<String> sEvents = new ArrayList<>();

    private AnalyticsAgent() {
    }

    public static void init(Context context, String appId) {
        sAppId = appId;
    }

    public static String getAppId() {
        return sAppId;
    }

    public static void onEvent(String event, Object... values) {
        sEvents.add(event + Arrays.deepToString(values));
    }

    public static List<String> getEvents() {
        return sEvents;
    }
}
