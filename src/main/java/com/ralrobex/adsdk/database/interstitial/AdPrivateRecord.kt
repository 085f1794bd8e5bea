/*
 * Room row for the AdPrivateRecord table: a show counter plus a timestamp set when the object is
 * constructed.
 */
package com.ralrobex.adsdk.database.interstitial

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralrobex.adsdk.database.AdSdkDb

@Entity(tableName = AdSdkDb.TABLE_AD_PRIVATE_RECORD)
class AdPrivateRecord {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var showTimes: Int = 0

    var timestamp: Long = System.currentTimeMillis()
}
