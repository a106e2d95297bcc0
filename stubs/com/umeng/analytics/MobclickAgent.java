/*
 * Stand-in for Umeng's event analytics (com.umeng.analytics.MobclickAgent), whose served bytecode
 * fails the JVM's verifier (see UMConfigure). Only the members this app calls; events go nowhere.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onKillProcess(Context context) {
    }
}
