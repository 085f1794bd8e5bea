package com.sr.clean.ui.newclean.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sr.clean.R;
import com.sr.clean.ad.AdFeedView;
import com.sr.clean.ad.AdIds;
import com.sr.clean.app.injector.component.FragmentComponent;
import com.sr.clean.base.BaseFragment;
import com.sr.clean.ui.newclean.activity.NowCleanActivity;
import com.sr.clean.ui.newclean.dialog.GuideHomeDialog;
import com.sr.clean.ui.newclean.dialog.LaunchPermissionRemindDialog;
import com.sr.clean.ui.newclean.presenter.NewPlusCleanMainPresenter;
import com.sr.clean.ui.newclean.view.ObservableScrollView;
import com.sr.clean.ui.view.HomeMainTableView;
import com.sr.clean.ui.view.HomeToolTableView;
import com.sr.clean.widget.ClearCardView;
import com.sr.clean.widget.CommonTitleLayout;
import com.sr.clean.widget.LuckBubbleView;
import com.sr.clean.widget.OneKeyCircleBtnView;

/**
 * The clean home tab: one-key clean button, luck bubbles, coin count, the main and tool tables,
 * the video/image/sound clean cards and three feed ads.
 */
public class NewPlusCleanMainFragment extends BaseFragment<NewPlusCleanMainPresenter> {

    @BindView(R.id.view_lottie_top)
    OneKeyCircleBtnView view_lottie_top;
    @BindView(R.id.rtbotm)
    LuckBubbleView rtBottom;
    @BindView(R.id.home_main_table)
    HomeMainTableView homeMainTableView;
    @BindView(R.id.home_tool_table)
    HomeToolTableView homeToolTableView;
    @BindView(R.id.layout_clean_top)
    RelativeLayout layoutCleanTop;
    @BindView(R.id.tv_withDraw)
    TextView tvWithDraw;
    @BindView(R.id.tv_coin_num)
    TextView tvCoinNum;
    @BindView(R.id.image_home_coin)
    ImageView imageHomeCoin;
    @BindView(R.id.clear_card_video)
    ClearCardView clearVideoLayout;
    @BindView(R.id.clear_card_image)
    ClearCardView clearImageLayout;
    @BindView(R.id.clear_card_sound)
    ClearCardView clearSoundLayout;
    @BindView(R.id.commonTitleLayout)
    CommonTitleLayout commonTitleLayout;
    @BindView(R.id.ad_one)
    AdFeedView adLayoutOne;
    @BindView(R.id.ad_two)
    AdFeedView adLayoutTwo;
    @BindView(R.id.ad_three)
    AdFeedView adLayoutThree;
    @BindView(R.id.layout_scroll)
    ObservableScrollView mScrollView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.frame_deviceInfo)
    FrameLayout frameDeviceInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_plus_clean_main;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.app_name);
        // Each feed view loads its own position's code and slot ids from AdIds; swapping configs
        // moves an ad to another slot.
        adLayoutOne.loadAd(new AdFeedView.AdFeedConfig(AdIds.POS_1201_CODE, AdIds.POS_1201_CSJ_SLOT, AdIds.POS_1201_GDT_ID), null);
        adLayoutTwo.loadAd(new AdFeedView.AdFeedConfig(AdIds.POS_1202_CODE, AdIds.POS_1202_CSJ_SLOT, AdIds.POS_1202_GDT_ID), null);
        adLayoutThree.loadAd(new AdFeedView.AdFeedConfig(AdIds.POS_1301_CODE, AdIds.POS_1301_CSJ_SLOT, AdIds.POS_1301_GDT_ID), null);
        // Runs after the ads are requested; the presenter calls back showPermissionRemind or
        // showHomeGuide, or neither.
        mPresenter.showStartDialogs();
    }

    /**
     * Called by the presenter while the storage permission is missing, on every opening of the
     * home.
     */
    public void showPermissionRemind() {
        new LaunchPermissionRemindDialog(getActivity()).show();
    }

    /**
     * Called by the presenter at most once; it records the guide as shown before calling this.
     */
    public void showHomeGuide() {
        new GuideHomeDialog(getActivity()).show();
    }

    /** The one-key clean button: opens the scan and clean. */
    @OnClick(R.id.view_lottie_top_center)
    public void nowClean(View view) {
        // Bound to the button's centre view (view_lottie_top_center), not to the bound
        // view_lottie_top.
        startActivity(new Intent(getActivity(), NowCleanActivity.class));
    }

    /**
     * Nothing on this page reacts to a network error.
     */
    @Override
    public void netError() {
    }
}
