package com.sr.clean.ui.main.presenter;

import android.os.Environment;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.ImageActivity;
import com.sr.clean.ui.main.bean.FileEntity;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.CleanAllFileScanUtil;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Image list: scans the shared storage for images and deletes the chosen ones.
 */
public class ImageListPresenter extends RxPresenter<ImageActivity, MainModel> {
    private final RxAppCompatActivity mActivity;
    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor.
     */
    @Inject
    NoClearSPHelper mSPHelper;

    @Inject
    public ImageListPresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Images on the shared storage, scanned off the main thread.
     */
    public void scanImages() {
        final File root = Environment.getExternalStorageDirectory();
        addSubscribe(Observable.fromCallable(() -> {
            List<FileEntity> files = new ArrayList<>();
            for (File file : CleanAllFileScanUtil.findFiles(root, CleanAllFileScanUtil.IMAGE_SUFFIXES)) {
                // FileEntity takes the size as a decimal string first, then the absolute path.
                files.add(new FileEntity(String.valueOf(file.length()), file.getAbsolutePath()));
            }
            return files;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> {
                    // The view may have gone by the time the scan ends. A failed scan shows
                    // nothing.
                    if (mView != null) {
                        mView.showImages(files);
                    }
                }, throwable -> {
                }));
    }

    /**
     * Deletes the files and hands back those that are gone.
     */
    public static List<FileEntity> deleteFiles(List<FileEntity> files) {
        List<FileEntity> deleted = new ArrayList<>();
        for (FileEntity entity : files) {
            File file = new File(entity.getPath());
            // A file that was already missing also counts as deleted. One that is still there
            // after a failed delete is left out.
            if (file.delete() || !file.exists()) {
                deleted.add(entity);
            }
        }
        return deleted;
    }

    /**
     * Answer of the delete confirmation dialog.
     */
    public interface ClickListener {
        void clickOKBtn();

        void cancelBtn();
    }
}
