// Stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members this app calls. It loads and shows no ad and pays nothing.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import java.util.Map;

/**
 * Privacy switches the app may override; the defaults allow nothing and report nothing.
 */
public abstract class TTCustomController {

    public Map<String, Object> userPrivacyConfig() {
        return null;
    }

    /**
     * These default to false here; the real SDK defaults them to true.
     */
    public boolean isCanUseWifiState() {
        return false;
    }

    public String getMacAddress() {
        return null;
    }

    public boolean isCanUseWriteExternal() {
        return false;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return false;
    }

    public String getAndroidId() {
        return null;
    }

    public MediationPrivacyConfig getMediationPrivacyConfig() {
        return null;
    }

    public boolean isCanUsePermissionRecordAudio() {
        return false;
    }
}
