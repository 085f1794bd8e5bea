package com.sr.clean.ui.main.bean;

import com.sr.clean.base.BaseEntity;

/**
 * The server's answer to a sign-out.
 */
public class ExitLoginBean extends BaseEntity {
}
