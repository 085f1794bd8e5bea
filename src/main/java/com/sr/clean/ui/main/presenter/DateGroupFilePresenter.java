package com.sr.clean.ui.main.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.sr.clean.R;
import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.bean.FileChildEntity;
import com.sr.clean.ui.main.bean.FileTitleEntity;
import com.sr.clean.ui.main.fragment.DateGroupFileFragment;
import com.sr.clean.ui.main.model.CleanMainModel;
import com.sr.clean.utils.CleanAllFileScanUtil;
import com.sr.common.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The WeChat picture and video pages' presenter: the files under the WeChat folder that the page
 * lists ({@link #accept}), in the date groups of wx_file_titles_video (today, yesterday, within a
 * week, older); deletes them or copies them to DCIM/img_cl for the gallery.
 */
public abstract class DateGroupFilePresenter<V extends DateGroupFileFragment> extends RxPresenter<V, CleanMainModel> {

    /**
     * The WeChat folder on the shared storage. scan, videoSize and pictureSize take it as their
     * root.
     */
    private final File wxRoot = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg");
    private Context context;

    /** Whether the page lists this file. */
    abstract boolean accept(File file);

    /** 1 for a video, which a long press plays; 0 for a picture, which it previews. */
    abstract int fileType();

    public void init(Context context) {
        // Holds the application context, not the fragment's, because the copy's scanner broadcast
        // can run after the page is gone.
        this.context = context.getApplicationContext();
        final String[] titles = context.getResources().getStringArray(R.array.wx_file_titles_video);
        // The scan runs on an io thread and posts the groups to the main thread. accept and
        // fileType are read there too.
        addSubscribe(Observable.fromCallable(() -> scan(titles, wxRoot, this::accept, fileType()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> mView.showFiles(groups)));
    }

    /**
     * One group per title (today, yesterday, within a week, older) holding the files under root
     * that the filter takes, each by its last change, with the groups' sizes summed.
     */
    static List<FileTitleEntity> scan(String[] titles, File root, FileFilter filter, int fileType) {
        List<FileTitleEntity> groups = new ArrayList<>();
        // Group i takes index i as its type and id. The titles must be in the order of
        // DateUtils.dayGroup's indices, and dayGroup must answer below titles.length. Otherwise
        // groups.get throws, and with no titles any file throws.
        for (int i = 0; i < titles.length; i++) {
            FileTitleEntity group = new FileTitleEntity();
            group.title = titles[i];
            group.type = i;
            group.id = String.valueOf(i);
            groups.add(group);
        }
        List<File> files = CleanAllFileScanUtil.listFiles(root, filter);
        // Taken once, so every file is grouped against the same moment, even when the scan crosses
        // midnight.
        long now = System.currentTimeMillis();
        for (File file : files) {
            FileChildEntity child = new FileChildEntity();
            child.name = file.getName();
            child.path = file.getPath();
            child.size = file.length();
            child.fileType = fileType;
            groups.get(DateUtils.dayGroup(now, file.lastModified())).lists.add(child);
        }
        sumSizes(groups);
        return groups;
    }

    /** Bytes of the videos that the WeChat video pages list: chat, and camera and saved (every .mp4 under WeiXin). */
    public static long videoSize(File wxRoot) {
        // A fresh presenter is built only to borrow its accept filter. The WeiXin .mp4 sizes are
        // added on top.
        return CleanAllFileScanUtil.totalSize(CleanAllFileScanUtil.listFiles(wxRoot, new WXCleanVideoPresenter()::accept))
                + CleanAllFileScanUtil.totalSize(CleanAllFileScanUtil.listFiles(new File(wxRoot, "WeiXin"),
                file -> file.getName().endsWith(".mp4")));
    }

    /** Bytes of the pictures that the WeChat picture pages list: chat, and camera and saved (the WeiXin pictures). */
    public static long pictureSize(File wxRoot) {
        return CleanAllFileScanUtil.totalSize(CleanAllFileScanUtil.listFiles(wxRoot, new WXCleanImgPresenter()::accept))
                + CleanAllFileScanUtil.totalSize(CleanAllFileScanUtil.listFiles(wxRoot, WXCleanSaveListPresenter::isWeiXinPicture));
    }

    /**
     * Recomputes each group's size after the page has changed the group's children.
     */
    public void totalFileSize(List<FileTitleEntity> groups) {
        sumSizes(groups);
    }

    /**
     * Overwrites each group.size. A group with no children gets 0.
     */
    static void sumSizes(List<FileTitleEntity> groups) {
        for (FileTitleEntity group : groups) {
            long total = 0;
            for (FileChildEntity child : group.lists) {
                total += child.size;
            }
            group.size = total;
        }
    }

    public void delFile(final List<FileChildEntity> files) {
        addSubscribe(Observable.fromCallable(() -> deleteFiles(files))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleted -> mView.onFilesDeleted(deleted)));
    }

    /**
     * Returns the list it was given, whatever File.delete answered for each path.
     */
    static List<FileChildEntity> deleteFiles(List<FileChildEntity> files) {
        for (FileChildEntity child : files) {
            new File(child.path).delete();
        }
        return files;
    }

    /**
     * Copies the files into DCIM/img_cl, reporting the percent of all bytes copied; each copy is
     * handed to the media scanner.
     */
    public void copyFile(final List<File> files) {
        // Any read or write failure ends the whole run and reaches onCopyFailed. Files copied
        // before the failure stay in the folder.
        addSubscribe(Observable.<Integer>create(emitter -> copyToGallery(files, emitter,
                dest -> context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(dest)))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(percent -> mView.showProgress(percent), e -> mView.onCopyFailed()));
    }

    /**
     * Copies the files into DCIM/img_cl, emitting the percent of all bytes copied (100 at the end
     * even when all are empty), hands each copy to copied, then completes.
     */
    static void copyToGallery(List<File> files, ObservableEmitter<Integer> emitter, Consumer<File> copied)
            throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "img_cl");
        long sum = 0;
        for (File file : files) {
            sum += file.length();
        }
        // At least 1, so the percent never divides by zero when all files are empty. Example: two
        // 0-byte files give total 1, and done stays 0.
        long total = Math.max(sum, 1);
        dir.mkdirs();
        long done = 0;
        byte[] buf = new byte[8192];
        for (File file : files) {
            // Keeps the source name. A file already there with that name, or an earlier file in
            // the list with the same name, is overwritten.
            File dest = new File(dir, file.getName());
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(dest)) {
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    // Worked in long before the cast. Example: 4,096 bytes done of 10,000 gives
                    // 40.
                    emitter.onNext((int) (done * 100 / total));
                }
            }
            // Runs only after both streams are closed, so the scanner sees the finished file.
            copied.accept(dest);
        }
        if (done < total) {
            // Only empty files: nothing counted up to the end.
            emitter.onNext(100);
        }
        emitter.onComplete();
    }
}
