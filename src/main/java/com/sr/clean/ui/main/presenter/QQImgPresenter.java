/*
 * Scans the QQ storage folders "diskcache", "photo" and "thumb" under external storage, sorts
 * every file found into date groups, and hands the groups with their byte totals to the fragment.
 * It can also delete chosen files and copy chosen files into a DCIM subfolder while reporting
 * percent progress. The date groups live in listsCamera, which init fills from a string array and
 * must fill before any scan runs, because the scan writes to indexes 0 to 3 by position. The scan,
 * delete and copy work each run on the RxJava io scheduler, and their results reach the view on
 * the Android main thread. The copy progress counters are fields shared between copyFile and the
 * stream copy helper.
 */
package com.sr.clean.ui.main.presenter;

import android.content.Context;
import android.os.Environment;

import com.sr.clean.R;
import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.bean.FileChildEntity;
import com.sr.clean.ui.main.bean.FileTitleEntity;
import com.sr.clean.ui.main.fragment.QQImgFragment;
import com.sr.clean.ui.main.model.CleanMainModel;
import com.sr.common.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QQImgPresenter extends RxPresenter<QQImgFragment, CleanMainModel> {

    /**
     * Root of the scanned tree; the three scanned folders are built from it in getImgCamera.
     */
    private String wxRootPath = Environment.getExternalStorageDirectory().getPath() + "/tencent/MobileQQ";

    /**
     * One group per title in the string array, with its index as type and id; the scan puts files
     * into the lists of indexes 0 (today), 1 (yesterday), 2 (same month) and 3 (older).
     */
    public List<FileTitleEntity> listsCamera = new ArrayList<>();
    /**
     * Sum of the byte lengths of all files in the current copyFile call, so progress covers the
     * whole batch rather than one file.
     */
    private int mFileTotalSize = 0;
    /**
     * Bytes written so far across all files of the current copy; copyFile resets it to zero
     * together with the total.
     */
    private int mFileReadSize = 0;
    /**
     * Subscription of the copy in progress, stored in onSubscribe so a failed file copy can stop
     * the rest of the batch.
     */
    private Disposable mDispoableCopyFile;

    @Inject
    public QQImgPresenter() {

    }

    /**
     * Builds one title group per string-array entry, then starts the scan; the array needs at
     * least four entries because the scan indexes up to 3.
     */
    public void init(Context context) {
        String[] titles = context.getResources().getStringArray(R.array.wx_file_titles_video);
        for (int i = 0; i < titles.length; i++) {
            FileTitleEntity entity = new FileTitleEntity();
            entity.title = titles[i];
            entity.type = i;
            entity.id = String.valueOf(i);
            listsCamera.add(entity);
        }

        // Called only after the groups exist, since scanAllImgCamera adds files to them by index.
        getImgCamera();
    }

    private void getImgCamera() {
        final String diskCacheDir = wxRootPath + "/diskcache";
        final String photoDir = wxRootPath + "/photo";
        final String thumbDir = wxRootPath + "/thumb";

        // The subscribe body runs on the io scheduler and the observer callbacks run on the main
        // thread, so the fragment is only touched on the UI thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                scanAllImgCamera(diskCacheDir);
                scanAllImgCamera(photoDir);
                scanAllImgCamera(thumbDir);

                // The empty string carries no data; this single onNext only signals that all three
                // folders are scanned.
                e.onNext("");
                e.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                // Group sizes are summed before the list is shown, so each title can display its
                // total.
                totalFileSize(listsCamera);
                mView.showFileList(listsCamera);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                mView.cancelLoadingDialog();
            }
        });
    }

    private void copyFileUsingFileStreams(File source, File dest, ObservableEmitter<Integer> emitter)
            throws IOException {
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new FileInputStream(source);
            output = new FileOutputStream(dest);
            byte[] buf = new byte[1024];
            int bytesRead;
            // read returns -1 at end of file, which ends the loop.
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
                mFileReadSize = mFileReadSize + bytesRead;

                // Percent of the whole batch, for example 1024 bytes written of a 4096-byte total
                // gives 1024 / 4096 * 100 = 25.
                emitter.onNext((int) (mFileReadSize * 1.0f / mFileTotalSize * 100));
            }
        } catch (Exception e) {
            // A failure is reported to the view, not thrown, and disposing the copy makes
            // copyFile's loop stop at its next isDisposed check.
            mView.onCopyFailed();

            if (mDispoableCopyFile != null) {
                mDispoableCopyFile.dispose();
            }
        } finally {
            if (input != null) {
                input.close();
            }
            if (output != null) {
                output.close();
            }
        }
    }

    /**
     * Deletes each file's path on the io thread, then passes the same list it was given to the
     * view's onFilesDeleted on the main thread.
     */
    public void delFile(final List<FileChildEntity> files) {

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                for (FileChildEntity entity : files) {
                    File file = new File(entity.path);
                    file.delete();
                }

                e.onNext("");
                e.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                mView.onFilesDeleted(files);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * @Description: 计算总大小
     */
    public void totalFileSize(final List<FileTitleEntity> list) {
        // A null or empty list leaves nothing to sum.
        if (list == null || list.size() == 0) {
            return;
        }

        for (FileTitleEntity entity : list) {
            // Each group's total starts at zero and entity.size is overwritten, so calling this
            // again does not add to an earlier total.
            long total = 0;
            for (FileChildEntity childEntity : entity.lists) {
                total = total + childEntity.size;
            }
            entity.size = total;
        }
    }

    /**
     * Copies the given files into the img_cl folder under public DCIM, keeping their names, and
     * reports overall progress. The byte total is summed on the calling thread before the copy
     * starts.
     */
    public void copyFile(final List<File> files) {
        mFileTotalSize = 0;
        mFileReadSize = 0;

        final String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM).toString() + "/img_cl";
        File file = new File(path);
        if (!file.exists()) {
            // mkdir creates only the last folder level, so the DCIM folder itself must already
            // exist.
            file.mkdir();
        }

        for (File file1 : files) {
            // Each length is cast to int before being added to the batch total.
            mFileTotalSize = mFileTotalSize + (int) file1.length();
        }

        Observable.create(new ObservableOnSubscribe<Integer>() {

            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                for (File file : files) {
                    // Stops the batch once the subscription is disposed, for example after
                    // copyFileUsingFileStreams hits a failure.
                    if (e.isDisposed()) {
                        break;
                    }
                    // The copy keeps the source file name, so FileOutputStream overwrites a file
                    // of the same name already in the folder.
                    File dstFile = new File(path, file.getName());
                    copyFileUsingFileStreams(file, dstFile, e);
                }

                e.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so the stream copy helper can dispose this copy if a file fails.
                mDispoableCopyFile = d;
            }

            @Override
            public void onNext(Integer percent) {
                mView.showCopyProgress(percent);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                mView.cancelLoadingDialog();
            }
        });
    }

    /**
     * Walks the folder tree depth first, adding each non-folder entry with its name, path and
     * length to one of the four date groups. A path that is not a folder, or a folder whose
     * listing returns null, adds nothing.
     */
    private void scanAllImgCamera(String paresentDir) {
        File file = new File(paresentDir);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File file2 : files) {
                    if (file2.isDirectory()) {
                        String dir = paresentDir + "/" + file2.getName();
                        scanAllImgCamera(dir);
                    } else {
                        FileChildEntity entity = new FileChildEntity();
                        entity.name = file2.getName();
                        entity.path = file2.getPath();
                        entity.size = file2.length();
                        // The checks run in order, so the first match wins; a file changed
                        // yesterday that is also in the current month goes to group 1, not group
                        // 2.
                        if (DateUtils.isSameDay(System.currentTimeMillis(), file2.lastModified())) {
                            listsCamera.get(0).lists.add(entity);
                        } else if (DateUtils.isYesterday(file2.lastModified())) {
                            listsCamera.get(1).lists.add(entity);
                        } else if (DateUtils.isSameMonth(System.currentTimeMillis(), file2.lastModified())) {
                            listsCamera.get(2).lists.add(entity);
                        } else {
                            listsCamera.get(3).lists.add(entity);
                        }
                    }
                }
            }
        }
    }
}
