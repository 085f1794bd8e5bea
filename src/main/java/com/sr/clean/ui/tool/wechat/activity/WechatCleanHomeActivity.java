package com.sr.clean.ui.tool.wechat.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.tool.wechat.presenter.WechatCleanPresenter;
import com.sr.clean.ui.tool.wechat.utils.WechatFileScanner;
import com.sr.clean.utils.FileSizeUtils;

/**
 * WeChat clean home: junk size, junk choices and the video, picture, file and voice categories.
 */
public class WechatCleanHomeActivity extends BaseActivity<WechatCleanPresenter> {

    /**
     * The layout behind these views is activity_wechat_clean_home, and ButterKnife binds them once
     * that layout is set.
     */
    @BindView(R.id.tv_gabsize)
    TextView tvGabsize;
    @BindView(R.id.tv_gb)
    TextView tvGb;
    @BindView(R.id.rel_gasize)
    RelativeLayout relGasize;
    @BindView(R.id.rel_selects)
    RelativeLayout relSelects;
    @BindView(R.id.tv_ql)
    TextView tv_ql;
    @BindView(R.id.tv1_top)
    TextView tv1Top;
    @BindView(R.id.tv_video_size)
    TextView tvVideoSize;
    @BindView(R.id.tv_pic_size)
    TextView tvPicSize;
    @BindView(R.id.tv_file_size)
    TextView tvFileSize;
    @BindView(R.id.tv_aud_size)
    TextView tvAudSize;
    @BindView(R.id.tv_wxprogram)
    TextView tvWxprogram;
    @BindView(R.id.tv_wxgabage_size)
    TextView tvWxgabageSize;
    @BindView(R.id.tv1_file)
    TextView tv1File;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_select1)
    TextView tvSelect1;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_select_size)
    TextView tvSelectSize;
    @BindView(R.id.iv_dun)
    ImageView iv_dun;
    @BindView(R.id.iv_gabcache)
    ImageView ivGabcache;
    @BindView(R.id.iv_wxxcx)
    ImageView ivWxxcx;
    @BindView(R.id.iv_scan_frame)
    ImageView ivScanFrame;
    @BindView(R.id.iv_chatfile)
    ImageView ivChatfile;
    @BindView(R.id.iv_hua3)
    ImageView ivHua3;
    @BindView(R.id.iv_hua2)
    ImageView ivHua2;
    @BindView(R.id.iv_hua1)
    ImageView ivHua1;
    @BindView(R.id.cons_gabcache)
    ConstraintLayout consGabcache;
    @BindView(R.id.cons_wxxcx)
    ConstraintLayout consWxxcx;
    @BindView(R.id.cons_allfiles)
    ConstraintLayout consAllfiles;
    @BindView(R.id.line_sming)
    LinearLayout lineSming;
    @BindView(R.id.line_smed)
    LinearLayout lineSmed;

    /**
     * Started in initView and cancelled in onScanFinished, so it has to be set before any scan can
     * report back.
     */
    private ObjectAnimator scanAnimator;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_clean_home;
    }

    @Override
    protected void initView() {
        // Junk and caches are chosen for cleaning by default; mini-program data is not.
        ivGabcache.setSelected(true);
        // Each icon is drawn from its selected state. ivWxxcx was never selected, so it shows the
        // unselect icon.
        showChoice(ivGabcache);
        showChoice(ivWxxcx);
        // The scan path has to be set before startScan, which is called below.
        mPresenter.scanPath = Environment.getExternalStorageDirectory().getPath() + "/tencent/MicroMsg";
        // Assigned before startScan so that onScanFinished, which cancels it, finds it already
        // set.
        scanAnimator = mPresenter.startTranslationAnimation(ivScanFrame);
        mPresenter.startScan();
    }

    /**
     * Back closes the screen; voice, file, video and picture open their lists; the two icons choose what delete
     * cleans.
     */
    @OnClick({R.id.tv1_top, R.id.tv1_file, R.id.tv_delete, R.id.tv_select1, R.id.tv_select,
            R.id.iv_gabcache, R.id.iv_wxxcx, R.id.iv_chatfile, R.id.cons_aud, R.id.tv1_wxxcx,
            R.id.iv_back, R.id.cons_file, R.id.cons_wxsp, R.id.cons_pic})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cons_aud:
                startActivity(WechatCleanAudActivity.class);
                break;
            case R.id.cons_file:
                startActivity(WechatCleanFileActivity.class);
                break;
            case R.id.cons_wxsp:
            case R.id.cons_pic:
                // Video and picture share one screen, and the extra is true only for the video
                // tile.
                startActivity(new Intent(this, WechatCleanMediaActivity.class)
                        .putExtra(WechatCleanMediaActivity.EXTRA_VIDEO, view.getId() == R.id.cons_wxsp));
                break;
            case R.id.iv_gabcache:
            case R.id.iv_wxxcx:
                // Toggles the choice and redraws its icon, so the icon always matches what delete
                // will use.
                view.setSelected(!view.isSelected());
                showChoice((ImageView) view);
                break;
            case R.id.tv_delete:
                // Delete passes the two current choices, and the presenter decides what they
                // clean.
                mPresenter.selectFilesToClean(ivGabcache.isSelected(), ivWxxcx.isSelected());
                break;
            default:
                break;
        }
    }

    private void showChoice(ImageView view) {
        view.setImageResource(view.isSelected() ? R.drawable.icon_select : R.drawable.icon_unselect);
    }

    /**
     * Shows the sizes the scan found and swaps the scanning panel for the result panel.
     */
    public void onScanFinished() {
        scanAnimator.cancel();
        tvGabsize.setText(FileSizeUtils.formatFileSize(mPresenter.totalSize));
        // The junk row adds junk, cache and temp together, while the mini-program row shows the
        // other result on its own.
        tvWxgabageSize.setText(FileSizeUtils.formatFileSize(WechatFileScanner.junkResult.getTotalSize()
                + WechatFileScanner.cacheResult.getTotalSize() + WechatFileScanner.tempResult.getTotalSize()));
        tvWxprogram.setText(FileSizeUtils.formatFileSize(WechatFileScanner.otherResult.getTotalSize()));
        // The voice size is whatever removeAmrFiles returns, so that call runs every time a scan
        // finishes.
        tvAudSize.setText(FileSizeUtils.formatFileSize(mPresenter.removeAmrFiles()));
        tvVideoSize.setText(FileSizeUtils.formatFileSize(mPresenter.videoSize));
        tvPicSize.setText(FileSizeUtils.formatFileSize(mPresenter.picSize));
        tvFileSize.setText(FileSizeUtils.formatFileSize(mPresenter.fileSize));
        // Hides the scanning panel and shows the result panel, once every size above is set.
        lineSming.setVisibility(View.GONE);
        lineSmed.setVisibility(View.VISIBLE);
    }

    /**
     * freeSize must not be null, because it is unboxed for the comparison below.
     */
    public void onCleanFinished(Long freeSize) {
        Toast.makeText(this, "已清理" + FileSizeUtils.formatFileSize(freeSize), Toast.LENGTH_SHORT).show();
        // A clean that freed space shows the size; one that found nothing shows the cleaned page.
        Class<?> page = freeSize > 0 ? WechatCleanResultActivity.class : WechatCleanedResultActivity.class;
        // The cast makes "clean_size" a primitive long, which is the type the result page reads
        // back.
        startActivity(new Intent(this, page).putExtra("title", "微信专清").putExtra("clean_size", (long) freeSize));
    }

    @Override
    public void netError() {
    }
}
