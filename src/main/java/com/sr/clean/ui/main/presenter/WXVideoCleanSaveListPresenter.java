package com.sr.clean.ui.main.presenter;

import android.content.Context;
import android.os.Environment;

import com.sr.clean.R;
import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.bean.FileChildEntity;
import com.sr.clean.ui.main.bean.FileTitleEntity;
import com.sr.clean.ui.main.fragment.WXVideoSaveListFragment;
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

/**
 * Videos saved from WeChat chats (the .mp4 files under MicroMsg/WeiXin that the WeChat camera did
 * not record), grouped by date; deletes them or copies them to DCIM/img_cl.
 */
public class WXVideoCleanSaveListPresenter extends RxPresenter<WXVideoSaveListFragment, CleanMainModel> {

    private String wxRootPath = Environment.getExternalStorageDirectory().getPath() + "/tencent/MicroMsg";
    private List<FileTitleEntity> listsSave = new ArrayList<>();

    private long mFileTotalSize = 0;
    private long mFileReadSize = 0;

    @Inject
    public WXVideoCleanSaveListPresenter() {
    }

    /**
     * Builds one group per string in wx_file_titles_video (at least four: today, yesterday, within
     * a week, older).
     */
    public void init(Context context) {
        String[] titles = context.getResources().getStringArray(R.array.wx_file_titles_video);
        for (int i = 0; i < titles.length; i++) {
            FileTitleEntity titleEntity = new FileTitleEntity();
            titleEntity.title = titles[i];
            titleEntity.type = i;
            titleEntity.id = String.valueOf(i);
            listsSave.add(titleEntity);
        }
    }

    /**
     * Scans on the io scheduler and hands the groups to the view on the main thread.
     */
    public void start() {
        final String path = wxRootPath + "/WeiXin";
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                scanSavedVideos(path);
                emitter.onNext("");
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(String s) {
                        totalFileSize(listsSave);
                        mView.onDataLoaded(listsSave);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void totalFileSize(List<FileTitleEntity> lists) {
        if (lists == null) {
            return;
        }
        for (FileTitleEntity entity : lists) {
            long total = 0;
            for (FileChildEntity child : entity.lists) {
                total += child.size;
            }
            entity.size = total;
        }
    }

    public void delFile(final List<FileChildEntity> files) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                for (FileChildEntity entity : files) {
                    new File(entity.path).delete();
                }
                emitter.onNext("");
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(String s) {
                        mView.onDeleteSuccess(files);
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
     * Copies the files into DCIM/img_cl, reporting the percent of all bytes copied; each copy is
     * handed to the media scanner.
     */
    public void copyFile(final List<File> files) {
        mFileTotalSize = 0;
        mFileReadSize = 0;
        final String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM).toString() + "/img_cl";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        for (File file : files) {
            mFileTotalSize += file.length();
        }
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                for (File file : files) {
                    File dest = new File(path, file.getName());
                    copyFileUsingFileStreams(file, dest, emitter);
                    mView.scanMediaFile(dest);
                }
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(Integer percent) {
                        mView.onCopyProgress(percent);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        mView.onCopySuccess();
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
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
                mFileReadSize += bytesRead;
                emitter.onNext((int) (mFileReadSize * 100 / mFileTotalSize));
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

    private void scanSavedVideos(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File childFile : files) {
            if (childFile.isDirectory()) {
                scanSavedVideos(childFile.getPath());
            } else if (childFile.getName().endsWith(".mp4") && !childFile.getName().startsWith("wx_camera")) {
                FileChildEntity entity = new FileChildEntity();
                entity.name = childFile.getName();
                entity.path = childFile.getPath();
                entity.size = childFile.length();
                entity.fileType = 1;
                long now = System.currentTimeMillis();
                if (DateUtils.isSameDay(now, childFile.lastModified())) {
                    listsSave.get(0).lists.add(entity);
                } else if (DateUtils.isYesterday(childFile.lastModified())) {
                    listsSave.get(1).lists.add(entity);
                } else if (DateUtils.isWithinWeek(now, childFile.lastModified())) {
                    listsSave.get(2).lists.add(entity);
                } else {
                    listsSave.get(3).lists.add(entity);
                }
            }
        }
    }
}
