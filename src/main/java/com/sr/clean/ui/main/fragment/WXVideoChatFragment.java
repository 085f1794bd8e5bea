package com.sr.clean.ui.main.fragment;

import android.widget.LinearLayout;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.FragmentComponent;
import com.sr.clean.ui.main.presenter.WXCleanVideoPresenter;

/**
 * WeChat chat videos by date group: check them, delete them or save them to the gallery; a long press plays one.
 */
public class WXVideoChatFragment extends WXDateGroupFileFragment<WXCleanVideoPresenter> {

    /** The empty view, as this page's binding names it. */
    LinearLayout mLLEmptyView;

    public WXVideoChatFragment() {
        // Hints for nothing checked and for no videos.
        super("未选中视频", "暂无视频");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wx_video_chat;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Set before super.initView() so the shared setup already sees this page's empty view.
        mEmptyView = mLLEmptyView;
        super.initView();
    }
}
