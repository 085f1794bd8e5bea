/*
 * Sends three account requests through the shared Retrofit service, each run on the io scheduler
 * and delivered on the main thread to a CommonSubscriber whose getData casts the entity to the
 * bean it expects. loadMinePageInfo hands page data to the UI as a MinePageHolder EventBus event.
 * checkUserToken stores the server's verdict and calls exitLogin2 when the token is rejected.
 * exitLogin2 revokes WeChat auth, clears the stored user and posts "exitRefreshUserInfo". Each
 * method returns without a request when the login guards fail.
 */
package com.sr.clean.ui.newclean.usersession;

import android.app.Activity;
import android.text.TextUtils;

import com.jess.arms.b.f;
import com.sr.clean.api.UserApiService;
import com.sr.clean.app.injector.module.ApiModule;
import com.sr.clean.base.BaseEntity;
import com.sr.clean.ui.main.bean.CheckUserTokenBean;
import com.sr.clean.ui.main.bean.ExitLoginBean;
import com.sr.clean.ui.main.bean.MinePageInfoBean;
import com.sr.clean.ui.newclean.callback.MessageCallback;
import com.sr.clean.ui.tool.notify.model.MinePageHolder;
import com.sr.clean.utils.net.CommonSubscriber;
import com.sr.clean.utils.user.UserHelper;
import com.sr.common.share.ShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 用户类操作
 */
public class UserActions {

    /**
     * 登录用户信息页
     */
    public static void loadMinePageInfo() {
        // When logged out no request is made and no MinePageHolder is posted, so listeners keep
        // whatever they last showed.
        if (!UserHelper.init().isLogin()) return;
        ApiModule.getRetrofit().create(UserApiService.class).getMinePageInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber() {
                    @Override
                    public void getData(BaseEntity entity) {
                        // The cast relies on getMinePageInfo producing a MinePageInfoBean; any
                        // other entity type would throw here.
                        handleResult((MinePageInfoBean) entity);
                    }

                    public void handleResult(MinePageInfoBean bean) {
                        // A response with a null data part posts nothing, the same visible outcome
                        // as a failed request.
                        if (bean!=null&&bean.getData()!=null){
                            MinePageHolder holder = new MinePageHolder();
                            holder.data = bean.getData();
                            org.greenrobot.eventbus.EventBus.getDefault().post(holder);
                        }
                    }

                    // Non-success codes and network errors are dropped without notice, so the page
                    // simply is not refreshed.
                    @Override
                    public void showExtraOp(String code) {

                    }

                    @Override
                    public void netConnectError() {
                    }
                });
    }

    /**
     * 校验用户token，校验失败时退出登录
     */
    public static void checkUserToken(Activity activity) {
        // Both token and customer id are required. If either is empty there is nothing to validate
        // and the stored verdict is left unchanged.
        if(TextUtils.isEmpty(UserHelper.init().getToken()))return;
        if(TextUtils.isEmpty(UserHelper.init().getCustomerId()))return;

        ApiModule.getRetrofit().create(UserApiService.class).checkUserTokenApi()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber() {
                    @Override
                    public void getData(BaseEntity entity) {
                        handleResult((CheckUserTokenBean) entity);
                    }

                    public void handleResult(CheckUserTokenBean bean) {
                        if (bean != null) {
                            boolean status = bean.getData();
                            // The verdict is saved before any logout starts, so it is recorded
                            // even when the logout request later fails.
                            UserHelper.init().setCheckUserTokenResult(status);
                            f.a("===用户/token校验===" + status);
                            if (!status) {
                                // No callback is given, so a forced logout reports only through
                                // the EventBus event; activity is passed on so WeChat auth can
                                // still be revoked.
                                exitLogin2(activity, null);
                            }
                        }
                    }

                    @Override
                    public void showExtraOp(String code) {
                    }

                    @Override
                    public void netConnectError() {

                    }
                });
    }

    /**
     * 通知服务端退出登录，成功后清空本地用户信息
     */
    public static void exitLogin2(Activity activity,MessageCallback callback){
        // These guards repeat checkUserToken's. Called after the user is already cleared, the
        // method returns at once and the callback gets neither onMessage nor onClose.
        if(TextUtils.isEmpty(UserHelper.init().getToken()))return;
        if(TextUtils.isEmpty(UserHelper.init().getCustomerId()))return;
        ApiModule.getRetrofit().create(UserApiService.class).exitLogin()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber() {
                    @Override
                    public void getData(BaseEntity entity) {
                        handleResult((ExitLoginBean) entity);
                    }

                    public void handleResult(ExitLoginBean bean){
                        if (bean!=null){
                            // 客户端退出登录
                            if (activity!=null){
                                // WeChat authorization is revoked only when an activity is
                                // supplied; the local clear below runs either way.
                                ShareManager.getInstance().revokeAuth(activity, SHARE_MEDIA.WEIXIN);
                            }
                            // 清空本地数据
                            UserHelper.init().clearCurrentUserInfo();
                            // Subscribers pick this event out by its exact string, so both sides
                            // must use identical text.
                            org.greenrobot.eventbus.EventBus.getDefault().post("exitRefreshUserInfo");
                            if(callback!=null){
                                // An empty-message onMessage means logout succeeded, and onClose
                                // below covers both failure paths.
                                callback.onMessage("");
                            }
                        }
                    }

                    @Override
                    public void showExtraOp(String code) {
                        // A server-side failure code closes the caller's UI without clearing the
                        // local user.
                        if(callback!=null){
                            callback.onClose();
                        }
                    }

                    @Override
                    public void netConnectError() {
                        // Network failures take the same path as a failure code, so the caller
                        // cannot tell the two apart.
                        if(callback!=null){
                            callback.onClose();
                        }
                    }
                });
    }

}
