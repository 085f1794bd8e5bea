package com.sr.clean.ui.newclean.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.FragmentComponent;
import com.sr.clean.base.BaseFragment;
import com.sr.clean.ui.main.activity.QuestionReportActivity;
import com.sr.clean.ui.newclean.presenter.MinePresenter;
import com.sr.clean.ui.usercenter.activity.AboutInfoActivity;

/**
 * The mine tab: settings, avatar and phone number, invite friend, body data, step record, customer
 * service, withdrawal and wallet entries.
 */
public class MineFragment extends BaseFragment<MinePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
    }

    /** One handler for all entries of the page; the pages they open come with the user centre. */
    @OnClick({R.id.setting_ll, R.id.head_img_iv, R.id.phone_num_tv, R.id.llt_invite_friend,
            R.id.body_data_ll, R.id.step_record_ll, R.id.kefu_ll, R.id.withdrawal_ll, R.id.wallet_ll})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.setting_ll) {
            startActivity(new Intent(getActivity(), AboutInfoActivity.class));
        } else if (id == R.id.kefu_ll) {
            startActivity(new Intent(getActivity(), QuestionReportActivity.class));
        }
    }

    @Override
    public void netError() {
    }
}
