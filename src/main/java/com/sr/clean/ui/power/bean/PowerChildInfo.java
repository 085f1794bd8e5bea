/*
 * Data holder for one app entry in the power list: package name and app name.
 */
package com.sr.clean.ui.power.bean;

import com.sr.common.widget.xrecyclerview.MultiItemInfo;

public class PowerChildInfo extends MultiItemInfo<PowerChildInfo> {

    //app包名
    public String packageName;
    //app名称
    public String appName;

}
