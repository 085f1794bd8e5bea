// Stand-in for the GDT (Tencent) ad SDK class of this name: serves one plain placeholder ad.
package com.qq.e.ads.cfg;

public class VideoOption {
    private VideoOption() {
    }

    public static class Builder {
        public Builder setAutoPlayMuted(boolean value) {
            return this;
        }

        public Builder setAutoPlayPolicy(int value) {
            return this;
        }

        public Builder setNeedCoverImage(boolean value) {
            return this;
        }

        public Builder setNeedProgressBar(boolean value) {
            return this;
        }

        public Builder setEnableDetailPage(boolean value) {
            return this;
        }

        public Builder setEnableUserControl(boolean value) {
            return this;
        }

        public Builder setDetailPageMuted(boolean value) {
            return this;
        }

        /**
         * The setters drop their values here, while the SDK's builder keeps them.
         */
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
