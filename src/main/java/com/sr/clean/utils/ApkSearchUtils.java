/*
 * Walks a directory tree recursively, parses every file whose name ends in ".apk" (any case) with
 * PackageManager, and collects an ApkFileInfo for each archive it can parse, holding its icon,
 * package name, path, version, size and an install-state flag. FindAllAPKFile fills the static
 * myFiles list and the apkmap path index together, and doType compares each archive's version code
 * with the installed packages. Create an instance before scanning, because the constructor empties
 * the shared list, then read the results through getMyFiles.
 */
package com.sr.clean.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.sr.clean.bean.ApkFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ApkSearchUtils {
    private Context context;
    /**
     * doType returns INSTALLED when the installed version code is at least the archive's,
     * INSTALLED_UPDATE when the archive's is higher, and UNINSTALLED when no installed package
     * matches.
     */
    private static int INSTALLED = 0;// 已安装
    private static int UNINSTALLED = 1;// 未安装
    private static int INSTALLED_UPDATE = 2;// 可更新
    /**
     * Static, so every instance shares it, and each constructor call clears it.
     */
    public static List<ApkFileInfo> myFiles = new ArrayList();// 存储安装包的apk文件信息的list
    /**
     * Keyed by absolute path, so a file reached twice is added once, while two files with the same
     * package both appear.
     */
    public LinkedHashMap<String, String> apkmap;// 存储所有APK文件的路径和包名--集合:存放apk包所在的路径和包名，防止重复

    public ApkSearchUtils(Context context) {
        this.apkmap = new LinkedHashMap();
        this.apkmap.clear();
        myFiles.clear();
        this.context = context;
    }

    public List<ApkFileInfo> getMyFiles() {
        return myFiles;
    }

    /**
     * Directories are searched depth first, and files that do not end in ".apk" or that
     * PackageManager cannot parse are skipped silently.
     */
    public void FindAllAPKFile(File file) {
        if (file.isFile()) {
            String FileName = file.getName();
            ApkFileInfo apkinfo = new ApkFileInfo();
            if (FileName.toLowerCase().endsWith(".apk")) {
                /*获取到apk包所在的路径*/
                String path = file.getAbsolutePath();
                PackageManager pm = context.getPackageManager();
                // Returns null for an archive it cannot parse, which the next check uses to skip
                // the file.
                PackageInfo packageInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);

                if (packageInfo != null) {
                    ApplicationInfo appInfo = packageInfo.applicationInfo;
                    // The parsed ApplicationInfo describes a file that is not installed, so both
                    // paths are pointed at the archive before loadIcon uses them.
                    appInfo.sourceDir = path;
                    appInfo.publicSourceDir = path;// 解决部分异常问题
                    Drawable icon = appInfo.loadIcon(pm);// 得到对应包的APK图标
                    apkinfo.setApk_icon(icon);
                    String packageName = packageInfo.packageName;
                    apkinfo.setPackageName(packageName);
                    String apkfilepath = file.getAbsolutePath();
                    apkinfo.setFilePath(apkfilepath);
                    String versionName = packageInfo.versionName;
                    apkinfo.setVersionName(versionName);
                    int versionCode = packageInfo.versionCode;
                    apkinfo.setVersionCode(versionCode);
                    // 对本地应用和APK文件进行版本对比，添加是否安装的标签
                    int type = doType(pm, packageName, versionCode);
                    apkinfo.setInstalled(type);
                    apkinfo.setPackageInfo(packageInfo);
                    // 得到文件的大小，单位为byte
                    long size = file.length();
                    apkinfo.setApkSize(size);
                    // 为了防止过滤后的结果出现重复添加的情况，使用了LinkedHashMap作为过滤容器
                    if (!this.apkmap.containsKey(apkinfo.getFilePath())) {
                        this.apkmap.put(apkinfo.getFilePath(), apkinfo.getPackageName());
                        myFiles.add(apkinfo);
                    }
                }
            }
        } else {
            // listFiles gives null for a directory that cannot be read, and that branch then ends
            // without results.
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File files2 : files) {
                    FindAllAPKFile(files2);
                }
            }
        }
    }

    /**
     * 功能：判断apk本地是否安装・未安装・可更新
     */
    public int doType(PackageManager pm, String packageName, int versionCode) {
        // The installed list is queried again on every call, so a scan makes one system query per
        // APK found.
        final List<PackageInfo> packInfos = pm.getInstalledPackages(
                PackageManager.GET_UNINSTALLED_PACKAGES);
        for (PackageInfo packageInfo : packInfos) {
            String packname2 = packageInfo.packageName;
            int versionCode2 = packageInfo.versionCode;
            // The first installed package whose name is a suffix of the archive's package name
            // decides the result, so list order picks the winner when several match.
            if (packageName.endsWith(packname2)) {
                if (versionCode <= versionCode2) {
                    return INSTALLED;// 安装
                } else {
                    return INSTALLED_UPDATE;// 可更新
                }
            }
        }
        return UNINSTALLED;// 未安装
    }

}
