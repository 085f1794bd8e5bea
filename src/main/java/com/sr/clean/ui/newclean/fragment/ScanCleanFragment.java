package com.sr.clean.ui.newclean.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.sr.clean.R;
import com.sr.clean.bean.JunkResultWrapper;
import com.sr.clean.bean.ScanningResultType;
import com.sr.clean.mvp.InjectPresenter;
import com.sr.clean.mvp.MvpFragment;
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity;
import com.sr.clean.ui.main.bean.CountEntity;
import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.ui.main.bean.JunkGroup;
import com.sr.clean.ui.main.widget.CleanedAnimView;
import com.sr.clean.ui.newclean.adapter.ScanResultAdapter;
import com.sr.clean.ui.newclean.contract.junklist.JunkListView;
import com.sr.clean.ui.newclean.presenter.JunkCleanPresenter;
import com.sr.clean.ui.newclean.presenter.JunkListPresenter;
import com.sr.clean.ui.newclean.presenter.JunkScanPresenter;
import com.sr.clean.utils.OnItemClickListener;
import com.sr.clean.widget.FuturaRoundTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The one-key clean: scans (size, level colour and path as they come), lists the junk found by
 * group to (un)check, cleans the checked junk while the clean animation plays, then opens the
 * finish page.
 */
public class ScanCleanFragment extends MvpFragment implements com.sr.clean.ui.newclean.contract.scan.CleanView,
        JunkListView, com.sr.clean.ui.newclean.contract.clean.CleanView, OnItemClickListener<JunkResultWrapper> {

    /** Length of the clean animation: 1 s fade-in, 0.5 s first turn, 3 s count-down. */
    private static final long CLEAN_ANIM_MILLIS = 4500;

    TextView tv_back;
    TextView iv_clean_bg01;
    TextView iv_clean_bg02;
    TextView iv_clean_bg03;
    LottieAnimationView view_lottie_bottom;
    LottieAnimationView view_lottie_top;
    FuturaRoundTextView tv_clean_count;
    FuturaRoundTextView tv_clean_unit;

    @InjectPresenter
    JunkScanPresenter scanPresenter;
    @InjectPresenter
    JunkListPresenter listPresenter;
    @InjectPresenter
    JunkCleanPresenter cleanPresenter;

    private TextView pathView;
    private TextView cleanButton;
    private CleanedAnimView cleanedAnimView;
    /**
     * Built with the fragment as its item listener; it exists before any view does, so initViews
     * can attach it directly.
     */
    private final ScanResultAdapter adapter = new ScanResultAdapter(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan_clean;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // These lookups come before super.onViewCreated, so the fields are set before anything
        // that call runs.
        ButterKnife.bind(this, view);
        pathView = view.findViewById(R.id.tv_scan_path);
        cleanButton = view.findViewById(R.id.tv_clean_btn);
        cleanedAnimView = view.findViewById(R.id.cleaned_anim);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews() {
        RecyclerView recyclerView = getView().findViewById(R.id.recycler_junk);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        tv_back.setOnClickListener(v -> getActivity().finish());
        // The list presenter decides what a tap leads to: a "none checked" toast, or
        // enterCleanPage.
        cleanButton.setOnClickListener(v -> listPresenter.showJunkList());
        // This listener and the delayed finish in showCleanFinished can both close the activity;
        // the delayed one checks isFinishing first.
        cleanedAnimView.setListener(() -> getActivity().finish());
        cleanedAnimView.setOnColorChangeListener(color -> iv_clean_bg01.setBackgroundColor(color));
        // start() comes before scan(); keep that order.
        scanPresenter.start();
        scanPresenter.scan();
    }

    // scan

    @Override
    public void setScanningJunkTotal(String totalSize, String unit) {
        tv_clean_count.setText(totalSize);
        tv_clean_unit.setText(unit);
    }

    @Override
    public void setColorChange(int fromColor, int toColor) {
        // Fades the background from the old to the new level colour over 500 ms, blending each
        // ARGB channel.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        animator.setDuration(500);
        animator.addUpdateListener(a -> iv_clean_bg01.setBackgroundColor((int) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    public void setScanningFilePath(String path) {
        pathView.setText(path);
    }

    @Override
    public void setJunkGroupList(ArrayList<JunkGroup> groups) {
        List<JunkResultWrapper> rows = new ArrayList<>();
        for (JunkGroup group : groups) {
            // A group gets one row for every ScanningResultType whose type code equals
            // group.mType: none if no type matches.
            for (ScanningResultType type : ScanningResultType.values()) {
                if (type.getType() == group.mType) {
                    rows.add(new JunkResultWrapper(1, type, group));
                }
            }
        }
        adapter.setItems(rows);
    }

    @Override
    public void setJunkResultMap(LinkedHashMap<ScanningResultType, JunkGroup> results) {
        listPresenter.setJunkData(results);
    }

    @Override
    public void onScanFinished(long costTime) {
        pathView.setVisibility(View.GONE);
        // The clean button works only after the scan has finished; enterCleanPage disables it
        // again so a second tap cannot start another clean.
        cleanButton.setEnabled(true);
    }

    // junk list

    @Override
    public void onItemClick(View view, JunkResultWrapper item, int position) {
        int id = view.getId();
        // Header row toggles expansion, the group check the whole group, the child check one item;
        // the careful and uncareful checks toggle sub-list 0 and 1.
        if (id == R.id.rl_type_root) {
            listPresenter.toggleExpand(item);
        } else if (id == R.id.iv_check_junk_state) {
            listPresenter.toggleGroupChecked(item);
        } else if (id == R.id.iv_check_state) {
            listPresenter.toggleChildChecked(item);
        } else if (id == R.id.iv_check_careful_state) {
            listPresenter.toggleSubChecked(item, 0);
        } else if (id == R.id.iv_check_uncareful_state) {
            listPresenter.toggleSubChecked(item, 1);
        }
    }

    @Override
    public void showTotalJunkSize(String totalSize, String unit, long number) {
        // Reuses the scan total display; the number of items is not shown.
        setScanningJunkTotal(totalSize, unit);
    }

    @Override
    public void showNoJunkChecked() {
        Toast.makeText(getContext(), R.string.junk_none_checked, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void enterCleanPage(LinkedHashMap<ScanningResultType, JunkGroup> groups,
                               LinkedHashMap<ScanningResultType, ArrayList<FirstJunkInfo>> children) {
        cleanButton.setEnabled(false);
        cleanedAnimView.setVisibility(View.VISIBLE);
        cleanedAnimView.setTitle(getString(R.string.junk_one_key_clean));
        // Only the children map goes to the clean presenter; the group map is not used here.
        cleanPresenter.handleScanResults(children);
    }

    @Override
    public void updateJunkList(List<JunkResultWrapper> list) {
        // Replaces all rows, as setJunkList does.
        adapter.setItems(list);
    }

    @Override
    public void setJunkList(List<JunkResultWrapper> list) {
        adapter.setItems(list);
    }

    @Override
    public void showCheckedSize(String checkedSize) {
        cleanButton.setText(getString(R.string.junk_clean_checked, checkedSize));
    }

    // clean

    @Override
    public void showCleanedSize(String totalSize, String unit) {
        cleanedAnimView.bindCount(new CountEntity(totalSize, unit, 0), 0);
        cleanedAnimView.animateTopLayout(true);
    }

    @Override
    public void updateCleanedSize(float size, String unit) {
        // Rounds half up to a whole number: 12.5 shows as 13, 12.4 as 12.
        tv_clean_count.setText(String.valueOf(Math.round(size)));
        tv_clean_unit.setText(unit);
    }

    @Override
    public void showNoJunk() {
        Toast.makeText(getContext(), R.string.junk_none, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCleanFinished() {
        // Waits CLEAN_ANIM_MILLIS (4.5 s) so the finish page opens after the animation; by then
        // the activity may be gone or finishing, hence the check.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (getActivity() != null && !getActivity().isFinishing()) {
                NewCleanFinishPlusActivity.start(getActivity(), getString(R.string.junk_one_key_clean), true);
                getActivity().finish();
            }
        }, CLEAN_ANIM_MILLIS);
    }

    @Override
    public void showRunningProcesses(ArrayList<FirstJunkInfo> processes) {
    }
}
