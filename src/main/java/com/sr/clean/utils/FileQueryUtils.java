package com.sr.clean.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Debug;
import android.os.Environment;
import android.provider.MediaStore;

import com.sr.clean.bean.ScanningResultType;
import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.ui.main.bean.SecondJunkInfo;
import com.sr.common.utils.AppContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * The junk scan's queries: running apps, APK files, residue of uninstalled apps and app caches on
 * the external storage. Each file or app looked at and each size found is told to the listener.
 */
public class FileQueryUtils {

    /**
     * Taken when the object is made, so AppContext must hold a context by then.
     */
    private final Context context = AppContext.getContext();
    private final PackageManager packageManager = context.getPackageManager();
    private ScanFileListener listener;

    public interface ScanFileListener {
        void scanFile(String path);

        void increaseSize(long size);
    }

    public void setScanFileListener(ScanFileListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is optional; a size of 0 or less reports the path only.
     */
    private void found(String path, long size) {
        if (listener != null) {
            listener.scanFile(path);
            if (size > 0) {
                listener.increaseSize(size);
            }
        }
    }

    /**
     * Apps running besides this one, with the memory they hold.
     */
    public ArrayList<FirstJunkInfo> getRunningProcess() {
        ArrayList<FirstJunkInfo> list = new ArrayList<>();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // No activity manager or no process list gives an empty result.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return list;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // The first package in the process, else the process name.
            String pkg = process.pkgList != null && process.pkgList.length > 0 ? process.pkgList[0] : process.processName;
            // This app's own process is never listed.
            if (pkg == null || pkg.equals(context.getPackageName())) {
                continue;
            }
            ApplicationInfo appInfo = applicationInfo(pkg);
            // Processes with no installed app behind them are skipped.
            if (appInfo == null) {
                continue;
            }
            long size = 0;
            Debug.MemoryInfo[] memory = am.getProcessMemoryInfo(new int[]{process.pid});
            if (memory != null && memory.length > 0 && memory[0] != null) {
                // getTotalPss is in KB; times 1024L gives bytes in long arithmetic: 2048 KB is
                // 2,097,152 bytes.
                size = memory[0].getTotalPss() * 1024L;
            }
            FirstJunkInfo info = appJunk(appInfo, size);
            info.setPid(process.pid);
            list.add(info);
            // The listener gets the process name, not the package name.
            found(process.processName, size);
        }
        return list;
    }

