/*
 * Holds ten Chinese feature labels as public constants and wraps one name string per instance. The
 * constructor does not check the name against these constants.
 */
package com.sr.clean.ui.tool.notify.model;

public class FeatureNames {
    public final static String featureName1 = "网络加速";
    public final static String featureName2 = "账号检测";
    public final static String featureName3 = "支付环境";
    public final static String featureName4 = "自动杀毒";
    public final static String featureName5 = "软件管理";
    public final static String featureName6 = "wifi安全";
    public final static String featureName7 = "病毒库更新";
    public final static String featureName8 = "全盘杀毒";
    public final static String featureName9 = "摄像头检测";
    public final static String featureName10 = "电池医生";


    /**
     * Set once by the constructor and returned unchanged by getName.
     */
    private final String name;

    public FeatureNames(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
