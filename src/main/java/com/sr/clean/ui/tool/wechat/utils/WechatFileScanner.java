package com.sr.clean.ui.tool.wechat.utils;

import com.sr.clean.ui.tool.wechat.bean.WechatFileGroup;
import com.sr.clean.ui.tool.wechat.bean.WechatFileInfo;
import com.sr.clean.ui.tool.wechat.bean.WechatScanResult;

import com.sr.clean.utils.CleanAllFileScanUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Walks the WeChat folder and sorts what it finds into cache, temp, other (mini-program), junk
 * (logs and crash reports) and voice files. The results of the last scan stay in the static fields.
 */
public class WechatFileScanner {

    /**
     * Each scan assigns fresh objects instead of filling these, so a reader holding an old result
     * keeps its old numbers.
     */
    public static WechatScanResult cacheResult = new WechatScanResult();
    public static WechatScanResult tempResult = new WechatScanResult();
    public static WechatScanResult otherResult = new WechatScanResult();
    public static WechatScanResult junkResult = new WechatScanResult();
    public static WechatScanResult voiceResult = new WechatScanResult();

    /**
     * Indexes into results, which has room for five, so they must stay 0 to 4.
     */
    private static final int CACHE = 0;
    private static final int TEMP = 1;
    private static final int OTHER = 2;
    private static final int JUNK = 3;
    private static final int VOICE = 4;

    /**
     * Folder names, in lower case, whose whole content falls into one category.
     */
    private static final Map<String, Integer> FOLDERS = new HashMap<>();

    static {
        // Keys must be lower case, because walk lowercases folder names before the lookup.
        FOLDERS.put("cache", CACHE);
        FOLDERS.put("sns", CACHE);
        FOLDERS.put("avatar", CACHE);
        FOLDERS.put("bizimg", CACHE);
        FOLDERS.put("brandicon", CACHE);
        FOLDERS.put("cdntemp", TEMP);
        FOLDERS.put(".tmp", TEMP);
        FOLDERS.put("tmp", TEMP);
        FOLDERS.put("temp", TEMP);
        FOLDERS.put("wvtemp", TEMP);
        FOLDERS.put("appbrand", OTHER);
        FOLDERS.put("wxacache", OTHER);
        FOLDERS.put("wxafiles", OTHER);
        FOLDERS.put("wxanewfiles", OTHER);
        FOLDERS.put("xlog", JUNK);
        FOLDERS.put("crash", JUNK);
        FOLDERS.put("locallog", JUNK);
        FOLDERS.put("failmsgfilecache", JUNK);
        FOLDERS.put("checkresupdate", JUNK);
        FOLDERS.put("voice2", VOICE);
    }

    public interface ScanCallback {
        void onScanComplete();

        void onSizesReady();
    }

    /**
     * One slot per category constant.
     */
    private final WechatScanResult[] results = new WechatScanResult[5];

    /**
     * Scans path and its subfolders on the calling thread; a missing folder gives empty results.
     * The sizes are reported before completion.
     */
    public void scan(String path, ScanCallback callback) {
        // Fresh results each time, so totals never add onto the previous scan.
        for (int i = 0; i < results.length; i++) {
            results[i] = new WechatScanResult();
        }
        // A null path skips the walk and publishes five empty results.
        if (path != null) {
            walk(new File(path));
        }
        // The static fields change only after the walk ends, so they never show a half-done scan.
        cacheResult = results[CACHE];
        tempResult = results[TEMP];
        otherResult = results[OTHER];
        junkResult = results[JUNK];
        voiceResult = results[VOICE];
        callback.onSizesReady();
        callback.onScanComplete();
    }

    /**
     * A known folder becomes one group of its category; other folders are walked into, and loose
     * temp or log files in them make a temp or junk group of their own.
     */
    private void walk(File dir) {
        // listFiles gives null for a file or an unreadable folder, and that ends this branch.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        // One loose group per folder, added after the loop. addGroup drops it if it stays empty.
        WechatFileGroup looseTemp = new WechatFileGroup();
        WechatFileGroup looseJunk = new WechatFileGroup();
        for (File child : children) {
            // Locale.US keeps the lowercasing the same on every device locale, so lookups match
            // the keys.
            String name = child.getName().toLowerCase(Locale.US);
            if (child.isDirectory()) {
                Integer category = FOLDERS.get(name);
                if (category != null) {
                    WechatFileGroup group = new WechatFileGroup();
                    // The whole subtree becomes one group and is not walked further, so a known
                    // folder nested inside it is not counted on its own.
                    for (File file : CleanAllFileScanUtil.listFiles(child, any -> true)) {
                        group.getFiles().add(new WechatFileInfo(file));
                    }
                    results[category].addGroup(group);
                } else {
                    walk(child);
                }
            } else if (name.endsWith(".tmp") || name.endsWith(".temp")) {
                looseTemp.getFiles().add(new WechatFileInfo(child));
            } else if (name.endsWith(".log") || name.endsWith(".xlog")) {
                looseJunk.getFiles().add(new WechatFileInfo(child));
            }
        }
        results[TEMP].addGroup(looseTemp);
        results[JUNK].addGroup(looseJunk);
    }
}
