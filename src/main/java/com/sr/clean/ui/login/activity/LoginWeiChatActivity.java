package com.sr.clean.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.sr.clean.R;
import com.sr.clean.ui.login.bean.UserInfoBean;
import com.sr.clean.ui.login.contract.loginweichat.LoginWeiChatView;
import com.sr.clean.ui.login.di.component.LoginWeiChatComponentImpl;
import com.sr.clean.ui.login.presenter.LoginWeiChatPresenter;
import com.sr.clean.utils.prefs.ImplPreferencesHelper;
import com.sr.clean.utils.user.UserHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * WeChat sign-in: the WeChat account the user authorises is signed in on the server, and the
 * session it answers (token, customer id, profile) is kept in the app's preferences.
 */
public class LoginWeiChatActivity extends BaseActivity<LoginWeiChatPresenter> implements LoginWeiChatView {

    @Override
    public void a(com.jess.arms.di.a.a appComponent) {
        // Builds the component with this page as the view and injects its fields.
        LoginWeiChatComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_wei_chat;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        findViewById(R.id.tv_wechat_login).setOnClickListener(view ->
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        mPresenter.loginWeiChat(data);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                        a("微信授权失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                    }
                }));
    }

    @Override
    public void loginSuccess(UserInfoBean userInfo) {
        // The whole session is written before the event goes out and the page closes, so listeners
        // refreshing on the event find it stored.
        ImplPreferencesHelper preferences = new ImplPreferencesHelper();
        preferences.setToken(userInfo.token);
        preferences.setCustomerId(userInfo.userId);
        preferences.setOpenID(userInfo.openId);
        preferences.setNickName(userInfo.nickname);
        preferences.setPhoneNum(userInfo.phone);
        preferences.setUserHeadPortraitUrl(userInfo.userAvatar);
        preferences.setWxLoginSuccess(true);
        // Marks the token as checked, so the user counts as signed in.
        UserHelper.init().setCheckUserTokenResult(true);
        // Subscribers match this exact string; it must not change on one side alone.
        EventBus.getDefault().post("loginSuccessRefreshUserInfo");
        finish();
    }

    @Override
    public void a(String message) {
        com.jess.arms.b.a.a(message);
    }

    @Override
    public void a(Intent intent) {
        // Starts whatever intent the presenter hands over.
        startActivity(intent);
    }
}
