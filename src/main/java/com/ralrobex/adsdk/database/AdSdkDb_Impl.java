package com.ralrobex.adsdk.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralrobex.adsdk.database.interstitial.AdPrivateRecordDao;
import com.ralrobex.adsdk.database.interstitial.AdPrivateRecordDaoImpl;
import com.ralrobex.adsdk.database.report.AdEventDao;
import com.ralrobex.adsdk.database.report.AdEventDaoImpl;

import java.util.HashMap;
import java.util.Set;

/**
 * The Room implementation of AdSdkDb, written by hand like its DAO implementations: creates the
 * AdEvent and AdPrivateRecord tables (schema version 1) and hands out one DAO of each.
 */
public final class AdSdkDb_Impl extends AdSdkDb {
  /**
   * Stored in room_master_table and passed as both identity hashes. A file with a different stored
   * hash fails Room's integrity check on open.
   */
  private static final String IDENTITY_HASH = "ralrobex-adsdk-db-v1";

  private volatile AdEventDao _adEventDao;

  private volatile AdPrivateRecordDao _adPrivateRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. createAllTables runs only for a fresh file, so a changed table needs a new
    // version and a migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `invokeUniqueId` TEXT, `appId` TEXT, `adPos` INTEGER NOT NULL, `adRuleId` INTEGER NOT NULL, `adSource` INTEGER NOT NULL, `adId` TEXT, `eventType` INTEGER NOT NULL, `eventTime` INTEGER NOT NULL, `extra` TEXT, `reported` INTEGER NOT NULL, `appVerName` TEXT, `appVerCode` INTEGER NOT NULL, `sdkVerName` TEXT, `sdkVerCode` INTEGER NOT NULL, `channel` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdPrivateRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `showTimes` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AdEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `AdPrivateRecord`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker and the callbacks receive the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The open schema is always reported as valid; no table is compared.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views. Observers are notified for changes to these two
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AdEvent", "AdPrivateRecord");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws on the main thread unless main-thread queries are allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AdEvent`");
      _db.execSQL("DELETE FROM `AdPrivateRecord`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so WAL pages are written into the main
      // file before VACUUM. VACUUM cannot run inside a transaction, hence the check below.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AdEventDao getAdEventDao() {
    // Double-checked lazy creation: the volatile field plus the lock on this give one DAO per
    // database instance.
    if (_adEventDao != null) {
      return _adEventDao;
    } else {
      synchronized (this) {
        if (_adEventDao == null) {
          _adEventDao = new AdEventDaoImpl(this);
        }
        return _adEventDao;
      }
    }
  }

  @Override
  public AdPrivateRecordDao getAdPrivateRecordDao() {
    if (_adPrivateRecordDao != null) {
      return _adPrivateRecordDao;
    } else {
      synchronized (this) {
        if (_adPrivateRecordDao == null) {
          _adPrivateRecordDao = new AdPrivateRecordDaoImpl(this);
        }
        return _adPrivateRecordDao;
      }
    }
  }
}
