/*
 * Finds video files named wx_camera*.mp4 under a folder on external storage, sorts them into date
 * groups, and lets the fragment delete or copy chosen files. init builds the group titles from a
 * string array and starts getImgCamera, which walks the folder tree with scanAllVideoCamera on an
 * io thread. Then, on the main thread, it fills in each group's total size and passes listsCamera
 * to the view. copyFile and copyFileUsingFileStreams share the byte counters and the stored
 * disposable: the first sets them up, the second advances the progress and can cancel the batch.
 * Work runs on Schedulers.io(), and the view callbacks in onNext and onComplete run on the main
 * thread.
 */
package com.sr.clean.ui.main.presenter;

import android.content.Context;
import android.os.Environment;

import com.sr.clean.R;
import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.bean.FileChildEntity;
import com.sr.clean.ui.main.bean.FileTitleEntity;
import com.sr.clean.ui.main.fragment.WXVideoCameraFragment;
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
 * 微信视频拍照
 */
public class WXVideoCameraPresenter extends RxPresenter<WXVideoCameraFragment, CleanMainModel> {


    /**
     * Captured in copyFile's onSubscribe. copyFileUsingFileStreams disposes it when a file fails,
     * which makes the loop in copyFile stop at its isDisposed check before the next file.
     */
    private Disposable mDispoableCopyFile;
    private String wxRootPath= Environment.getExternalStorageDirectory().getPath()+"/tencent/MicroMsg";
    /**
     * One entry per title from init, where the list index is the time bucket: 0 today, 1
     * yesterday, 2 within a week, 3 older. scanAllVideoCamera adds files into these entries'
     * lists.
     */
    private List<FileTitleEntity> listsCamera=new ArrayList<>();//视频

    //计算拷贝进度
    private int mFileTotalSize = 0;//要拷贝的所有文件总大小
    /**
     * Bytes written so far across the whole batch. Divided by mFileTotalSize it gives the percent,
     * and copyFile resets both to zero before each batch.
     */
    private int mFileReadSize = 0;

    @Inject
    public WXVideoCameraPresenter(){
    }

    /**
     * Must run before the scan, since scanAllVideoCamera reads groups 0 to 3 by index. The title
     * array therefore needs at least four entries.
     */
    public void init(Context context) {
        //相机视频
        String [] mTitleStrCamera=context.getResources().getStringArray(R.array.wx_file_titles_video);
        for (int i=0;i<mTitleStrCamera.length;i++){
            FileTitleEntity titleEntity=new FileTitleEntity();
            titleEntity.title=mTitleStrCamera[i];
            // type and id both take the array position, so title i is the group that bucket i of
            // the scan fills.
            titleEntity.type=i;
            titleEntity.id= String.valueOf(i);
            listsCamera.add(titleEntity);
        }
        getImgCamera();
    }

