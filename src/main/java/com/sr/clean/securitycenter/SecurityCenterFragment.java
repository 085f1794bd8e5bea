package com.sr.clean.securitycenter;

import android.view.View;
import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.ad.AdFeedView;
import com.sr.clean.app.injector.component.FragmentComponent;
import com.sr.clean.base.BaseFragment;
import com.sr.clean.securitycenter.contract.SecurityCenterContract;
import com.sr.clean.securitycenter.function.CameraScanActivity;
import com.sr.clean.securitycenter.function.PayEnvironmentActivity;
import com.sr.clean.securitycenter.function.WiFiSecurityScanActivity;
import com.sr.clean.securitycenter.presenter.SecurityCenterPresenterImpl;
import com.sr.clean.securitycenter.view.SecurityCenterFunctionGridView;
import com.sr.clean.securitycenter.view.SecurityCenterRecommendBarView;
import com.sr.clean.ui.accountdetection.AccountDetectionActivity;
import com.sr.clean.ui.main.bean.BubbleCollected;

/**
 * The security center tab: the next due check as a recommendation, the camera scan entry and three
 * feed ads, driven by {@link SecurityCenterPresenterImpl}.
 */
public class SecurityCenterFragment extends BaseFragment<SecurityCenterPresenterImpl>
        implements SecurityCenterContract.SecurityCenterView {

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
        mRecommendBar = mView.findViewById(R.id.view_recommend_bar);
        mEmptyView = mView.findViewById(R.id.tv_empty_state);
        mAdOne = mView.findViewById(R.id.ad_one);
        mAdTwo = mView.findViewById(R.id.ad_two);
        mAdThree = mView.findViewById(R.id.ad_three);
        mRecommendBar.setListener(this::onRecommendClicked);
        mView.findViewById(R.id.tv_camera_scan).setOnClickListener(v -> mPresenter.onCameraScanClick());
        mPresenter.start();
        mPresenter.showNextItem();
        mPresenter.loadFeedAds();
    }

    /** Marks the recommended check as handled and opens its page. */
    private void onRecommendClicked(String id) {
        if (id == null) {
            return;
        }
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
            default:
                break;
        }
    }

    @Override
    public void showFunctionItem(SecurityCenterFunctionGridView.FunctionItem item) {
        mEmptyView.setVisibility(View.GONE);
        mRecommendBar.setVisibility(View.VISIBLE);
        mRecommendBar.bindModel(item);
    }

    @Override
    public void showBubble(BubbleCollected bubble) {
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
