/*
 * Issues network requests for the mine page through the injected UserApiService: app version, page
 * info, bubble configuration and bubble collection. The first two requests apply RxUtil's
 * scheduler helper, bound to the lifecycle provider given at construction. The two bubble requests
 * use whatever transformer the caller supplies. Results go only to the subscriber passed in, and
 * userApiService is filled by field injection after construction, so none of these methods can run
 * before injection.
 */
package com.sr.clean.ui.newclean.members;

import com.sr.clean.api.UserApiService;
import com.sr.clean.ui.main.bean.AppVersion;
import com.sr.clean.ui.main.bean.BubbleCollected;
import com.sr.clean.ui.main.bean.BubbleConfig;
import com.sr.clean.ui.main.bean.MinePageInfoBean;
import com.sr.clean.utils.net.Common3Subscriber;
import com.sr.clean.utils.net.Common4Subscriber;
import com.sr.clean.utils.net.CommonSubscriber;
import com.sr.clean.utils.net.RxUtil;

import javax.inject.Inject;

import io.reactivex.FlowableTransformer;

public class MinePresenter extends CleanPresenter {
    /**
     * This field is separate from the apiService inherited from CleanPresenter; the factory and
     * the injector set both from the same provider.
     */
    @Inject
    UserApiService userApiService;

    /**
     * RxLifecycle 的提供者
     */
    private final com.trello.rxlifecycle2.components.support.c lifecycleProvider;

    @Inject
    public MinePresenter(com.trello.rxlifecycle2.components.support.c service){
        super();
        this.lifecycleProvider = service;
    }

    /**
     * 获取 版本更新
     */
    public void fetchAppVersion(Common4Subscriber<AppVersion> subscriber){
        // The value returned by subscribeWith is dropped, so the caller's subscriber alone handles
        // results and disposal.
        userApiService.queryAppVersion()
                .compose(RxUtil.rxSchedulerHelper(lifecycleProvider))
                .subscribeWith(subscriber);
    }

    /**
     * 获取 我的 页面数据
     */
    public void fetchMinePageInfo(CommonSubscriber<MinePageInfoBean> subscriber){
        userApiService.getMinePageInfo()
                .compose(RxUtil.rxSchedulerHelper(lifecycleProvider))
                .subscribeWith(subscriber);
    }

    /**
     * 获取 气泡配置
     */
    public void subscribe(Common3Subscriber<BubbleConfig> subscriber, FlowableTransformer<BubbleConfig, BubbleConfig> transformer) {
        // Threading and lifecycle binding depend entirely on the transformer passed in;
        // rxSchedulerHelper is not applied here.
        userApiService.getBubbleConfig()
                .compose(transformer)
                .subscribeWith(subscriber);
    }

    /**
     * 领取 某位置的气泡金币
     */
    public void subscribe(Common3Subscriber<BubbleCollected> subscriber, FlowableTransformer<BubbleCollected, BubbleCollected> transformer, int locationNum) {
        // locationNum is passed to collectBubble without any range check, and the caller's
        // transformer again controls scheduling.
        userApiService.collectBubble(locationNum)
                .compose(transformer)
                .subscribeWith(subscriber);
    }
}
