package com.sr.clean.ui.newclean.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.FragmentComponent;
import com.sr.clean.base.BaseFragment;
import com.sr.clean.ui.login.activity.LoginWeiChatActivity;
import com.sr.clean.ui.main.activity.QuestionReportActivity;
import com.sr.clean.ui.main.bean.MinePageInfoBean;
import com.sr.clean.ui.newclean.adapter.MineDaliyTaskAdapter;
import com.sr.clean.ui.newclean.presenter.MinePresenter;
import com.sr.clean.ui.newclean.usersession.UserActions;
import com.sr.clean.ui.tool.notify.model.MinePageHolder;
import com.sr.clean.ui.usercenter.activity.AboutInfoActivity;
import com.sr.clean.ui.usercenter.activity.PermissionActivity;
import com.sr.clean.utils.user.UserHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The mine tab: settings, avatar and phone number, invite friend, body data, step record, customer
 * service, withdrawal and wallet entries. While signed in it shows the user's page from the server
 * (UserActions.loadMinePageInfo, delivered as a MinePageHolder event) after the server has checked
 * the session (UserActions.checkUserToken); signed out, the avatar and name open the sign-in. The
 * permission row (ClickEvents.MINE_PERMISSION) opens the permission screen.
 */
public class MineFragment extends BaseFragment<MinePresenter> {

    /**
     * Created before the EventBus registration in initView, so the event handlers always find it
     * set.
     */
    private MineDaliyTaskAdapter taskAdapter;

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
        taskAdapter = new MineDaliyTaskAdapter(getActivity());
        RecyclerView tasks = mView.findViewById(R.id.rv_daliy_task);
        tasks.setLayoutManager(new LinearLayoutManager(getActivity()));
        tasks.setAdapter(taskAdapter);
        // The permission row has its own listener; it is not among the ids handled by
        // onViewClicked.
        mView.findViewById(R.id.permission_ll).setOnClickListener(view ->
                startActivity(new Intent(getActivity(), PermissionActivity.class)));
        // Paired with the unregister in onDestroyView, so events reach this fragment only while
        // its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while this tab is hidden behind another, so only the visible tab
        // checks the session and reloads.
        if (!isHidden()) {
            UserActions.checkUserToken(getActivity());
            UserActions.loadMinePageInfo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the tab again reloads the page, but unlike onResume it does not check the
        // session again.
        if (!hidden) {
            UserActions.loadMinePageInfo();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregister before the view is torn down, so no handler touches mView afterwards.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** The signed-in user's page as the server sent it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMinePageInfo(MinePageHolder holder) {
        // The nickname wins; the phone number is shown when the nickname is null or empty.
        MinePageInfoBean.DataBean data = holder.data;
        ((TextView) mView.findViewById(R.id.phone_num_tv))
                .setText(TextUtils.isEmpty(data.nickname) ? data.phone : data.nickname);
        ((TextView) mView.findViewById(R.id.gold_coin_tv)).setText(String.valueOf(data.goldCount));
        taskAdapter.setNewData(data.taskList);
    }

    /** Signed out: the page shows the sign-in entry again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(String event) {
        // Every String posted on the bus reaches this handler; only "exitRefreshUserInfo" acts.
        if ("exitRefreshUserInfo".equals(event)) {
            ((TextView) mView.findViewById(R.id.phone_num_tv)).setText(R.string.mine_phone_login);
            ((TextView) mView.findViewById(R.id.gold_coin_tv)).setText("0");
            taskAdapter.setNewData(null);
        }
    }

    /** One handler for all entries of the page; the pages they open come with the user centre. */
    @OnClick({R.id.setting_ll, R.id.head_img_iv, R.id.phone_num_tv, R.id.llt_invite_friend,
            R.id.body_data_ll, R.id.step_record_ll, R.id.kefu_ll, R.id.withdrawal_ll, R.id.wallet_ll})
    public void onViewClicked(View view) {
        // While signed in, a tap on the avatar or the name matches no branch.
        int id = view.getId();
        if (id == R.id.setting_ll) {
            startActivity(new Intent(getActivity(), AboutInfoActivity.class));
        } else if ((id == R.id.head_img_iv || id == R.id.phone_num_tv) && !UserHelper.init().isLogin()) {
            startActivity(new Intent(getActivity(), LoginWeiChatActivity.class));
        } else if (id == R.id.kefu_ll) {
            startActivity(new Intent(getActivity(), QuestionReportActivity.class));
        }
    }

    @Override
    public void netError() {
    }
}
