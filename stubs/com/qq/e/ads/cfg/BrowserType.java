// Stand-in for the GDT (Tencent) ad SDK class of this name: serves one plain placeholder ad.
package com.qq.e.ads.cfg;

public enum BrowserType {
    Default
}
