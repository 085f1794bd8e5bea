package com.sr.clean.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.FragmentComponent;
import com.sr.clean.base.BaseFragment;
import com.sr.clean.ui.main.presenter.QQVideoPresenter;

/**
 * QQ videos by date group.
 */
public class QQVideoFragment extends BaseFragment<QQVideoPresenter> {

    @BindView(R.id.list_view_camera)
    ExpandableListView mListView;
    @BindView(R.id.ll_check_all)
    LinearLayout mLLCheckAll;
    @BindView(R.id.btn_del)
    Button mBtnDel;
    @BindView(R.id.ll_empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.txt_empty_title)
    TextView mTxtEmptyTile;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qq_video;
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
        // No scan is started, so the empty view stays the only content.
        mEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * The list is empty, so there is nothing to save or delete.
     */
    @OnClick({R.id.btn_save, R.id.btn_del})
    public void onClickView(View v) {
    }

    /**
     * Nothing is loaded from the network, so there is nothing to handle.
     */
    @Override
    public void netError() {
    }
}
