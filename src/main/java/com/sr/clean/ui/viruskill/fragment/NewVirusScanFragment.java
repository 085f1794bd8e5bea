package com.sr.clean.ui.viruskill.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.widget.LeiDaView;
import com.sr.clean.R;
import com.sr.clean.base.SimpleFragment;
import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.ui.viruskill.adapter.VirusScanIconItemAdapter;
import com.sr.clean.ui.viruskill.adapter.VirusScanTextItemAdapter;
import com.sr.clean.ui.viruskill.contract.VirusScanContract;
import com.sr.clean.ui.viruskill.model.ScanTextItemModel;
import com.sr.clean.ui.viruskill.model.VirusScanModel;
import com.sr.clean.ui.viruskill.presenter.VirusScanPresenter;
import com.sr.clean.utils.update.PreferenceUtil;
import com.sr.common.utils.ToastUtils;

import java.util.ArrayList;

/**
 * Virus scan page: the radar and progress while the installed apps are scanned one by one, their
 * icons and scan lines, then how many of them are a risk.
 */
public class NewVirusScanFragment extends SimpleFragment implements VirusScanContract.VirusResultView {

    ViewGroup rootView;
    LeiDaView lottie;
    TextView txtPro;
    TextView tvScanTitle;
    RecyclerView recycleViewText;
    RecyclerView recycleViewIcon;
    TextView tvPrivacy;
    ImageView imgPrivacy;
    ImageView imgVirusScan;
    ImageView imgNetwork;
    TextView tvTitle;
    LinearLayout toolBar;

    private final VirusScanTextItemAdapter mTextAdapter = new VirusScanTextItemAdapter();
    private final VirusScanIconItemAdapter mIconAdapter = new VirusScanIconItemAdapter();
    private VirusScanPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_virus_scan;
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.virus_scan_title);
        toolBar.setOnClickListener(v -> mActivity.onBackPressed());
        recycleViewText.setLayoutManager(new LinearLayoutManager(mActivity));
        recycleViewText.setAdapter(mTextAdapter);
        // The app icons run in one horizontal row, in the order the presenter passes them.
        recycleViewIcon.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        recycleViewIcon.setAdapter(mIconAdapter);
        // The scan starts as soon as the views are bound; onDestroyView stops it through this
        // presenter.
        mPresenter = new VirusScanPresenter(this, new VirusScanModel());
        mPresenter.onScanStarted();
    }

    @Override
    public void showLoading() {
        tvScanTitle.setText(R.string.virus_scan_loading);
        lottie.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        lottie.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showJunkList(ArrayList<FirstJunkInfo> junkList) {
        mIconAdapter.setItems(junkList);
    }

    @Override
    public void addScanItem(ScanTextItemModel item) {
        mTextAdapter.addItem(item);
        // Called right after addItem, so the count is at least 1 and this scrolls to the newest
        // scan line.
        recycleViewText.scrollToPosition(mTextAdapter.getItemCount() - 1);
    }

    @Override
    public void removeScanItem(ScanTextItemModel item) {
        // Scan lines stay on this page; nothing takes one back.
    }

    @Override
    public void showProgress(int progress) {
        // The presenter sends whole percents from 1 to 100, the last app always giving 100.
        txtPro.setText(progress + "%");
    }

    @Override
    public void showScanResult(ArrayList<ScanTextItemModel> items, ArrayList<ScanTextItemModel> noRiskItems) {
        // The last line is still marked as scanning until its result is shown.
        mTextAdapter.updateState();
        // Risks first, then all scanned apps: 2 risky apps out of 10 give the arguments 2 and 10.
        tvScanTitle.setText(getString(R.string.virus_scan_result, items.size(), items.size() + noRiskItems.size()));
    }

    @Override
    public void showComplete() {
        // Only reached when every app has been scanned; an error or an empty app list never saves
        // the time.
        PreferenceUtil.saveVirusKillTime();
        imgPrivacy.setImageResource(R.drawable.icon_virus_ok);
        imgVirusScan.setImageResource(R.drawable.icon_virus_ok);
        imgNetwork.setImageResource(R.drawable.icon_virus_ok);
    }

    @Override
    public void showEmpty() {
        tvScanTitle.setText(R.string.virus_scan_empty);
        // The presenter calls this instead of showLoading, so the radar is hidden without any scan
        // having run.
        hideLoading();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void a(String message) {
        showMessage(message);
    }

    @Override
    public void a(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // Null when initView never ran; disposing the scan first keeps later ticks off views being
        // destroyed.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroyView();
    }
}
