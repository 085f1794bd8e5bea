/*
 * Reads screen size and density from the system Resources, which needs no app context, and
 * converts between dp and px with rounding.
 */
package com.ralrobex.preload;

import android.content.res.Resources;

/**
 * 获取屏幕相关的信息
 */
public class ScreenUtils {

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * dp 转 px 四舍五入
     */
    public static int dpToPx(float dps) {
        // Adding 0.5 before truncating rounds half up for positive values. For example, 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dps * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * px 转 dp 四舍五入
     */
    public static int pxToDp(float pxs) {
        // Same rounding in the other direction: 28px at density 2.75 gives about 10.18 + 0.5,
        // which becomes 10.
        return (int) (pxs / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
