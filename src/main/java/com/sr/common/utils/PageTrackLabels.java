/*
 * Supplies tracking label text for the result pages of the app's features. Each nested class
 * implements PageEventLabel and returns two fixed Chinese strings: one for when the result page is
 * created or shown, and one for when the user goes back from the completion page. Classes nested
 * in an interface are implicitly public and static, so callers create them directly and pass them
 * wherever a PageEventLabel is expected.
 */
package com.sr.common.utils;

public interface PageTrackLabels {

    /**
     * getExposureLabel names the moment the result page appears. getReturnLabel names the user
     * leaving the completion page. The returned strings are the label values themselves, so
     * editing one changes what every caller receives.
     */
    interface PageEventLabel {
        String getExposureLabel();
        String getReturnLabel();
    }

    class CoolDownPageLabel implements PageEventLabel {
        @Override
        public String getExposureLabel() {
            return "降温结果页创建时";
        }

        @Override
        public String getReturnLabel() {
            return "用户在手机降温完成页返回";
        }
    }

    class VirusScanPageLabel implements PageEventLabel {
        @Override
        public String getExposureLabel() {
            return "病毒查杀结果页创建时";
        }

        @Override
        public String getReturnLabel() {
            return "用户在病毒查杀完成页返回";
        }
    }

    class JunkCleanPageLabel implements PageEventLabel {
        @Override
        public String getExposureLabel() {
            return "清理结果页创建时";
        }

        @Override
        public String getReturnLabel() {
            return "用户在垃圾清理完成页返回";
        }
    }

    class DeepCleanPageLabel implements PageEventLabel {
        @Override
        public String getExposureLabel() {
            // This exposure label speaks of the page being exposed, not created as in most other
            // classes.
            return "深度清理完成页曝光时";
        }

        @Override
        public String getReturnLabel() {
            return "用户在深度清理完成页返回";
        }
    }

    class NetworkSpeedPageLabel implements PageEventLabel {
        @Override
        public String getExposureLabel() {
            return "网络加速结果页创建时";
        }

        @Override
        public String getReturnLabel() {
            return "用户在网络加速完成页返回";
        }
    }

    class PowerSavePageLabel implements PageEventLabel {
        @Override
        public String getExposureLabel() {
            return "省电结果页创建时";
        }

        @Override
        public String getReturnLabel() {
            return "用户在省电完成页返回";
        }
    }

    class WechatCleanPageLabel implements PageEventLabel {
        @Override
        public String getExposureLabel() {
            return "微信结果页创建时";
        }

        @Override
        public String getReturnLabel() {
            return "用户在微信清理完成页返回";
        }
    }

    class NotificationCleanPageLabel implements PageEventLabel {
        @Override
        public String getExposureLabel() {
            // This exposure label speaks of the page appearing, not being created.
            return "通知栏清理结果页出现时";
        }

        @Override
        public String getReturnLabel() {
            return "用户在通知清理完成页返回";
        }
    }

    class SpeedUpPageLabel implements PageEventLabel {
        @Override
        public String getExposureLabel() {
            return "加速结果页创建时";
        }

        @Override
        public String getReturnLabel() {
            return "用户在加速完成页返回";
        }
    }
}
