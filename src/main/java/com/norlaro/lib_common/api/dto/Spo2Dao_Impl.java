/*
 * Stores and reads Spo2Bean rows in the Spo2Bean table of the given RoomDatabase, using timestamp
 * as the row key for deletes and updates. The constructor builds three entity adapters and two
 * shared delete statements once, and the DAO methods reuse them. Each write method asserts it is
 * not inside a suspending transaction, runs inside a transaction on the shared database and
 * commits only if no exception is thrown. Each read method binds a RoomSQLiteQuery, copies every
 * cursor row into a new Spo2Bean, then closes the cursor and releases the query in a finally
 * block.
 */
package com.norlaro.lib_common.api.dto;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlaro.lib_common.api.entity.Spo2Bean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Spo2Dao_Impl implements Spo2Dao {
  // Shared database that every adapter and statement below is bound to, and on which every method
  // opens its transaction.
  private final RoomDatabase __db;

  // Under INSERT OR ABORT, a constraint conflict throws, so the calling insert method skips
  // setTransactionSuccessful and the whole batch is rolled back.
  private final EntityInsertionAdapter<Spo2Bean> __insertionAdapterOfSpo2Bean;

  private final EntityDeletionOrUpdateAdapter<Spo2Bean> __deletionAdapterOfSpo2Bean;

  private final EntityDeletionOrUpdateAdapter<Spo2Bean> __updateAdapterOfSpo2Bean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public Spo2Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpo2Bean = new EntityInsertionAdapter<Spo2Bean>(__db) {
      @Override
      public String createQuery() {
        // Column order here must match the bind positions 1 to 5 in bind below; reordering one
        // without the other stores values in the wrong columns.
        return "INSERT OR ABORT INTO `Spo2Bean` (`timestamp`,`userId`,`deviceId`,`spo2Value`,`hasUpload`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Spo2Bean value) {
        stmt.bindLong(1, value.getTimestamp());
        // A null userId is bound as SQL NULL explicitly instead of being passed to bindString;
        // deviceId is handled the same way below.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceId());
        }
        stmt.bindLong(4, value.getSpo2Value());
        // The boolean is stored as the integer 1 or 0, and the read methods turn any nonzero value
        // back into true.
        stmt.bindLong(5, value.isHasUpload() ? 1L : 0L);
      }
    };
    this.__deletionAdapterOfSpo2Bean = new EntityDeletionOrUpdateAdapter<Spo2Bean>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on timestamp alone, so any other fields of the passed bean do not
        // affect which row is removed.
        return "DELETE FROM `Spo2Bean` WHERE `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Spo2Bean value) {
        stmt.bindLong(1, value.getTimestamp());
      }
    };
    this.__updateAdapterOfSpo2Bean = new EntityDeletionOrUpdateAdapter<Spo2Bean>(__db) {
      @Override
      public String createQuery() {
        // Both the SET value at position 1 and the WHERE key at position 6 come from getTimestamp,
        // so an update rewrites the row with the bean's own timestamp and cannot move it to a new
        // one; a bean with timestamp 5000 rewrites only the row keyed 5000.
        return "UPDATE OR ABORT `Spo2Bean` SET `timestamp` = ?,`userId` = ?,`deviceId` = ?,`spo2Value` = ?,`hasUpload` = ? WHERE `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Spo2Bean value) {
        stmt.bindLong(1, value.getTimestamp());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
    } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceId());
        }
        stmt.bindLong(4, value.getSpo2Value());
        stmt.bindLong(5, value.isHasUpload() ? 1L : 0L);
        // Binds the WHERE key; it repeats position 1 because the new and old timestamp are the
        // same value.
        stmt.bindLong(6, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, userId = NULL is never true, so calling delete with a null userId removes no
        // rows.
        final String _query = "DELETE FROM Spo2Bean WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Spo2Bean";
        return _query;
      }
    };
  }

  @Override
  public void insert(Spo2Bean... rate) {
    // Fails fast if called from inside a suspending transaction; every read and write method here
    // makes the same check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans are inserted in one transaction: if the third of five fails, the first two are
      // rolled back as well.
      __insertionAdapterOfSpo2Bean.insert(rate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(ArrayList<Spo2Bean> rates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is passed as an Iterable, so its beans are inserted one by one in list order
      // inside the same transaction.
      __insertionAdapterOfSpo2Bean.insert(rates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Spo2Bean... rate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per bean; a bean with no matching timestamp changes nothing, and the
      // summed row count is not returned.
      __deletionAdapterOfSpo2Bean.handleMultiple(rate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String userId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and must be released in the finally block so
    // later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is returned even when
      // executeUpdateDelete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void update(Spo2Bean... rate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A bean whose timestamp matches no stored row leaves the table unchanged, and no error is
      // raised.
      __updateAdapterOfSpo2Bean.handleMultiple(rate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Spo2Bean> getAllSpo2() {
    final String _sql = "SELECT `Spo2Bean`.`timestamp` AS `timestamp`, `Spo2Bean`.`userId` AS `userId`, `Spo2Bean`.`deviceId` AS `deviceId`, `Spo2Bean`.`spo2Value` AS `spo2Value`, `Spo2Bean`.`hasUpload` AS `hasUpload` FROM Spo2Bean";
    // Zero bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSpo2Value = CursorUtil.getColumnIndexOrThrow(_cursor, "spo2Value");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      // The list is sized to the cursor's row count so it does not regrow while rows are added.
      final List<Spo2Bean> _result = new ArrayList<Spo2Bean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Spo2Bean _item;
        _item = new Spo2Bean();
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpSpo2Value;
        _tmpSpo2Value = _cursor.getInt(_cursorIndexOfSpo2Value);
        _item.setSpo2Value(_tmpSpo2Value);
        final boolean _tmpHasUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasUpload);
        // Any nonzero stored value reads as true, matching the 1 or 0 written by the adapters.
        _tmpHasUpload = _tmp != 0;
        _item.setHasUpload(_tmpHasUpload);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Spo2Bean> getAllSpo2Bytimestamp(long timestamp) {
    final String _sql = "SELECT `Spo2Bean`.`timestamp` AS `timestamp`, `Spo2Bean`.`userId` AS `userId`, `Spo2Bean`.`deviceId` AS `deviceId`, `Spo2Bean`.`spo2Value` AS `spo2Value`, `Spo2Bean`.`hasUpload` AS `hasUpload` FROM Spo2Bean WHERE timestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // An exact timestamp match, returned as a list that is empty when no row has that timestamp.
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSpo2Value = CursorUtil.getColumnIndexOrThrow(_cursor, "spo2Value");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      final List<Spo2Bean> _result = new ArrayList<Spo2Bean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Spo2Bean _item;
        _item = new Spo2Bean();
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpSpo2Value;
        _tmpSpo2Value = _cursor.getInt(_cursorIndexOfSpo2Value);
        _item.setSpo2Value(_tmpSpo2Value);
        final boolean _tmpHasUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasUpload);
        _tmpHasUpload = _tmp != 0;
        _item.setHasUpload(_tmpHasUpload);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Spo2Bean> getAllSpo2Bytimestamp(long starttimestamp, long endtimestamp,
      String userid) {
    // BETWEEN includes both ends: with start 1000 and end 2000, rows at 1000 and 2000 are
    // returned, and a start later than end returns none; a null userid matches nothing.
    final String _sql = "SELECT `Spo2Bean`.`timestamp` AS `timestamp`, `Spo2Bean`.`userId` AS `userId`, `Spo2Bean`.`deviceId` AS `deviceId`, `Spo2Bean`.`spo2Value` AS `spo2Value`, `Spo2Bean`.`hasUpload` AS `hasUpload` FROM Spo2Bean WHERE timestamp BETWEEN ? AND ?  AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, starttimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endtimestamp);
    _argIndex = 3;
    if (userid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSpo2Value = CursorUtil.getColumnIndexOrThrow(_cursor, "spo2Value");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      final List<Spo2Bean> _result = new ArrayList<Spo2Bean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Spo2Bean _item;
        _item = new Spo2Bean();
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpSpo2Value;
        _tmpSpo2Value = _cursor.getInt(_cursorIndexOfSpo2Value);
        _item.setSpo2Value(_tmpSpo2Value);
        final boolean _tmpHasUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasUpload);
        _tmpHasUpload = _tmp != 0;
        _item.setHasUpload(_tmpHasUpload);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
