// Stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members this app calls. It loads and shows no ad and pays nothing.
package com.bytedance.sdk.openadsdk;

/**
 * Holds the values the app sets; nothing reads them.
 */
public final class TTAdConfig {

    private TTAdConfig() {
    }

    public static class Builder {

        public Builder allowShowNotify(boolean allowShowNotify) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder appId(String appId) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder themeStatus(int themeStatus) {
            return this;
        }

        public Builder data(String data) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
