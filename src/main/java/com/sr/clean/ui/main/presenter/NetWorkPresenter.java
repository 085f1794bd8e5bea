package com.sr.clean.ui.main.presenter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.NetWorkActivity;
import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.sr.clean.utils.update.PreferenceUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Network speed-up: the active connection and the running apps sharing it; speeding up stops
 * them (the speed-up white list kept) and records the time.
 */
public class NetWorkPresenter extends RxPresenter<NetWorkActivity, MainModel>{
    private final RxAppCompatActivity mActivity;
    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor.
     */
    @Inject
    NoClearSPHelper mSPHelper;

    @Inject
    public NetWorkPresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    /** The active connection's type name (WIFI, MOBILE...), or null when offline. */
    public String getNetworkName() {
        ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? null : info.getTypeName();
    }

    public ArrayList<FirstJunkInfo> getRunningApps() {
        return PhoneAccessPresenter.getRunningApps(mActivity);
    }

    public void speedUp(ArrayList<FirstJunkInfo> apps) {
        PhoneAccessPresenter.speedUp(mActivity, apps);
        PreferenceUtil.saveSpeedNetWorkTime();
    }
}
