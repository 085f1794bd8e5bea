package com.sr.clean.ui.main.bean;

import com.sr.clean.base.BaseEntity;

/**
 * The signed-in user's mine page, as the server sends it.
 */
public class MinePageInfoBean extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
