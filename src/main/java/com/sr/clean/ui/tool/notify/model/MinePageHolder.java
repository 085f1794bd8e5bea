/*
 * Mutable holder exposing one public DataBean field of MinePageInfoBean.
 */
package com.sr.clean.ui.tool.notify.model;

import com.sr.clean.ui.main.bean.MinePageInfoBean;

public class MinePageHolder {
    public MinePageInfoBean.DataBean data;
}
