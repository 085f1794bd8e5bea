/*
 * Presenter for WiFiSecurityScanActivity that inherits everything from RxPresenter with MainModel;
 * the @Inject constructor lets an injector create it from an RxAppCompatActivity.
 */
package com.sr.clean.securitycenter.function.presenter

import com.sr.clean.base.RxPresenter
import com.sr.clean.securitycenter.function.WiFiSecurityScanActivity
import com.sr.clean.ui.main.model.MainModel
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import javax.inject.Inject

class WiFiSecurityScanPresenter @Inject
constructor(mActivity: RxAppCompatActivity) : RxPresenter<WiFiSecurityScanActivity, MainModel>() {
}
