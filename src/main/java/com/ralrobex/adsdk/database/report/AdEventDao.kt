package com.ralrobex.adsdk.database.report

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ralrobex.adsdk.database.AdSdkDb

@Dao
interface AdEventDao {

    /**
     * Returns the new row id; there is no conflict strategy, so inserting an existing id fails.
     */
    @Insert
    fun insert(log: AdEvent): Long

    /**
     * Deletes by primary key.
     */
    @Delete
    fun deleteAll(logs: List<AdEvent>)

    /**
     * SQLite stores the Boolean as 0 or 1, hence the comparison with 0.
     */
    @Query("select * from ${AdSdkDb.TABLE_AD_EVENT} where reported = 0")
    fun getUnreported(): List<AdEvent>?

    /** Writes back the given events (their reported flag); returns the rows changed. */
    @Update
    fun markReported(logs: List<AdEvent>): Int

    /**
     * Includes rows already reported.
     */
    @Query("select * from ${AdSdkDb.TABLE_AD_EVENT}")
    fun getAll(): List<AdEvent>?
}
