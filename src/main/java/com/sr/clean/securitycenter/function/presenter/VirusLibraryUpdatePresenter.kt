/*
 * Presenter for VirusLibraryUpdateActivity backed by MainModel, with all behaviour inherited from
 * RxPresenter; the @Inject constructor takes an RxAppCompatActivity from the injector.
 */
package com.sr.clean.securitycenter.function.presenter

import com.sr.clean.base.RxPresenter
import com.sr.clean.securitycenter.function.VirusLibraryUpdateActivity
import com.sr.clean.ui.main.model.MainModel
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import javax.inject.Inject

class VirusLibraryUpdatePresenter @Inject
constructor(mActivity: RxAppCompatActivity) : RxPresenter<VirusLibraryUpdateActivity, MainModel>() {

}
