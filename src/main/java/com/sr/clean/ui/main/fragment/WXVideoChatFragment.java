package com.sr.clean.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.FragmentComponent;
import com.sr.clean.base.BaseFragment;
import com.sr.clean.ui.main.presenter.WXCleanVideoPresenter;

/**
 * WeChat chat videos by date group.
 */
public class WXVideoChatFragment extends BaseFragment<WXCleanVideoPresenter> {

    @BindView(R.id.list_view)
    ExpandableListView mListView;
    @BindView(R.id.ll_check_all)
    LinearLayout mLLCheckAll;
    @BindView(R.id.btn_del)
    Button mBtnDel;
    @BindView(R.id.ll_empty_view)
    LinearLayout mLLEmptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wx_video_chat;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * Nothing is listed yet, so the empty view shows.
     */
    @Override
    protected void initView() {
        mLLEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * The list is empty, so there is nothing to save or delete.
     */
    @OnClick({R.id.btn_save, R.id.btn_del})
    public void onClickView(View v) {
    }

    @Override
    public void netError() {
    }
}
