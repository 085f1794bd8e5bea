package com.sr.clean.ui.login.contract.bindphonemanual;

import com.jess.arms.mvp.a;
import com.sr.clean.base.BaseEntity;
import com.sr.clean.ui.login.bean.BindPhoneBean;
import com.sr.clean.ui.login.bean.IsPhoneBindBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Binding a typed-in phone number: whether it is bound already, the SMS code, and the binding.
 */
public interface BindPhoneManualContract extends a {

    /**
     * Takes the number as it was typed in. The answer tells whether that number is bound already.
     */
    Observable<IsPhoneBindBean> checkPhoneBinded(String phone);

    Observable<BindPhoneBean> bindPhone(RequestBody requestBody);

    /**
     * The caller builds the body, as it does for bindPhone.
     */
    Observable<BaseEntity> sendSms(RequestBody body);
}
