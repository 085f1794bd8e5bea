package com.sr.clean.ui.main.activity;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.ui.main.bean.VideoInfoBean;
import com.sr.clean.ui.main.presenter.CleanMusicFilePresenter;

/**
 * Music files in the shared media list. Playback goes through the presenter.
 */
public class CleanMusicManageActivity extends MediaFileManageActivity<CleanMusicFilePresenter> {

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_music_manage;
    }

    @Override
    void play(VideoInfoBean bean) {
        mPresenter.playMusic(bean.path);
    }

    @Override
    void scan() {
        mPresenter.scanMusic();
    }
}
