// Stand-in for the GDT (Tencent) ad SDK class of this name: serves one plain placeholder ad.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    /**
     * The channel is dropped in this stub; the GDT SDK records it as the app's channel.
     */
    public static void setChannel(int value) {
    }
}
