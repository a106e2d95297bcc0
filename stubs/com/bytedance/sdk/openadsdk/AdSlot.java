// Stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members this app calls. It loads and shows no ad and pays nothing.
package com.bytedance.sdk.openadsdk;

/**
 * Describes an ad request; the stand-in never fills one.
 */
public final class AdSlot {

    private AdSlot() {
    }

    public static class Builder {

        /**
         * Setters drop their values; the real builder keeps them for the request.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            return this;
        }

        public Builder setUserData(String userData) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
