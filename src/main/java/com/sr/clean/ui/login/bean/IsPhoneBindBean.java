package com.sr.clean.ui.login.bean;

import com.sr.clean.base.BaseEntity;

/**
 * Whether a phone number is bound to an account already.
 */
public class IsPhoneBindBean extends BaseEntity {

    /**
     * True when the number already belongs to an account.
     */
    public boolean data;
}
