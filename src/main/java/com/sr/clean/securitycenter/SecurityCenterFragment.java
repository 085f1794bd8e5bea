package com.sr.clean.securitycenter;

import android.view.View;
import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.ad.AdFeedView;
import com.sr.clean.app.injector.component.FragmentComponent;
import com.sr.clean.base.BaseFragment;
import com.sr.clean.securitycenter.contract.SecurityCenterContract;
import com.sr.clean.securitycenter.function.CameraScanActivity;
import com.sr.clean.securitycenter.data.model.FunctionBarModel;
import com.sr.clean.securitycenter.function.PayEnvironmentActivity;
import com.sr.clean.securitycenter.function.VirusLibraryUpdateActivity;
import com.sr.clean.securitycenter.function.WiFiSecurityScanActivity;
import com.sr.clean.securitycenter.presenter.SecurityCenterPresenterImpl;
import com.sr.clean.securitycenter.view.SecurityCenterFunctionGridView;
import com.sr.clean.securitycenter.view.SecurityCenterHeadView;
import com.sr.clean.securitycenter.view.SecurityCenterRecommendBarView;
import com.sr.clean.securitycenter.view.SecurityFunctionBarView;
import com.sr.clean.ui.accountdetection.AccountDetectionActivity;
import com.sr.clean.ui.automaticvirus.AutomaticVirusActivity;
import com.sr.clean.ui.main.bean.BubbleCollected;
import com.sr.clean.ui.main.model.GoldCoinDoubleModel;
import com.sr.clean.ui.newclean.activity.GoldCoinSuccessActivity;
import com.sr.clean.ui.viruskill.VirusKillActivity;
import com.sr.clean.ui.viruskilloverall.VirusKillOverallActivity;
import com.sr.clean.utils.update.PreferenceUtil;

/**
 * The security center tab: the whole-disk scan head, the next due check as a recommendation, the
 * function bars and the camera scan entry, the reward bubble and three feed ads, driven by
 * {@link SecurityCenterPresenterImpl}.
 */
