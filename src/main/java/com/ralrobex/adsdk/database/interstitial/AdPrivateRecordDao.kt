/*
 * Room access to AdPrivateRecord rows: insert overwrites a row with the same id because of
 * REPLACE, and getById returns null when no row matches.
 */
package com.ralrobex.adsdk.database.interstitial

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrobex.adsdk.database.AdSdkDb

@Dao
interface AdPrivateRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: AdPrivateRecord)

    @Query("select * from ${AdSdkDb.TABLE_AD_PRIVATE_RECORD} where id = :id")
    fun getById(id: Int): AdPrivateRecord?
}
