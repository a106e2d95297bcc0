/*
 * Stand-in for Umeng's analytics start-up (com.umeng.umsdk:common). The served jar is served, but
 * its obfuscated bytecode fails the JVM's verifier (VerifyError), so it cannot run under
 * Robolectric. Only the members this app calls; nothing is sent anywhere.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
