package com.sr.clean.ui.main.fragment;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.FragmentComponent;
import com.sr.clean.ui.main.presenter.WXCleanImgPresenter;

/**
 * WeChat chat pictures by date group: check them, delete them or save them to the gallery; a long press previews one.
 */
public class WXImgChatFragment extends WXDateGroupFileFragment<WXCleanImgPresenter> {

    public WXImgChatFragment() {
        // Hints for when nothing is checked and when there are no pictures; the picture pages all
        // pass the same pair.
        super("未选中照片", "暂无图片");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wx_img_chat;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }
}
