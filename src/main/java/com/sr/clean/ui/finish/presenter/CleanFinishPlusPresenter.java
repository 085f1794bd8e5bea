package com.sr.clean.ui.finish.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.securitycenter.function.PayEnvironmentActivity;
import com.sr.clean.securitycenter.function.WiFiSecurityScanActivity;
import com.sr.clean.ui.accountdetection.AccountDetectionActivity;
import com.sr.clean.ui.automaticvirus.AutomaticVirusActivity;
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity;
import com.sr.clean.ui.finish.recommend.FinishCard;
import com.sr.clean.ui.finish.recommend.FinishRecommender;
import com.sr.clean.ui.main.activity.PhoneAccessActivity;
import com.sr.clean.ui.main.activity.PhoneCoolingActivity;
import com.sr.clean.ui.main.activity.SoftManageActivity;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.ui.newclean.activity.NowCleanActivity;
import com.sr.clean.ui.power.activity.PhoneSuperPowerActivity;
import com.sr.clean.ui.tool.wechat.activity.WechatCleanHomeActivity;
import com.sr.clean.ui.viruskill.VirusKillActivity;
import com.sr.clean.ui.viruskilloverall.VirusKillOverallActivity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter of the clean finish page: picks the next feature due (FinishRecommender) for the
 * page's card and names the screen that card opens. Its MainModel is set by injection after
 * construction.
 */
public class CleanFinishPlusPresenter extends RxPresenter<NewCleanFinishPlusActivity, MainModel> {

    /** The screen of each card FinishRecommender builds, by the card's title. */
    private static final Map<String, Class<?>> CARD_PAGES = new HashMap<>();

    static {
        // Each key must equal a FinishRecommender card title exactly. A title with no match makes
        // getCardPage return null.
        CARD_PAGES.put("垃圾文件过多", NowCleanActivity.class);
        CARD_PAGES.put("病毒查杀", VirusKillActivity.class);
        CARD_PAGES.put("手机加速", PhoneAccessActivity.class);
        CARD_PAGES.put("超强省电", PhoneSuperPowerActivity.class);
        CARD_PAGES.put("微信清理", WechatCleanHomeActivity.class);
        CARD_PAGES.put("手机降温", PhoneCoolingActivity.class);
        CARD_PAGES.put("全盘杀毒", VirusKillOverallActivity.class);
        CARD_PAGES.put("账号检测", AccountDetectionActivity.class);
        CARD_PAGES.put("支付环境检测", PayEnvironmentActivity.class);
        CARD_PAGES.put("wifi安全检测", WiFiSecurityScanActivity.class);
        CARD_PAGES.put("软件管理", SoftManageActivity.class);
        CARD_PAGES.put("自动杀毒", AutomaticVirusActivity.class);
    }

    @Inject
    public CleanFinishPlusPresenter() {
    }

    /** Shows the first feature that is due as the page's card; none when nothing is due. */
    public void loadCards() {
        // The pick is made from the recommender's shared instance.
        FinishRecommender recommender = FinishRecommender.Companion.getInstance();
        // The cursor is reset before each pick, so earlier pages' picks do not move it.
        recommender.resetCursor();
        FinishCard card = recommender.nextRecommend();
        // Nothing shows when no card is due or the page is already detached.
        if (card != null && mView != null) {
            mView.showCard(card);
        }
    }

    /** The screen the card opens. */
    public Class<?> getCardPage(FinishCard card) {
        return CARD_PAGES.get(card.getTitle());
    }
}
