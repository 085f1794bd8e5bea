/*
 * Declares the fragment-level injector. It draws app-wide objects such as the API service from
 * AppComponent and the `c` binding from FragmentModule, and it offers one inject method per
 * fragment type so that each fragment can receive its presenter.
 */
package com.sr.clean.app.injector.component;

import com.sr.clean.app.injector.PerFragment;
import com.sr.clean.app.injector.module.FragmentModule;
import com.sr.clean.securitycenter.SecurityCenterFragment;
import com.sr.clean.ui.main.fragment.QQImgFragment;
import com.sr.clean.ui.main.fragment.QQVideoFragment;
import com.sr.clean.ui.main.fragment.WXImgCameraFragment;
import com.sr.clean.ui.main.fragment.WXImgChatFragment;
import com.sr.clean.ui.main.fragment.WXImgSaveListFragment;
import com.sr.clean.ui.main.fragment.WXVideoCameraFragment;
import com.sr.clean.ui.main.fragment.WXVideoChatFragment;
import com.sr.clean.ui.main.fragment.WXVideoSaveListFragment;
import com.sr.clean.ui.newclean.fragment.MineFragment;
import com.sr.clean.ui.newclean.fragment.NewPlusCleanMainFragment;
import com.sr.clean.ui.newclean.fragment.ScanFragment;
import com.sr.clean.ui.tool.wechat.fragment.WXFileFragment;
import com.trello.rxlifecycle2.components.support.c;

import dagger.Component;

/**
 * The module's `c` binding is cached once per component instance rather than rebuilt on each
 * request.
 */
@PerFragment
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Exposes the component's single cached `c`.
     */
    c getFragment();

    /**
     * The overload is chosen at compile time from the argument's static type, so a fragment must
     * be passed as its own class to reach the matching inject method.
     */
    void inject(NewPlusCleanMainFragment fragment);

    void inject(WXImgSaveListFragment fragment);

    void inject(WXImgCameraFragment fragment);

    void inject(WXImgChatFragment fragment);

    void inject(WXVideoSaveListFragment fragment);

    void inject(WXVideoChatFragment fragment);

    void inject(WXVideoCameraFragment fragment);

    void inject(WXFileFragment fragment);

    void inject(QQImgFragment fragment);

    void inject(QQVideoFragment fragment);

    void inject(ScanFragment fragment);

    void inject(MineFragment fragment);

    void inject(SecurityCenterFragment fragment);
}
