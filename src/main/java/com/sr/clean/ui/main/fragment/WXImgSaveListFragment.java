package com.sr.clean.ui.main.fragment;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.FragmentComponent;
import com.sr.clean.ui.main.presenter.WXCleanSaveListPresenter;

/**
 * Pictures saved from WeChat by date group: check them, delete them or save them to the gallery; a long press previews one.
 */
public class WXImgSaveListFragment extends WXDateGroupFileFragment<WXCleanSaveListPresenter> {

    public WXImgSaveListFragment() {
        // Same two hints as the other picture pages: nothing checked, and no pictures to show.
        super("未选中照片", "暂无图片");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wx_img_save_list;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }
}
