package com.sr.clean.ui.tool.wechat.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.FragmentComponent;
import com.sr.clean.base.BaseFragment;
import com.sr.clean.ui.tool.wechat.presenter.WXCleanFilePresenter;

/**
 * WeChat received files by date group.
 */
public class WXFileFragment extends BaseFragment<WXCleanFilePresenter> {

    @BindView(R.id.list_view)
    ExpandableListView mListView;
    @BindView(R.id.ll_check_all)
    LinearLayout mLLCheckAll;
    @BindView(R.id.btn_del)
    Button mBtnDel;

    /**
     * The list view, the check-all row and the delete button all come from fragment_wx_file.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wx_file;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * Nothing is loaded here, so the list stays empty.
     */
    @Override
    protected void initView() {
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
