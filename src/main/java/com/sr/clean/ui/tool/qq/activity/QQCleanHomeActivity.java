package com.sr.clean.ui.tool.qq.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.adapter.FragmentListPagerAdapter;
import com.sr.clean.ui.main.fragment.QQImgFragment;
import com.sr.clean.ui.main.fragment.QQVideoFragment;
import com.sr.clean.ui.tool.qq.presenter.QQCleanHomePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * QQ clean home: the QQ pictures and videos as two pages, and the voice and file lists.
 */
public class QQCleanHomeActivity extends BaseActivity<QQCleanHomePresenter> {

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qq_clean_home;
    }

    @Override
    protected void initView() {
        // The order sets the indices: 0 is pictures and 1 is videos, matching the tab clicks
        // below.
        List<Fragment> pages = new ArrayList<>();
        pages.add(new QQImgFragment());
        pages.add(new QQVideoFragment());
        ViewPager pager = findViewById(R.id.view_pager);
        // The activity's fragment manager hosts the pages, so they live as long as this screen.
        pager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), pages));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tab_img).setOnClickListener(v -> pager.setCurrentItem(0));
        findViewById(R.id.tab_video).setOnClickListener(v -> pager.setCurrentItem(1));
        // Voice and files are separate screens that run their own scans, not pages of the pager.
        findViewById(R.id.cons_aud).setOnClickListener(v -> startActivity(QQCleanAudActivity.class));
        findViewById(R.id.cons_file).setOnClickListener(v -> startActivity(QQCleanFileActivity.class));
    }

    @Override
    public void netError() {
    }
}
