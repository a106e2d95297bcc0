/*
 * Stand-in for Bugly crash reporting (com.tencent.bugly:crashreport). The served package uploads
 * to its own servers from background threads, which runs and tests here may not reach. Only the
 * member this app calls; nothing is reported.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
