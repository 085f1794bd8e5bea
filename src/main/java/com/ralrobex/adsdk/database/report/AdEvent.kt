/*
 * Room row for one ad event, kept in the AdEvent table, where the reported flag separates pending
 * rows from sent ones. App version and channel are read from AppInfo each time an object is built,
 * and the SDK version fields default to fixed values.
 */
package com.ralrobex.adsdk.database.report

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralrobex.adsdk.database.AdSdkDb
import com.ralrobex.security.AppInfo

@Entity(tableName = AdSdkDb.TABLE_AD_EVENT)
class AdEvent {

    /**
     * Left at 0 so that Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /** 唯一调用ID（区分每次广告调用） */
    var invokeUniqueId: String? = null

    /** 上报时的appid */
    var appId: String? = null

    /** 广告位ID */
    var adPos: Int = 0

    /** 广告位策略ID */
    var adRuleId: Int = 0

    /**
     * 广告源
     *
     * see [AdUtils]
     */
    var adSource: Int = 0

    /** 广告ID */
    var adId: String? = null

    /** 广告事件 */
    var eventType: Int = 0

    /** 事件触发时间 */
    var eventTime: Long = 0

    /** 事件数据 */
    var extra: String? = null

    /** 是否已上报 */
    var reported: Boolean = false

    /** 版本名称 */
    var appVerName: String? = AppInfo.getVersionName()

    /** 版本号 */
    var appVerCode: Int = AppInfo.getVersionCode()

    /** SDK版本名称 */
    var sdkVerName: String? = "1.1"

    /** SDK版本号 */
    var sdkVerCode: Int = 2

    /** 渠道ID */
    var channel: String? = AppInfo.getChannel()
}
