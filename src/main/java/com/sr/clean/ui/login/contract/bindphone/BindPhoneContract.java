package com.sr.clean.ui.login.contract.bindphone;

import com.jess.arms.mvp.a;
import com.sr.clean.ui.login.bean.RequestPhoneBean;

import io.reactivex.Observable;

/**
 * One-tap phone binding: the carrier's token exchanged for the phone's number.
 */
public interface BindPhoneContract extends a {

    /**
     * The token comes from the one-tap flow, and the answer carries the phone number.
     */
    Observable<RequestPhoneBean> getPhoneNumFromShanYan(String token);
}
