package com.sr.clean.ui.main.presenter;

import com.sr.clean.ui.main.fragment.WXImgChatFragment;

import java.io.File;

import javax.inject.Inject;

/**
 * Pictures of WeChat chats (the files of the image2 folders of each account).
 */
public class WXCleanImgPresenter extends DateGroupFilePresenter<WXImgChatFragment> {

    @Inject
    public WXCleanImgPresenter() {
    }

    @Override
    boolean accept(File file) {
        // Takes any file whose path has an image2 folder anywhere in it.
        return file.getPath().contains("/image2/");
    }

    @Override
    int fileType() {
        // 0 marks pictures here, as in the other picture presenters; the video presenters use 1.
        return 0;
    }
}