    /**
     * 获取视频拍照
     */
    private void getImgCamera() {
        // Scanning starts at the WeiXin subfolder of wxRootPath and goes down through every nested
        // folder.
        String pathLocal=wxRootPath+"/WeiXin";
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe( ObservableEmitter<String> emitter) throws Exception {
                // Because of subscribeOn(Schedulers.io()), the whole recursive walk runs off the
                // main thread and fills listsCamera before the single onNext below.
                scanAllVideoCamera(pathLocal);
                emitter.onNext("");
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String str) {
                        // Sizes are totalled only after the scan has finished, so each group's
                        // size covers all of its files.
                        totalFileSize(listsCamera);
                        mView.showVideoCameraList(listsCamera);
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

    /*删除文件*/
    public void delFile(List<FileChildEntity> files) {
        // Deletes on an io thread, then hands the view the same list that was passed in, whatever
        // each delete() call returned.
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

            }

            @Override
            public void onNext(String b) {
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

    /*计算每组视频的总文件大小*/
    public void totalFileSize(List<FileTitleEntity> lists){
        if(lists==null||lists.size()==0){
            return;
        }
        for (FileTitleEntity mEntity:lists){
            // Summed as a long; for example, children of 300 and 700 bytes give the group a size
            // of 1000.
            long mSum=0;
            for (FileChildEntity cEntity:mEntity.lists){
                mSum+=cEntity.size;
            }
            mEntity.size=mSum;
        }
    }

    /**copy 拷贝文件
     */
    public void copyFile(List<File> files) {
        mFileTotalSize = 0;
        mFileReadSize = 0;
        // Copies go to an img_cl folder under the public DCIM directory; mkdir creates only that
        // last folder.
        final String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/img_cl";
        File destFileFolder = new File(path);
        if (!destFileFolder.exists()) {
            destFileFolder.mkdir();
        }

        // The total is taken before copying starts, so the percent tracks the whole batch rather
        // than each file.
        for (File entity : files) {
            mFileTotalSize += entity.length();
        }

        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                for (File entity : files) {
                    if (emitter.isDisposed()) {
                        break;
                    }
                    // The destination keeps the source file name, so a same-named file there is
                    // overwritten.
                    File destFile = new File(path, entity.getName());
                    copyFileUsingFileStreams(entity, destFile, emitter);
                }
                // After a failure has disposed the stream, RxJava drops this onComplete, so the
                // observer's onComplete does not run.
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Integer>() {

            @Override
            public void onSubscribe(Disposable d) {
                mDispoableCopyFile = d;
            }

            @Override
            public void onNext(Integer percent) {
                mView.updateCopyProgress(percent);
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
     * Copies in 1 KB blocks and emits the running percent of the whole batch after each block. For
     * example, with a 4096-byte total, 1024 bytes read gives 25. On failure the view is told and
     * the stream is disposed, but no exception is thrown. onFileCopied is called only for files
     * copied in full.
     */
    private void copyFileUsingFileStreams(File source, File dest, ObservableEmitter<Integer> emitter)
            throws IOException {
        InputStream input = null;
        OutputStream output = null;
        boolean copied = false;
        try {
            input = new FileInputStream(source);
            //不进行追加，直接覆盖到原来的文件
            output = new FileOutputStream(dest);
            byte[] buf = new byte[1024];
            int bytesRead;
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
                mFileReadSize += bytesRead;
                // Float math avoids integer division; for example, 1000 of 3000 bytes gives 33.33,
                // truncated to 33.
                int percent = (int) ((mFileReadSize * 1.0f / mFileTotalSize) * 100);
                emitter.onNext(percent);
            }
            // Reached only when the read loop ends without an exception, so a partly written file
            // is never reported as copied.
            copied = true;
        }catch (Exception  e){
            //拷贝失败时通知界面并取消拷贝
            mView.onCopyFailed();
            if (mDispoableCopyFile != null) {
                mDispoableCopyFile.dispose();
            }
        }finally {
            if (input != null) {
                input.close();
            }
            if (output != null) {
                output.close();
            }
            if (copied) {
                // Like onCopyFailed, this runs on the io thread that performs the copy, not on the
                // main thread.
                mView.onFileCopied(dest);
            }
        }
    }

    /**
     * 扫描文件夹取得所有视频拍照
     *
     * @param path
     */
    private void scanAllVideoCamera(String path) {
        File file = new File(path);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return;
            }
            for (File childFile : files) {
                if (childFile.isDirectory()) {
                    scanAllVideoCamera(path + "/" + childFile.getName());
                } else {
                    if (childFile.getName().startsWith("wx_camera") && childFile.getName().endsWith(".mp4")) {
                        FileChildEntity mEntity = new FileChildEntity();
                        mEntity.name = childFile.getName();
                        mEntity.path = childFile.getPath();
                        mEntity.size = childFile.length();
                        mEntity.fileType = 1;
                        // Checks run from newest to oldest, so a file from yesterday goes to group
                        // 1 even though it is also within a week.
                        if(DateUtils.isSameDay(System.currentTimeMillis(),childFile.lastModified())){
                            //今天数据
                            listsCamera.get(0).lists.add(mEntity);
                        }else if(DateUtils.isYesterday(childFile.lastModified())){
                            //昨天
                            listsCamera.get(1).lists.add(mEntity);
                        }else if(DateUtils.isWithinWeek(System.currentTimeMillis(),childFile.lastModified())){
                            //一周前
                            listsCamera.get(2).lists.add(mEntity);
                        }else{
                            //一周后
                            listsCamera.get(3).lists.add(mEntity);
                        }

                    }
                }
            }
        }
    }

}
