package com.sr.clean.ui.main.fragment;

import android.widget.LinearLayout;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.FragmentComponent;
import com.sr.clean.ui.main.presenter.WXImgCameraPresenter;

/**
 * WeChat camera photos by date group: check them, delete them or save them to the gallery; a long press previews one.
 */
public class WXImgCameraFragment extends WXDateGroupFileFragment<WXImgCameraPresenter> {

    /** The empty view, as this page's binding names it. */
    LinearLayout mLLEmptyView;

    public WXImgCameraFragment() {
        // Hints for nothing checked and for no pictures.
        super("未选中照片", "暂无图片");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wx_img_camera;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        // mEmptyView is assigned before super.initView() so that the shared setup already sees
        // this page's empty view.
        mEmptyView = mLLEmptyView;
        super.initView();
    }
}
