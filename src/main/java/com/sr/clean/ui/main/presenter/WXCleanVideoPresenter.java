package com.sr.clean.ui.main.presenter;

import com.sr.clean.ui.main.fragment.WXVideoChatFragment;

import java.io.File;

import javax.inject.Inject;

/**
 * Videos of WeChat chats (the .mp4 files of the video folders of each account).
 */
public class WXCleanVideoPresenter extends DateGroupFilePresenter<WXVideoChatFragment> {

    @Inject
    public WXCleanVideoPresenter() {
    }

    @Override
    boolean accept(File file) {
        // Both tests are case-sensitive: "x.MP4" is skipped, and so is any file outside a video
        // folder.
        return file.getName().endsWith(".mp4") && file.getPath().contains("/video/");
    }

    @Override
    int fileType() {
        // 1 marks videos; the picture presenters use 0.
        return 1;
    }
}
