package com.sr.clean.ui.login.bean;

import com.sr.clean.base.BaseEntity;

/**
 * The server's answer to a phone binding: the user with the bound number and a new token.
 */
public class BindPhoneBean extends BaseEntity {

    /**
     * Null when the server sends no user in its answer.
     */
    public UserInfoBean data;
}
