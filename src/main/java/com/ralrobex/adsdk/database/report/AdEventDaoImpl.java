/*
 * Stores and reads AdEvent rows through Room: one insert, a batch delete, a batch full-row update
 * named markReported, and two reads that differ only in their WHERE clause. The three adapters are
 * built once in the constructor against the shared database and reused by every call. Each write
 * opens its own transaction and commits only if every statement succeeds, so a failure part way
 * through a batch leaves the table as it was. The reads map all sixteen columns into new AdEvent
 * objects, turning the integer reported column back into a boolean.
 */
package com.ralrobex.adsdk.database.report;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class AdEventDaoImpl implements AdEventDao {
  private final RoomDatabase __db;

  /**
   * Writes all sixteen columns. Its bind order must match the column list in createQuery, since
   * placeholders are filled by position.
   */
  private final EntityInsertionAdapter<AdEvent> __insertionAdapterOfAdEvent;

  /**
   * Matches rows by id alone, so the other fields of an event passed for deletion are not checked.
   */
  private final EntityDeletionOrUpdateAdapter<AdEvent> __deletionAdapterOfAdEvent;

  /**
   * Rewrites every column of the matching row, not just reported, from the values the event object
   * holds.
   */
  private final EntityDeletionOrUpdateAdapter<AdEvent> __updateAdapterOfAdEvent;

  public AdEventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdEvent = new EntityInsertionAdapter<AdEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, which leaves the id column for the
        // database to fill. Any other id is written as given, and OR REPLACE then overwrites the
        // row that already has it.
        return "INSERT OR REPLACE INTO `AdEvent` (`id`,`invokeUniqueId`,`appId`,`adPos`,`adRuleId`,`adSource`,`adId`,`eventType`,`eventTime`,`extra`,`reported`,`appVerName`,`appVerCode`,`sdkVerName`,`sdkVerCode`,`channel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdEvent value) {
        statement.bindLong(1, value.getId());
        if (value.getInvokeUniqueId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getInvokeUniqueId());
        }
        if (value.getAppId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAppId());
        }
        statement.bindLong(4, value.getAdPos());
        statement.bindLong(5, value.getAdRuleId());
        statement.bindLong(6, value.getAdSource());
        if (value.getAdId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAdId());
        }
        statement.bindLong(8, value.getEventType());
        statement.bindLong(9, value.getEventTime());
        if (value.getExtra() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getExtra());
        }
        // The boolean is stored as 1 or 0. The reads turn any nonzero value back into true, and
        // getUnreported filters on 0.
        final int _tmp = value.getReported() ? 1 : 0;
        statement.bindLong(11, _tmp);
        if (value.getAppVerName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getAppVerName());
        }
        statement.bindLong(13, value.getAppVerCode());
        if (value.getSdkVerName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getSdkVerName());
        }
        statement.bindLong(15, value.getSdkVerCode());
        if (value.getChannel() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getChannel());
        }
      }
    };
    this.__deletionAdapterOfAdEvent = new EntityDeletionOrUpdateAdapter<AdEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AdEvent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdEvent value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAdEvent = new EntityDeletionOrUpdateAdapter<AdEvent>(__db) {
      @Override
      public String createQuery() {
        // The seventeenth placeholder repeats the id in the WHERE clause. The row is found by its
        // current id and its id is set to that same value, so only the other fifteen columns
        // change.
        return "UPDATE OR ABORT `AdEvent` SET `id` = ?,`invokeUniqueId` = ?,`appId` = ?,`adPos` = ?,`adRuleId` = ?,`adSource` = ?,`adId` = ?,`eventType` = ?,`eventTime` = ?,`extra` = ?,`reported` = ?,`appVerName` = ?,`appVerCode` = ?,`sdkVerName` = ?,`sdkVerCode` = ?,`channel` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdEvent value) {
        statement.bindLong(1, value.getId());
        if (value.getInvokeUniqueId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getInvokeUniqueId());
        }
        if (value.getAppId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAppId());
        }
        statement.bindLong(4, value.getAdPos());
        statement.bindLong(5, value.getAdRuleId());
        statement.bindLong(6, value.getAdSource());
        if (value.getAdId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAdId());
        }
        statement.bindLong(8, value.getEventType());
        statement.bindLong(9, value.getEventTime());
        if (value.getExtra() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getExtra());
        }
        final int _tmp = value.getReported() ? 1 : 0;
        statement.bindLong(11, _tmp);
        if (value.getAppVerName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getAppVerName());
        }
        statement.bindLong(13, value.getAppVerCode());
        if (value.getSdkVerName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getSdkVerName());
        }
        statement.bindLong(15, value.getSdkVerCode());
        if (value.getChannel() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getChannel());
        }
        statement.bindLong(17, value.getId());
      }
    };
  }

  @Override
  public long insert(final AdEvent ev) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAdEvent.insertAndReturnId(ev);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<AdEvent> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int markReported(final List<AdEvent> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple returns the number of rows its UPDATE statements changed. For example,
      // three events of which one no longer exists in the table gives 2. OR ABORT makes a
      // constraint violation throw, which skips the commit and rolls back the whole batch.
      _total +=__updateAdapterOfAdEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AdEvent> getAll() {
    // Returns every event whether reported or not. The acquired query has no arguments, hence the
    // count of 0.
    final String _sql = "SELECT * FROM AdEvent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails fast if the table lacks any expected column, before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInvokeUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "invokeUniqueId");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAdPos = CursorUtil.getColumnIndexOrThrow(_cursor, "adPos");
      final int _cursorIndexOfAdRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "adRuleId");
      final int _cursorIndexOfAdSource = CursorUtil.getColumnIndexOrThrow(_cursor, "adSource");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTime");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfReported = CursorUtil.getColumnIndexOrThrow(_cursor, "reported");
      final int _cursorIndexOfAppVerName = CursorUtil.getColumnIndexOrThrow(_cursor, "appVerName");
      final int _cursorIndexOfAppVerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "appVerCode");
      final int _cursorIndexOfSdkVerName = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkVerName");
      final int _cursorIndexOfSdkVerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkVerCode");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      // Sized from the row count up front. An empty table gives an empty list, never null.
      final List<AdEvent> _result = new ArrayList<AdEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdEvent _item;
        _item = new AdEvent();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // getString returns null for NULL cells, so nullable text columns come back as null rather
        // than as empty strings.
        _item.setInvokeUniqueId(_cursor.getString(_cursorIndexOfInvokeUniqueId));
        _item.setAppId(_cursor.getString(_cursorIndexOfAppId));
        _item.setAdPos(_cursor.getInt(_cursorIndexOfAdPos));
        _item.setAdRuleId(_cursor.getInt(_cursorIndexOfAdRuleId));
        _item.setAdSource(_cursor.getInt(_cursorIndexOfAdSource));
        _item.setAdId(_cursor.getString(_cursorIndexOfAdId));
        _item.setEventType(_cursor.getInt(_cursorIndexOfEventType));
        _item.setEventTime(_cursor.getLong(_cursorIndexOfEventTime));
        _item.setExtra(_cursor.getString(_cursorIndexOfExtra));
        final boolean _tmpReported;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReported);
        _tmpReported = _tmp != 0;
        _item.setReported(_tmpReported);
        _item.setAppVerName(_cursor.getString(_cursorIndexOfAppVerName));
        _item.setAppVerCode(_cursor.getInt(_cursorIndexOfAppVerCode));
        _item.setSdkVerName(_cursor.getString(_cursorIndexOfSdkVerName));
        _item.setSdkVerCode(_cursor.getInt(_cursorIndexOfSdkVerCode));
        _item.setChannel(_cursor.getString(_cursorIndexOfChannel));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released in finally, so a mapping failure does not
      // leak either one.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdEvent> getUnreported() {
    // Same mapping as getAll, restricted to rows whose reported column holds 0. A row stored with
    // any other value is left out.
    final String _sql = "SELECT * FROM AdEvent WHERE reported = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInvokeUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "invokeUniqueId");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfAdPos = CursorUtil.getColumnIndexOrThrow(_cursor, "adPos");
      final int _cursorIndexOfAdRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "adRuleId");
      final int _cursorIndexOfAdSource = CursorUtil.getColumnIndexOrThrow(_cursor, "adSource");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTime");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfReported = CursorUtil.getColumnIndexOrThrow(_cursor, "reported");
      final int _cursorIndexOfAppVerName = CursorUtil.getColumnIndexOrThrow(_cursor, "appVerName");
      final int _cursorIndexOfAppVerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "appVerCode");
      final int _cursorIndexOfSdkVerName = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkVerName");
      final int _cursorIndexOfSdkVerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkVerCode");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      // Each matching row becomes a new AdEvent. Changing the returned objects does not touch the
      // table until they are passed to markReported or deleteAll.
      final List<AdEvent> _result = new ArrayList<AdEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdEvent _item;
        _item = new AdEvent();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setInvokeUniqueId(_cursor.getString(_cursorIndexOfInvokeUniqueId));
        _item.setAppId(_cursor.getString(_cursorIndexOfAppId));
        _item.setAdPos(_cursor.getInt(_cursorIndexOfAdPos));
        _item.setAdRuleId(_cursor.getInt(_cursorIndexOfAdRuleId));
        _item.setAdSource(_cursor.getInt(_cursorIndexOfAdSource));
        _item.setAdId(_cursor.getString(_cursorIndexOfAdId));
        _item.setEventType(_cursor.getInt(_cursorIndexOfEventType));
        _item.setEventTime(_cursor.getLong(_cursorIndexOfEventTime));
        _item.setExtra(_cursor.getString(_cursorIndexOfExtra));
        final boolean _tmpReported;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReported);
        _tmpReported = _tmp != 0;
        _item.setReported(_tmpReported);
        _item.setAppVerName(_cursor.getString(_cursorIndexOfAppVerName));
        _item.setAppVerCode(_cursor.getInt(_cursorIndexOfAppVerCode));
        _item.setSdkVerName(_cursor.getString(_cursorIndexOfSdkVerName));
        _item.setSdkVerCode(_cursor.getInt(_cursorIndexOfSdkVerCode));
        _item.setChannel(_cursor.getString(_cursorIndexOfChannel));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The same cleanup as getAll: both the cursor and the pooled query are freed on success and
      // on failure.
      _cursor.close();
      _statement.release();
    }
  }
}
