package com.sr.clean.ui.main.bean;

import com.sr.clean.base.BaseEntity;

import java.util.List;

/**
 * The signed-in user's mine page, as the server sends it.
 */
public class MinePageInfoBean extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String customerId;
        public String nickname;
        public String userAvatar;
        public String phone;
        public int goldCount;
        /**
         * The daily tasks of the mine page; isCollect 0 marks gold not yet taken.
         */
        public List<DaliyTaskListEntity> taskList;
    }
}
