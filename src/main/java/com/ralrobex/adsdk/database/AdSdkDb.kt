/*
 * Keeps one process-wide Room database with the AdEvent and AdPrivateRecord tables, built by init
 * and handed out by getDatabase, which returns null until init has run with a non-null context.
 * The table-name constants are used in entity annotations and DAO queries, so they must stay
 * compile-time constants.
 */
package com.ralrobex.adsdk.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ralrobex.adsdk.database.interstitial.AdPrivateRecord
import com.ralrobex.adsdk.database.interstitial.AdPrivateRecordDao
import com.ralrobex.adsdk.database.report.AdEvent
import com.ralrobex.adsdk.database.report.AdEventDao

@Database(entities = [AdEvent::class, AdPrivateRecord::class], version = 1, exportSchema = false)
abstract class AdSdkDb : RoomDatabase() {

    abstract val adEventDao: AdEventDao

    abstract val adPrivateRecordDao: AdPrivateRecordDao

    companion object {

        private const val DB_NAME = "AdSdk.db"

        @Volatile
        private var instance: AdSdkDb? = null

        // ===== Table Name =====
        const val TABLE_AD_EVENT = "AdEvent"
        const val TABLE_AD_PRIVATE_RECORD = "AdPrivateRecord"

        /**
         * A null context is ignored and keeps any earlier instance, while each non-null call
         * builds and stores a new database object.
         */
        fun init(context: Context?) {
            if (context != null) {
                val builder =
                        Room.databaseBuilder(context, AdSdkDb::class.java, DB_NAME)
                instance = builder.build()
            }
        }

        fun getDatabase(): AdSdkDb? = instance
    }
}
