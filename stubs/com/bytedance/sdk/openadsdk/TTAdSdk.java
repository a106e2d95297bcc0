// Stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members this app calls. It loads and shows no ad and pays nothing.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Start always fails: there is no ad SDK behind this stand-in.
 */
public final class TTAdSdk {
    static final int NO_SDK_CODE = -1;
    static final String NO_SDK_MESSAGE = "stand-in: no ad SDK";

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        // Always fails; the real SDK calls success once it starts.
        callback.fail(NO_SDK_CODE, NO_SDK_MESSAGE);
    }

    public static void updateAdConfig(TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
