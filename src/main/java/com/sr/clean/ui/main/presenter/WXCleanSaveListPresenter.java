package com.sr.clean.ui.main.presenter;

import com.sr.clean.ui.main.fragment.WXImgSaveListFragment;

import java.io.File;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Pictures saved from WeChat (the pictures in MicroMsg/WeiXin that the WeChat camera did not take).
 */
public class WXCleanSaveListPresenter extends DateGroupFilePresenter<WXImgSaveListFragment> {

    @Inject
    public WXCleanSaveListPresenter() {
    }

    @Override
    boolean accept(File file) {
        // wx_camera files belong to WXImgCameraPresenter, so the two lists never share a file.
        return isWeiXinPicture(file) && !file.getName().startsWith("wx_camera");
    }

    @Override
    int fileType() {
        return 0;
    }

    static boolean isWeiXinPicture(File file) {
        // Lower-cased in Locale.US so ".JPG" matches whatever the device locale is.
        String name = file.getName().toLowerCase(Locale.US);
        // The file must have a parent. The folder name must be exactly WeiXin, case-sensitive.
        return "WeiXin".equals(file.getParentFile().getName())
                && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif"));
    }
}
