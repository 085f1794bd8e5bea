package com.sr.clean.ui.main.presenter;

import com.sr.clean.ui.main.fragment.WXImgCameraFragment;

import java.io.File;

import javax.inject.Inject;

/**
 * Photos taken with the WeChat camera (the wx_camera pictures in MicroMsg/WeiXin).
 */
public class WXImgCameraPresenter extends DateGroupFilePresenter<WXImgCameraFragment> {

    @Inject
    public WXImgCameraPresenter() {
    }

    @Override
    boolean accept(File file) {
        // Uses the same picture test as the saved list but keeps only wx_camera names, the exact
        // opposite of its filter.
        return WXCleanSaveListPresenter.isWeiXinPicture(file) && file.getName().startsWith("wx_camera");
    }

    @Override
    int fileType() {
        return 0;
    }
}
