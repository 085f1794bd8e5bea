package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.PhoneCoolingActivity;
import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.ui.main.model.PhoneCoolingModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Phone cooling: the battery temperature and the running apps that warm the phone; cooling stops
 * them, the speed-up white list kept.
 */
public class PhoneCoolingPresenter extends RxPresenter<PhoneCoolingActivity, PhoneCoolingModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    public PhoneCoolingPresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    public float getTemperature() {
        // Reads mModel, which is set only after construction, so this can't be called from the
        // constructor.
        return mModel.getBatteryTemperature(mActivity);
    }

    /**
     * The same list as speed-up, so the speed-up white list and system apps are left out here too.
     */
    public ArrayList<FirstJunkInfo> getHotApps() {
        return PhoneAccessPresenter.getRunningApps(mActivity);
    }

    public void cool(ArrayList<FirstJunkInfo> apps) {
        // The amount of memory freed is dropped.
        PhoneAccessPresenter.speedUp(mActivity, apps);
    }
}
