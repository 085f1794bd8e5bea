package com.sr.clean.ui.main.bean;

import com.sr.clean.base.BaseEntity;

/**
 * The server's answer to the token check: whether the signed-in session is still valid.
 */
public class CheckUserTokenBean extends BaseEntity {

    private boolean data;

    /**
     * A primitive, so it reads false both for an invalid token and when nothing was set.
     */
    public boolean getData() {
        return data;
    }
}
