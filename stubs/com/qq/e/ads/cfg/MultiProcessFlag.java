// Stand-in for the GDT (Tencent) ad SDK class of this name: serves one plain placeholder ad.
package com.qq.e.ads.cfg;

public class MultiProcessFlag {
    public static void setMultiProcess(boolean value) {
    }
}
