package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's AdSlot (see TTAdSdk): which ad is asked for.
 */
public class AdSlot {
    private String codeId;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        /** The placeholder ads take the size of the view they are put in. */
        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
