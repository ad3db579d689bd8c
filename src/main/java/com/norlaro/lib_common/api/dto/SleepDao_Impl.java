/*
 * Stores and reads SleepBean rows through Room. The constructor builds one insert adapter, a
 * delete adapter and an update adapter keyed on timestamp, and two shared DELETE statements, all
 * tied to the same RoomDatabase. The write methods run one of these inside a transaction that is
 * ended in finally. The three readers run a SELECT outside any transaction and map each cursor row
 * to a new SleepBean. Every method first asserts that the caller is not inside a suspending
 * transaction.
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

import com.norlaro.lib_common.api.entity.SleepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SleepDao against a RoomDatabase; each query string here must match the annotations on
 * the interface.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepDao_Impl implements SleepDao {
  // The database that every adapter and statement below is bound to; each write's transaction is
  // begun and ended on it.
  private final RoomDatabase __db;

  // Built once per DAO and reused by insert and insertAll; it binds each bean's five columns in
  // the order of the INSERT column list.
  private final EntityInsertionAdapter<SleepBean> __insertionAdapterOfSleepBean;

  // Deletes match on timestamp alone, so the userId and deviceId of the passed bean play no part.
  private final EntityDeletionOrUpdateAdapter<SleepBean> __deletionAdapterOfSleepBean;

  // Rewrites all five columns of the row whose timestamp equals the bean's timestamp.
  private final EntityDeletionOrUpdateAdapter<SleepBean> __updateAdapterOfSleepBean;

  // Bound with a userId on each call to delete(String).
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Takes no parameters and clears the table for every user.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires up adapters and statements; nothing runs against the database until a method is
  // called.
  public SleepDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepBean = new EntityInsertionAdapter<SleepBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row whose timestamp is already stored throw, and the whole call rolls
        // back.
        return "INSERT OR ABORT INTO `SleepBean` (`timestamp`,`userId`,`deviceId`,`type`,`hasUpload`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepBean value) {
        // Slots 1 to 5 follow the column order of the INSERT text; moving a column in the query
        // means moving its bind index too.
        stmt.bindLong(1, value.getTimestamp());
        // A null userId or deviceId is stored as SQL NULL, and the readers turn it back into null.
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
        // type is written as a whole number, the same int the readers pass to setType.
        stmt.bindLong(4, value.getType());
        final int _tmp;
        // SQLite has no boolean type, so hasUpload is stored as 1 or 0.
        _tmp = value.isHasUpload() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfSleepBean = new EntityDeletionOrUpdateAdapter<SleepBean>(__db) {
      @Override
      public String createQuery() {
        // A timestamp with no stored row deletes nothing and raises no error.
        return "DELETE FROM `SleepBean` WHERE `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepBean value) {
        stmt.bindLong(1, value.getTimestamp());
      }
    };
    this.__updateAdapterOfSleepBean = new EntityDeletionOrUpdateAdapter<SleepBean>(__db) {
      @Override
      public String createQuery() {
        // timestamp is set to the same value it is matched on, so the key never changes; a bean
        // whose timestamp is not stored updates no row.
        return "UPDATE OR ABORT `SleepBean` SET `timestamp` = ?,`userId` = ?,`deviceId` = ?,`type` = ?,`hasUpload` = ? WHERE `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepBean value) {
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
        stmt.bindLong(4, value.getType());
        final int _tmp;
        _tmp = value.isHasUpload() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Parameter 6 is the WHERE key and holds the same value as parameter 1.
        stmt.bindLong(6, value.getTimestamp());
      }
    };
    // Shared statements are compiled once and reused through acquire/release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Equality is never true against NULL, so rows stored with a null userId survive this
        // statement; only deleteAll removes them.
        final String _query = "DELETE FROM SleepBean WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SleepBean";
        return _query;
      }
    };
  }

  // Beans are inserted in argument order. setTransactionSuccessful is reached only after the last
  // one, so an exception part way leaves endTransaction to discard the rows already written in
  // this call.
  @Override
  public void insert(SleepBean... sleepData) {
    // Throws when called from inside a suspending transaction, before any transaction is opened
    // here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSleepBean.insert(sleepData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as insert but takes a List; an empty list opens and commits a transaction that writes
  // nothing.
  @Override
  public void insertAll(List<SleepBean> sleepData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSleepBean.insert(sleepData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the timestamp DELETE once per bean in one transaction; passing no beans deletes nothing.
  @Override
  public void delete(SleepBean... sleepData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSleepBean.handleMultiple(sleepData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies each bean to the row with its timestamp. An update that matches no row is not an
  // error, so a missing row is skipped without notice.
  @Override
  public void update(SleepBean... sleepData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSleepBean.handleMultiple(sleepData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row whose userId equals the argument, using a shared statement instead of an
  // adapter.
  @Override
  public void delete(String userId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound here and handed back in finally, so the next caller can
    // acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null userId binds NULL, which matches no row, so nothing is deleted.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // Binding happens before the transaction begins; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction on both normal and exceptional exit.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Empties SleepBean for all users in one statement.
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

  // Reads every row with no WHERE clause. There is no ORDER BY, so rows come back in whatever
  // order SQLite yields.
  @Override
  public List<SleepBean> getAllSleep() {
    final String _sql = "SELECT `SleepBean`.`timestamp` AS `timestamp`, `SleepBean`.`userId` AS `userId`, `SleepBean`.`deviceId` AS `deviceId`, `SleepBean`.`type` AS `type`, `SleepBean`.`hasUpload` AS `hasUpload` FROM SleepBean";
    // Zero bind arguments; the pooled query is given back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Unlike the writes above, the read is not wrapped in a transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by alias before the loop; a missing column throws here
      // instead of reading a wrong index.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      // Sized to the row count. An empty table gives an empty list, never null.
      final List<SleepBean> _result = new ArrayList<SleepBean>(_cursor.getCount());
      // One new SleepBean per row, filled field by field and appended in cursor order.
      while(_cursor.moveToNext()) {
        final SleepBean _item;
        _item = new SleepBean();
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpUserId;
        // Each nullable text column is checked with isNull first, so SQL NULL maps to a null
        // field.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpHasUpload;
        final int _tmp;
        // hasUpload comes back as an int; a stored 1 becomes true and 0 becomes false.
        _tmp = _cursor.getInt(_cursorIndexOfHasUpload);
        _tmpHasUpload = _tmp != 0;
        _item.setHasUpload(_tmpHasUpload);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose timestamp equals the argument exactly, from any user. A list is
  // returned even when it has zero or one element.
  @Override
  public List<SleepBean> getAllSleepBytimestamp(long timestamp) {
    final String _sql = "SELECT `SleepBean`.`timestamp` AS `timestamp`, `SleepBean`.`userId` AS `userId`, `SleepBean`.`deviceId` AS `deviceId`, `SleepBean`.`type` AS `type`, `SleepBean`.`hasUpload` AS `hasUpload` FROM SleepBean WHERE timestamp = ?";
    // One bind slot, filled with the timestamp before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      final List<SleepBean> _result = new ArrayList<SleepBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepBean _item;
        _item = new SleepBean();
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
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

  // Range read for one user. BETWEEN includes both ends, so start 1000 and end 2000 return rows
  // stamped 1000, 2000 and everything in between.
  @Override
  public List<SleepBean> getAllSleepBytimestamp(long starttimestamp, long endtimestamp,
      String userid) {
    // If starttimestamp is greater than endtimestamp, BETWEEN matches nothing and the list is
    // empty.
    final String _sql = "SELECT `SleepBean`.`timestamp` AS `timestamp`, `SleepBean`.`userId` AS `userId`, `SleepBean`.`deviceId` AS `deviceId`, `SleepBean`.`type` AS `type`, `SleepBean`.`hasUpload` AS `hasUpload` FROM SleepBean WHERE timestamp BETWEEN ? AND ?  AND userId = ?";
    // Parameter slots 1 to 3 follow the placeholder order: start, end, userid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, starttimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endtimestamp);
    _argIndex = 3;
    // A null userid binds NULL, and userId = NULL is never true, so the result is then empty.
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
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      final List<SleepBean> _result = new ArrayList<SleepBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepBean _item;
        _item = new SleepBean();
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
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