public class SecurityCenterFragment extends BaseFragment<SecurityCenterPresenterImpl>
        implements SecurityCenterContract.SecurityCenterView {

    /**
     * The presenter's callbacks read these views, so initView finds them all before it starts the
     * presenter.
     */
    private SecurityCenterHeadView mHeadView;
    private SecurityCenterRecommendBarView mRecommendBar;
    private TextView mEmptyView;
    private AdFeedView mAdOne;
    private AdFeedView mAdTwo;
    private AdFeedView mAdThree;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_security_center;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        mHeadView = mView.findViewById(R.id.view_security_head);
        mRecommendBar = mView.findViewById(R.id.view_recommend_bar);
        mEmptyView = mView.findViewById(R.id.tv_empty_state);
        mAdOne = mView.findViewById(R.id.ad_one);
        mAdTwo = mView.findViewById(R.id.ad_two);
        mAdThree = mView.findViewById(R.id.ad_three);
        // The bar reports the id of its item; onRecommendClicked ignores a null id.
        mRecommendBar.setListener(this::onRecommendClicked);
        mView.findViewById(R.id.tv_camera_scan).setOnClickListener(v -> mPresenter.onCameraScanClick());
        mView.findViewById(R.id.tv_allKillVirus).setOnClickListener(v -> startActivity(VirusKillOverallActivity.class));
        // The gold bubble goes through the presenter; its reward arrives later in showBubble.
        mView.findViewById(R.id.tv_gold_bubble).setOnClickListener(v -> mPresenter.onSecondVideoClick());
        bindFunctionBar(R.id.bar_virus_scan, R.string.security_func_virus_scan,
                R.string.security_func_virus_scan_content, R.drawable.icon_security_func_virus_scan, VirusKillActivity.class);
        bindFunctionBar(R.id.bar_auto_virus, R.string.security_func_auto_virus,
                R.string.security_func_auto_virus_content, R.drawable.icon_security_func_auto_virus, AutomaticVirusActivity.class);
        bindFunctionBar(R.id.bar_account, R.string.security_func_account,
                R.string.security_func_account_content, R.drawable.icon_security_rcmd_account_detection, AccountDetectionActivity.class);
        bindFunctionBar(R.id.bar_pay, R.string.security_pay_environment,
                R.string.security_func_pay_content, R.drawable.icon_security_rcmd_pay_detection, PayEnvironmentActivity.class);
        bindFunctionBar(R.id.bar_wifi, R.string.security_wifi_security,
                R.string.security_func_wifi_content, R.drawable.icon_security_rcmd_wifi_detection, WiFiSecurityScanActivity.class);
        bindFunctionBar(R.id.bar_virus_library, R.string.security_func_virus_library,
                R.string.security_func_virus_library_content, R.drawable.icon_security_func_virus_library, VirusLibraryUpdateActivity.class);
        // Started only after every view and listener is set up, since the presenter answers
        // through showFunctionItem, showEmptyState and the getFeedAdView methods.
        mPresenter.start();
        mPresenter.showNextItem();
        mPresenter.loadFeedAds();
    }

    /** Shows one function bar that opens its check's page. */
    private void bindFunctionBar(int barId, int titleRes, int contentRes, int iconRes, Class<?> page) {
        SecurityFunctionBarView bar = mView.findViewById(barId);
        bar.setViewData(new FunctionBarModel(getString(titleRes), getString(contentRes), null, iconRes));
        bar.setListener(view -> startActivity(page));
    }

    /** The head shows whether the whole-disk scan is due again. */
    @Override
    public void onResume() {
        super.onResume();
        // True means the whole-disk scan is due, so the head shows it as not checked.
        if (PreferenceUtil.getKillVirusOverallTime()) {
            mHeadView.showNotChecked();
        } else {
            mHeadView.showChecked();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The head animation runs only while the tab is resumed.
        mHeadView.stopAnimation();
    }

    /** Marks the recommended check as handled and opens its page. */
    private void onRecommendClicked(String id) {
        // A bar with no bound item reports null; nothing is marked and no page opens.
        if (id == null) {
            return;
        }
        // Marked as handled before the switch, so an id without a page here is still reported.
        mPresenter.onItemClick(id);
        switch (id) {
            case "item_rcm_account":
                startActivity(AccountDetectionActivity.class);
                break;
            case "item_rcm_pay":
                startActivity(PayEnvironmentActivity.class);
                break;
            case "item_rcm_wifi":
                startActivity(WiFiSecurityScanActivity.class);
                break;
            // Ids other than these three open no page.
            default:
                break;
        }
    }

    @Override
    public void showFunctionItem(SecurityCenterFunctionGridView.FunctionItem item) {
        // The empty state and the recommend bar are never visible together.
        mEmptyView.setVisibility(View.GONE);
        mRecommendBar.setVisibility(View.VISIBLE);
        mRecommendBar.bindModel(item);
    }

    @Override
    public void showBubble(BubbleCollected bubble) {
        // Nothing opens when the answer has no reward data or the fragment is detached.
        if (bubble.data == null || getActivity() == null) {
            return;
        }
        GoldCoinSuccessActivity.Companion.start(getActivity(), new GoldCoinDoubleModel(bubble.data.goldCount,
                bubble.data.multiple, GoldCoinSuccessActivity.homePageSource, null));
    }

    /** Opens the camera scan page (after its reward video, when that is switched on). */
    @Override
    public void openPage() {
        startActivity(CameraScanActivity.class);
    }

    @Override
    public AdFeedView getFeedAdView1() {
        return mAdOne;
    }

    @Override
    public AdFeedView getFeedAdView2() {
        return mAdTwo;
    }

    @Override
    public AdFeedView getFeedAdView3() {
        return mAdThree;
    }

    @Override
    public void showEmptyState() {
        mRecommendBar.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void netError() {
    }
}
