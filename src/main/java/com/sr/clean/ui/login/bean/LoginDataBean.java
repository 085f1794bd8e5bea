package com.sr.clean.ui.login.bean;

import com.sr.clean.base.BaseEntity;

/**
 * The server's answer to a WeChat sign-in or binding: the signed-in user with the session's token.
 */
public class LoginDataBean extends BaseEntity {

    /**
     * Null when the server sends no user in its answer.
     */
    public UserInfoBean data;
}
