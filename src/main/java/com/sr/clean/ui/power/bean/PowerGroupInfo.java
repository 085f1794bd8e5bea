/*
 * Data holder for a power list group: title, description and type, with PowerChildInfo as the
 * child item type.
 */
package com.sr.clean.ui.power.bean;

import com.sr.common.widget.xrecyclerview.MultiItemInfo;

public class PowerGroupInfo extends MultiItemInfo<PowerChildInfo> {

    //标题
    public String title;
    //描述
    public String desc;
    public int type;
}
