package com.sr.clean.ui.login.bean;

import com.sr.clean.base.BaseEntity;

/**
 * The phone number the server got for a carrier token.
 */
public class RequestPhoneBean extends BaseEntity {

    public DataBean data;

    public static class DataBean {
        /**
         * The number the carrier token stood for.
         */
        public String phone;
    }
}
