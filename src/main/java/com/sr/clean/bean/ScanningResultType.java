package com.sr.clean.bean;

/**
 * The junk categories of the one-key scan; title is the group row's name, type its numeric id.
 */
public enum ScanningResultType {
    /**
     * Type ids run from 1 to 5 in declaration order. Use getType(), not ordinal(), which starts at
     * 0.
     */
    MEMORY_JUNK("内存加速", 1),
    CACHE_JUNK("缓存垃圾", 2),
    AD_JUNK("广告垃圾", 3),
    UNINSTALL_JUNK("卸载残留", 4),
    APK_JUNK("无用安装包", 5);

    private final String title;
    private final int type;

    ScanningResultType(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