    /**
     * APK files the media store knows; an empty list when it has none.
     */
    public List<FirstJunkInfo> queryAPkFileByDb() {
        List<FirstJunkInfo> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // SQLite's LIKE ignores ASCII case, so ".APK" names match too.
            cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                    new String[]{MediaStore.Files.FileColumns.DATA},
                    MediaStore.Files.FileColumns.DATA + " LIKE ?", new String[]{"%.apk"}, null);
            while (cursor != null && cursor.moveToNext()) {
                File file = new File(cursor.getString(0));
                // Rows whose file no longer exists are skipped.
                if (file.isFile()) {
                    list.add(apkJunk(file));
                }
            }
        } catch (RuntimeException ignored) {
            // no media store: the file walk finds them
        } finally {
            // Closed in finally, so an error mid-read still releases the cursor.
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * APK files anywhere on the external storage.
     */
    public Collection<FirstJunkInfo> queryAPkFile() {
        List<FirstJunkInfo> list = new ArrayList<>();
        // Walks the whole storage, hidden folders included.
        findApks(Environment.getExternalStorageDirectory(), list);
        return list;
    }

    private void findApks(File dir, List<FirstJunkInfo> list) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                findApks(file, list);
            } else if (file.getName().toLowerCase().endsWith(".apk")) {
                list.add(apkJunk(file));
            }
        }
    }

    private FirstJunkInfo apkJunk(File file) {
        FirstJunkInfo info = new FirstJunkInfo();
        info.setAppName(file.getName());
        info.setDescp("未安装");
        // null when the file is no readable APK; the entry then keeps the file name and the first
        // description.
        PackageInfo archive = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), 0);
        if (archive != null) {
            info.setAppPackageName(archive.packageName);
            info.setVersionName(archive.versionName);
            if (archive.applicationInfo != null) {
                // The archive's label and icon load only once its source paths point at the file.
                archive.applicationInfo.sourceDir = file.getAbsolutePath();
                archive.applicationInfo.publicSourceDir = file.getAbsolutePath();
                info.setAppName(String.valueOf(archive.applicationInfo.loadLabel(packageManager)));
                info.setGarbageIcon(archive.applicationInfo.loadIcon(packageManager));
            }
            if (applicationInfo(archive.packageName) != null) {
                // The first description stays unless the archive's package is installed.
                info.setDescp("已安装");
            }
        }
        info.setTotalSize(file.length());
        // The sub entry is the APK file itself, so cleaning this entry deletes the file.
        info.getSubGarbages().add(folder(file));
        found(file.getAbsolutePath(), file.length());
        return info;
    }

    /**
     * Folders under Android/data whose app is no longer installed.
     */
    public ArrayList<FirstJunkInfo> getOmiteCache() {
        ArrayList<FirstJunkInfo> list = new ArrayList<>();
        File[] dirs = dataDir().listFiles();
        if (dirs == null) {
            return list;
        }
        for (File dir : dirs) {
            // A folder named after no installed package counts as residue.
            if (!dir.isDirectory() || applicationInfo(dir.getName()) != null) {
                continue;
            }
            SecondJunkInfo second = folder(dir);
            FirstJunkInfo info = new FirstJunkInfo();
            info.setAppName(dir.getName());
            info.setAppPackageName(dir.getName());
            // The whole folder is measured, every level down.
            info.setTotalSize(second.getGarbageSize());
            info.getSubGarbages().add(second);
            list.add(info);
            found(dir.getAbsolutePath(), second.getGarbageSize());
        }
        return list;
    }

    /**
     * The cache folders of installed apps under Android/data, as CACHE_JUNK, and the folders of
     * installed apps directly under the storage root (their ad downloads and caches), as AD_JUNK.
     * Empty when neither holds anything; else it holds both lists.
     */
    public HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> getFileJunkResult() {
        HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> result = new HashMap<>();
        ArrayList<FirstJunkInfo> caches = new ArrayList<>();
        File[] dirs = dataDir().listFiles();
        if (dirs != null) {
            for (File dir : dirs) {
                ApplicationInfo appInfo = applicationInfo(dir.getName());
                File cache = new File(dir, "cache");
                // Needs both an installed package of that name and a cache subfolder.
                if (appInfo == null || !cache.isDirectory()) {
                    continue;
                }
                SecondJunkInfo second = folder(cache);
                // Empty caches are left out.
                if (second.getGarbageSize() <= 0) {
                    continue;
                }
                FirstJunkInfo info = appJunk(appInfo, second.getGarbageSize());
                info.getSubGarbages().add(second);
                caches.add(info);
                found(cache.getAbsolutePath(), second.getGarbageSize());
            }
        }
        ArrayList<FirstJunkInfo> ads = new ArrayList<>();
        File[] rootDirs = Environment.getExternalStorageDirectory().listFiles();
        if (rootDirs != null) {
            for (File dir : rootDirs) {
                ApplicationInfo appInfo = applicationInfo(dir.getName());
                // Only root folders named exactly like an installed package.
                if (appInfo == null || !dir.isDirectory()) {
                    continue;
                }
                SecondJunkInfo second = folder(dir);
                if (second.getGarbageSize() <= 0) {
                    continue;
                }
                FirstJunkInfo info = appJunk(appInfo, second.getGarbageSize());
                info.getSubGarbages().add(second);
                ads.add(info);
                found(dir.getAbsolutePath(), second.getGarbageSize());
            }
        }
        // Either both keys or none, so an empty map means nothing was found.
        if (!caches.isEmpty() || !ads.isEmpty()) {
            result.put(ScanningResultType.CACHE_JUNK, caches);
            result.put(ScanningResultType.AD_JUNK, ads);
        }
        return result;
    }

    private File dataDir() {
        return new File(Environment.getExternalStorageDirectory(), "Android/data");
    }

    /**
     * null stands for not installed.
     */
    private ApplicationInfo applicationInfo(String pkg) {
        try {
            return packageManager.getApplicationInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private FirstJunkInfo appJunk(ApplicationInfo appInfo, long size) {
        FirstJunkInfo info = new FirstJunkInfo();
        info.setAppPackageName(appInfo.packageName);
        info.setAppName(String.valueOf(appInfo.loadLabel(packageManager)));
        info.setGarbageIcon(appInfo.loadIcon(packageManager));
        info.setTotalSize(size);
        return info;
    }

    private SecondJunkInfo folder(File file) {
        SecondJunkInfo second = new SecondJunkInfo();
        second.setFilePath(file.getAbsolutePath());
        long[] sizeAndCount = new long[2];
        measure(file, sizeAndCount);
        second.setGarbageSize(sizeAndCount[0]);
        second.setFilesCount((int) sizeAndCount[1]);
        return second;
    }

    /**
     * Size and count share one array so one walk fills both: files of 100 and 50 bytes give {150,
     * 2}. Folders add nothing themselves; an unreadable folder adds nothing.
     */
    private void measure(File file, long[] sizeAndCount) {
        if (file.isFile()) {
            sizeAndCount[0] += file.length();
            sizeAndCount[1]++;
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                measure(child, sizeAndCount);
            }
        }
    }
}
