// Stand-in for the Pangle (CSJ) ad SDK class of this name: serves one plain placeholder ad.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private AdSlot() {
    }

    /**
     * Setters store nothing, unlike the SDK's builder.
     */
    public static class Builder {
        public Builder setCodeId(String value) {
            return this;
        }

        public Builder setSupportDeepLink(boolean value) {
            return this;
        }

        public Builder setAdCount(int value) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setOrientation(int value) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
