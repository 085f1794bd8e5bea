/*
 * Holds the string keys that name click events, grouped by the prefixes mine_, page_, cleanmain_
 * and tool_.
 */
package com.sr.clean.constants

object ClickEvents {

    /**
     * Every value follows the pattern prefix_item_click, and no two values in the object are the
     * same.
     */
    const val MINE_WITHDRAW = "mine_withdraw_click" //提现
    const val MINE_WALLET = "mine_wallet_click" //钱包
    const val MINE_TASK = "mine_task_click" //任务
    const val MINE_PERMISSION = "mine_permission_click" //权限设置
    const val MINE_FEEDBACK = "mine_feedback_click"// 意见反馈
    const val MINE_ABOUT = "mine_about_click" //关于我们
    const val MINE_UPDATE = "mine_update_click" //检查更新
    const val PAGE_CLEANMAIN = "page_cleanmain_click"
    const val PAGE_MINE = "page_mine_click"
    const val PAGE_SECURITY_CENTER = "page_securitycenter_click"

    const val CLEANMAIN_ONEKEY_CLEAN = "cleanmain_onekeyclean_click" //一键清理
    const val CLEANMAIN_ONEKEY_SPEED = "cleanmain_onekeyspeed_click" //手机加速
    const val CLEANMAIN_ANTIVIRUS = "cleanmain_antivirus_click" //手机杀毒
    const val CLEANMAIN_POWER_SAVING = "cleanmain_powersaving_click" //省电优化
    const val CLEANMAIN_TOOL_WX_CLEAN = "cleanmain_tool_wxclean_click"
    const val CLEANMAIN_TOOL_PHONE_COOL = "cleanmain_tool_phonecool_click" //手机降温
    const val CLEANMAIN_TOOL_NOTICE_CLEAN = "cleanmain_tool_noticeclean_click"
    const val CLEANMAIN_TOOL_NET_SPEED = "cleanmain_tool_netspeed_click"
    const val CLEANMAIN_TOOL_DEEP_CLEAN = "cleanmain_tool_deepclean_click" //深度清理
    const val CLEANMAIN_STATE_MEMORY = "cleanmain_state_memory_click" //内存
    const val CLEANMAIN_STATE_STORAGE = "cleanmain_state_storage_click" //存储空间
    /**
     * Shares its note with CLEANMAIN_TOOL_PHONE_COOL but has its own key, so a tap on the state
     * item and a tap on the tool item stay distinct.
     */
    const val CLEANMAIN_STATE_TEMPERATURE = "cleanmain_state_temperature_click" //手机降温
    const val CLEANMAIN_STATE_ELECTRICITY = "cleanmain_state_electricity_click"
    const val CLEANMAIN_VIDEO_CLEAN = "cleanmain_videoclean_click" //视频清理
    const val CLEANMAIN_PIC_CLEAN = "cleanmain_picclean_click" //图片清理
    const val CLEANMAIN_RADIO_CLEAN = "cleanmain_radioclean_click" //音频清理

    const val TOOL_WX_CLEAN = "tool_wxclean_click" //微信清理
    const val TOOL_QQ_CLEAN = "tool_qqclean_click" //QQ清理
    const val TOOL_PHONE_CLEAN = "tool_phoneclean_click" //手机清理
    /**
     * The same feature reached from two screens gets two keys, for example
     * cleanmain_tool_phonecool_click and tool_phonecool_click, so the two sources stay apart.
     */
    const val TOOL_PHONE_COOL = "tool_phonecool_click" //手机降温
    const val TOOL_VIDEO_CLEAN = "tool_videoclean_click" //视频清理

    /**
     * These two mine_ keys sit after the tool group but use the same prefix as the mine_ keys at
     * the top.
     */
    const val MINE_SETTING = "mine_setting_click" //设置
    const val MINE_LOGIN = "mine_login_click" //去登录
}
