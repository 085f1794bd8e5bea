package com.sr.clean.ui.tool.wechat.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sr.clean.R;
import com.sr.clean.base.SimpleActivity;
import com.sr.clean.ui.main.adapter.FragmentListPagerAdapter;
import com.sr.clean.ui.main.fragment.WXImgCameraFragment;
import com.sr.clean.ui.main.fragment.WXImgChatFragment;
import com.sr.clean.ui.main.fragment.WXImgSaveListFragment;
import com.sr.clean.ui.main.fragment.WXVideoCameraFragment;
import com.sr.clean.ui.main.fragment.WXVideoChatFragment;
import com.sr.clean.ui.main.fragment.WXVideoSaveListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat videos or pictures (extra {@link #EXTRA_VIDEO}) from the WeChat clean home: the chat,
 * camera and saved lists as three pages.
 */
public class WechatCleanMediaActivity extends SimpleActivity {

    /**
     * True opens the video pages. False, or no extra at all, opens the picture pages.
     */
    public static final String EXTRA_VIDEO = "video";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_clean_media;
    }

    @Override
    protected void initView() {
        List<Fragment> pages = new ArrayList<>();
        if (getIntent().getBooleanExtra(EXTRA_VIDEO, false)) {
            pages.add(new WXVideoChatFragment());
            pages.add(new WXVideoCameraFragment());
            pages.add(WXVideoSaveListFragment.newInstance());
        } else {
            pages.add(new WXImgChatFragment());
            pages.add(new WXImgCameraFragment());
            pages.add(new WXImgSaveListFragment());
        }
        ViewPager pager = findViewById(R.id.view_pager);
        // A limit equal to the page count keeps all three pages alive, so switching tabs never
        // rebuilds one.
        pager.setOffscreenPageLimit(pages.size());
        pager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), pages));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The tab order has to match the page order above: chat, camera, saved.
        int[] tabs = {R.id.tab_chat, R.id.tab_camera, R.id.tab_save};
        for (int i = 0; i < tabs.length; i++) {
            // A final copy of i for the lambda, so each tab keeps its own page index.
            final int page = i;
            findViewById(tabs[i]).setOnClickListener(v -> pager.setCurrentItem(page));
        }
    }
}
