/*
 * Room implementation of HeartrateDao that turns each method into SQL on the HeartrateBean table.
 * The constructor prepares insert, delete and update adapters plus two shared delete statements.
 * Write methods run inside a begin, mark-successful, end transaction, so a failure rolls the whole
 * batch back. Read methods bind arguments to a pooled query, map each cursor row column by column
 * into a new HeartrateBean, and close the cursor and release the query in a finally block. Delete
 * and update match rows by timestamp only.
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

import com.norlaro.lib_common.api.entity.HeartrateBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HeartrateDao_Impl implements HeartrateDao {
  // Database that every statement and transaction goes through; all adapters below are bound to
  // it.
  private final RoomDatabase __db;

  // Insert adapter that fills the seven columns from a bean; insert and insertAll both use it.
  private final EntityInsertionAdapter<HeartrateBean> __insertionAdapterOfHeartrateBean;

  private final EntityDeletionOrUpdateAdapter<HeartrateBean> __deletionAdapterOfHeartrateBean;

  private final EntityDeletionOrUpdateAdapter<HeartrateBean> __updateAdapterOfHeartrateBean;

  // Compiled once and reused across calls through acquire and release, so the SQL is not reparsed
  // for each delete.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HeartrateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeartrateBean = new EntityInsertionAdapter<HeartrateBean>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR ABORT, a row that breaks a table constraint throws. Callers run inside a
        // transaction that is then never marked successful, so no row of the batch is kept.
        return "INSERT OR ABORT INTO `HeartrateBean` (`timestamp`,`userId`,`deviceId`,`heartrate`,`hrv`,`type`,`hasUpload`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartrateBean value) {
        stmt.bindLong(1, value.getTimestamp());
        // A null userId is bound as SQL NULL instead of a string; deviceId below is handled the
        // same way.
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
        stmt.bindLong(4, value.getHeartrate());
        stmt.bindLong(5, value.getHrv());
        stmt.bindLong(6, value.getType());
        final int _tmp;
        // The flag is stored as 1 or 0 because SQLite has no boolean column type.
        _tmp = value.isHasUpload() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfHeartrateBean = new EntityDeletionOrUpdateAdapter<HeartrateBean>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on timestamp alone, so a bean removes whatever row has its timestamp,
        // regardless of user or device.
        return "DELETE FROM `HeartrateBean` WHERE `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartrateBean value) {
        stmt.bindLong(1, value.getTimestamp());
      }
    };
    this.__updateAdapterOfHeartrateBean = new EntityDeletionOrUpdateAdapter<HeartrateBean>(__db) {
      @Override
      public String createQuery() {
        // The timestamp is both set and used as the WHERE key. An update rewrites every other
        // column of the row with that timestamp but cannot move the row to a new timestamp.
        return "UPDATE OR ABORT `HeartrateBean` SET `timestamp` = ?,`userId` = ?,`deviceId` = ?,`heartrate` = ?,`hrv` = ?,`type` = ?,`hasUpload` = ? WHERE `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartrateBean value) {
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
        stmt.bindLong(4, value.getHeartrate());
        stmt.bindLong(5, value.getHrv());
        stmt.bindLong(6, value.getType());
        final int _tmp;
        _tmp = value.isHasUpload() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Position 8 feeds the WHERE clause and binds the same getter as position 1.
        stmt.bindLong(8, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HeartrateBean WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HeartrateBean";
        return _query;
      }
    };
  }

  @Override
  public void insert(HeartrateBean... heartrateBean) {
    // Room's check against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHeartrateBean.insert(heartrateBean);
      // Marked successful only after every bean is inserted; if insert throws, endTransaction
      // rolls all of them back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(ArrayList<HeartrateBean> heartrateBean) {
    // Same path as insert but takes a list; an empty list runs an empty transaction and changes
    // nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHeartrateBean.insert(heartrateBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(HeartrateBean... heartrateBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per bean; a bean whose timestamp matches no row
      // changes nothing.
      __deletionAdapterOfHeartrateBean.handleMultiple(heartrateBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(HeartrateBean... heartrateBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean updates the row holding its timestamp; a bean with no matching row changes
      // nothing.
      __updateAdapterOfHeartrateBean.handleMultiple(heartrateBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String userId) {
    __db.assertNotSuspendingTransaction();
    // Acquire borrows the shared compiled statement, which is released in finally only after the
    // transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null userId binds NULL, and since userId = NULL is never true in SQL, the call then
    // deletes no rows.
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
      // Release follows every acquire, even on failure, so the next call can reuse the shared
      // statement.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every heart rate row of every user in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<HeartrateBean> getAllHeartrateBean() {
    // Explicit column list equal to SELECT *, aliased so the names looked up below exist in the
    // cursor.
    final String _sql = "SELECT `HeartrateBean`.`timestamp` AS `timestamp`, `HeartrateBean`.`userId` AS `userId`, `HeartrateBean`.`deviceId` AS `deviceId`, `HeartrateBean`.`heartrate` AS `heartrate`, `HeartrateBean`.`hrv` AS `hrv`, `HeartrateBean`.`type` AS `type`, `HeartrateBean`.`hasUpload` AS `hasUpload` FROM HeartrateBean";
    // Pooled query object sized for zero arguments; it is released in finally so the pool can
    // reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, which NorlaRoDB permits even on the main thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop; a missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartrate");
      final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      // The cursor count only sizes the list; an empty table yields an empty list, never null.
      final List<HeartrateBean> _result = new ArrayList<HeartrateBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartrateBean _item;
        _item = new HeartrateBean();
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _item.setHeartrate(_cursor.getInt(_cursorIndexOfHeartrate));
        _item.setHrv(_cursor.getInt(_cursorIndexOfHrv));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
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
      // The cursor is closed before the statement is released, so both are freed even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HeartrateBean> getAllHeartrateBytimestamp(long timestamp) {
    final String _sql = "SELECT `HeartrateBean`.`timestamp` AS `timestamp`, `HeartrateBean`.`userId` AS `userId`, `HeartrateBean`.`deviceId` AS `deviceId`, `HeartrateBean`.`heartrate` AS `heartrate`, `HeartrateBean`.`hrv` AS `hrv`, `HeartrateBean`.`type` AS `type`, `HeartrateBean`.`hasUpload` AS `hasUpload` FROM HeartrateBean WHERE timestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is bound at index 1 because SQLite parameter indexes start at 1, not
    // 0.
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartrate");
      final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      final List<HeartrateBean> _result = new ArrayList<HeartrateBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartrateBean _item;
        _item = new HeartrateBean();
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _item.setHeartrate(_cursor.getInt(_cursorIndexOfHeartrate));
        _item.setHrv(_cursor.getInt(_cursorIndexOfHrv));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        final boolean _tmpHasUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasUpload);
        _tmpHasUpload = _tmp != 0;
        _item.setHasUpload(_tmpHasUpload);
        _result.add(_item);
      }
      // Holds every row with exactly this timestamp; no match gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HeartrateBean> getAllHeartrateBytimestamp(long starttimestamp, long endtimestamp,
      String userid) {
    // BETWEEN includes both ends. With the start greater than the end no row matches, so 200 to
    // 100 returns an empty list.
    final String _sql = "SELECT `HeartrateBean`.`timestamp` AS `timestamp`, `HeartrateBean`.`userId` AS `userId`, `HeartrateBean`.`deviceId` AS `deviceId`, `HeartrateBean`.`heartrate` AS `heartrate`, `HeartrateBean`.`hrv` AS `hrv`, `HeartrateBean`.`type` AS `type`, `HeartrateBean`.`hasUpload` AS `hasUpload` FROM HeartrateBean WHERE timestamp BETWEEN ? AND ?  AND userId = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, starttimestamp);
    // Indexes follow placeholder order in the SQL: start, then end, then user.
    _argIndex = 2;
    _statement.bindLong(_argIndex, endtimestamp);
    _argIndex = 3;
    // A null user binds NULL, which never equals a stored userId, so the result is empty.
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
      final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartrate");
      final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      final List<HeartrateBean> _result = new ArrayList<HeartrateBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartrateBean _item;
        _item = new HeartrateBean();
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _item.setHeartrate(_cursor.getInt(_cursorIndexOfHeartrate));
        _item.setHrv(_cursor.getInt(_cursorIndexOfHrv));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        final boolean _tmpHasUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasUpload);
        _tmpHasUpload = _tmp != 0;
        _item.setHasUpload(_tmpHasUpload);
        _result.add(_item);
      }
      // Already in ascending timestamp order from the ORDER BY clause, so callers need not sort
      // it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
