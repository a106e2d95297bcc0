// Stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members this app calls. It loads and shows no ad and pays nothing.
package com.bytedance.sdk.openadsdk.mediation.init;

/**
 * Privacy answers the app may override.
 */
public abstract class MediationPrivacyConfig {

    public boolean isLimitPersonalAds() {
        return true;
    }

    public boolean isProgrammaticRecommend() {
        return false;
    }
}
