package com.zenviria.lifelist.ad;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 广告 SDK 的管理对象（AdInitUtils 初始化 SDK 之后使用）
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        // Keeps no state. Each call asks TTAdSdk for its manager.
        return TTAdSdk.getAdManager();
    }
}
