/*
 * Keeps one AdPrivateRecord row per id, holding a show count and a timestamp, in a Room database.
 * insert writes a whole record in its own transaction, and getById reads one row back into a new
 * record or returns null.
 */
package com.ralrobex.adsdk.database.interstitial;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AdPrivateRecordDaoImpl implements AdPrivateRecordDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert; bind fills the three placeholders in
   * column order: id, showTimes, timestamp.
   */
  private final EntityInsertionAdapter<AdPrivateRecord> __insertionAdapterOfAdPrivateRecord;

  public AdPrivateRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdPrivateRecord = new EntityInsertionAdapter<AdPrivateRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AdPrivateRecord` (`id`,`showTimes`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdPrivateRecord value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getShowTimes());
        statement.bindLong(3, value.getTimestamp());
      }
    };
  }

  @Override
  public void insert(final AdPrivateRecord adPrivateRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdPrivateRecord.insert(adPrivateRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AdPrivateRecord getById(final int id) {
    final String _sql = "SELECT * FROM AdPrivateRecord WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "showTimes");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final AdPrivateRecord _result;
      // Only the first row is mapped. No match gives null rather than an empty record, so callers
      // must check.
      if(_cursor.moveToFirst()) {
        _result = new AdPrivateRecord();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setShowTimes(_cursor.getInt(_cursorIndexOfShowTimes));
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when a column lookup throws, so the cursor is closed and the pooled query is
      // released.
      _cursor.close();
      _statement.release();
    }
  }
}
