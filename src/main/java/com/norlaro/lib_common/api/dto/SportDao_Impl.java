/*
 * Implements SportDao with Room against the SportBean table, mapping each bean field to the column
 * of the same name and picking out rows by timestamp alone when updating or deleting. The
 * constructor builds five reusable statement holders over one RoomDatabase. Each write method
 * opens a transaction, runs one holder, marks success and ends the transaction, so a failure part
 * way through rolls back the whole batch. The three read methods share one row-to-bean mapping:
 * column indexes are resolved once, then each cursor row becomes a new SportBean, with hasUpload
 * stored as 0 or 1.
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

import com.norlaro.lib_common.api.entity.SportBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SportDao_Impl implements SportDao {
  // Database that every statement runs against; its transaction calls wrap each write below.
  private final RoomDatabase __db;

  // Binds all nine columns of a bean into an INSERT OR ABORT; insert and insertAll both use it.
  private final EntityInsertionAdapter<SportBean> __insertionAdapterOfSportBean;

  // Deletes by timestamp only, so the bean's other fields play no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<SportBean> __deletionAdapterOfSportBean;

  // Rewrites all nine columns of the row whose timestamp equals the bean's.
  private final EntityDeletionOrUpdateAdapter<SportBean> __updateAdapterOfSportBean;

  // Holds one compiled statement that is reused across calls, so each caller must acquire it
  // before binding and release it after running.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSportBean = new EntityInsertionAdapter<SportBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 9 used below, so adding a column means
        // changing both together.
        return "INSERT OR ABORT INTO `SportBean` (`timestamp`,`userId`,`deviceId`,`step`,`distance`,`active_calorie`,`base_calorie`,`duration`,`hasUpload`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportBean value) {
        stmt.bindLong(1, value.getTimestamp());
        // Nullable strings go through bindNull; the non-null branch binds the text as is.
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
        stmt.bindLong(4, value.getStep());
        stmt.bindLong(5, value.getDistance());
        stmt.bindLong(6, value.getActive_calorie());
        stmt.bindLong(7, value.getBase_calorie());
        stmt.bindLong(8, value.getDuration());
        final int _tmp;
        // The boolean is stored as 1 or 0, which the read methods turn back into a boolean with !=
        // 0.
        _tmp = value.isHasUpload() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__deletionAdapterOfSportBean = new EntityDeletionOrUpdateAdapter<SportBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SportBean` WHERE `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportBean value) {
        // Only the timestamp is bound, so the row removed is whichever one has that timestamp,
        // whatever its userId.
        stmt.bindLong(1, value.getTimestamp());
      }
    };
    this.__updateAdapterOfSportBean = new EntityDeletionOrUpdateAdapter<SportBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SportBean` SET `timestamp` = ?,`userId` = ?,`deviceId` = ?,`step` = ?,`distance` = ?,`active_calorie` = ?,`base_calorie` = ?,`duration` = ?,`hasUpload` = ? WHERE `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportBean value) {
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
        stmt.bindLong(4, value.getStep());
        stmt.bindLong(5, value.getDistance());
        stmt.bindLong(6, value.getActive_calorie());
        stmt.bindLong(7, value.getBase_calorie());
        stmt.bindLong(8, value.getDuration());
        final int _tmp;
        _tmp = value.isHasUpload() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // Parameter 10 fills the WHERE clause with the same timestamp as parameter 1, so the row
        // is matched by the bean's current timestamp and that value is written back unchanged; an
        // update can't move a row to a new timestamp.
        stmt.bindLong(10, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SportBean WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SportBean";
        return _query;
      }
    };
  }

  @Override
  public void delete(SportBean... Sportitem) {
    // Room's guard against calling this blocking method from inside a suspending transaction; it
    // runs first, so nothing is opened if it throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per item; an empty array runs nothing and commits an empty
      // transaction. The count of removed rows is dropped.
      __deletionAdapterOfSportBean.handleMultiple(Sportitem);
      // Reached only if every delete succeeded; otherwise endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement goes back to its holder even when the delete throws.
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
  public List<SportBean> getAllSport() {
    final String _sql = "SELECT `SportBean`.`timestamp` AS `timestamp`, `SportBean`.`userId` AS `userId`, `SportBean`.`deviceId` AS `deviceId`, `SportBean`.`step` AS `step`, `SportBean`.`distance` AS `distance`, `SportBean`.`active_calorie` AS `active_calorie`, `SportBean`.`base_calorie` AS `base_calorie`, `SportBean`.`duration` AS `duration`, `SportBean`.`hasUpload` AS `hasUpload` FROM SportBean";
    // Pooled query object with zero argument slots; it has to be released after the cursor is
    // closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Queries on the calling thread with no cancellation signal; false means the cursor isn't
    // first copied into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by the aliased names; a missing column throws instead of
      // reading the wrong one.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfActiveCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "active_calorie");
      final int _cursorIndexOfBaseCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "base_calorie");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      // getCount presizes the list, and an empty table gives an empty list, never null.
      final List<SportBean> _result = new ArrayList<SportBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportBean _item;
        _item = new SportBean();
        final long _tmpTimestamp;
        // timestamp is read as a long, while the counters below are read as ints.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpUserId;
        // Checking isNull keeps a NULL column as null in the bean, instead of depending on what
        // getString returns for it.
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
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpActive_calorie;
        _tmpActive_calorie = _cursor.getInt(_cursorIndexOfActiveCalorie);
        _item.setActive_calorie(_tmpActive_calorie);
        final int _tmpBase_calorie;
        _tmpBase_calorie = _cursor.getInt(_cursorIndexOfBaseCalorie);
        _item.setBase_calorie(_tmpBase_calorie);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final boolean _tmpHasUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasUpload);
        // Any nonzero value reads as true: a stored 2 gives true and 0 gives false.
        _tmpHasUpload = _tmp != 0;
        _item.setHasUpload(_tmpHasUpload);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SportBean> getAllSportBytimestamp(long timestamp) {
    // Exact match on the timestamp with no range, so only rows stored with that very value come
    // back.
    final String _sql = "SELECT `SportBean`.`timestamp` AS `timestamp`, `SportBean`.`userId` AS `userId`, `SportBean`.`deviceId` AS `deviceId`, `SportBean`.`step` AS `step`, `SportBean`.`distance` AS `distance`, `SportBean`.`active_calorie` AS `active_calorie`, `SportBean`.`base_calorie` AS `base_calorie`, `SportBean`.`duration` AS `duration`, `SportBean`.`hasUpload` AS `hasUpload` FROM SportBean WHERE timestamp = ?";
    // One argument slot, filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfActiveCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "active_calorie");
      final int _cursorIndexOfBaseCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "base_calorie");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      // This mapping matches getAllSport field for field, so both need the same change when the
      // bean changes.
      final List<SportBean> _result = new ArrayList<SportBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportBean _item;
        _item = new SportBean();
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
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpActive_calorie;
        _tmpActive_calorie = _cursor.getInt(_cursorIndexOfActiveCalorie);
        _item.setActive_calorie(_tmpActive_calorie);
        final int _tmpBase_calorie;
        _tmpBase_calorie = _cursor.getInt(_cursorIndexOfBaseCalorie);
        _item.setBase_calorie(_tmpBase_calorie);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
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
  public void insert(SportBean... SportItems) {
    // The varargs and List overloads share one insertion adapter and the same transaction pattern.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the items in order inside the transaction. If one aborts on a constraint, the
      // exception skips setTransactionSuccessful and all earlier inserts roll back.
      __insertionAdapterOfSportBean.insert(SportItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<SportBean> Sportitem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as insert above but takes a List; an empty list inserts nothing.
      __insertionAdapterOfSportBean.insert(Sportitem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SportBean... SportItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item updates the row with its timestamp; an item with no matching row changes nothing
      // and raises no error.
      __updateAdapterOfSportBean.handleMultiple(SportItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String userId) {
    __db.assertNotSuspendingTransaction();
    // Bound before the transaction begins, and released in finally because the holder reuses this
    // one statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null userId binds NULL, and since `userId = NULL` is never true in SQL, nothing is deleted
    // then.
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
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<SportBean> getAllSportBytimestamp(long startTime, long endTime, String userId) {
    // BETWEEN is inclusive: startTime 100 and endTime 200 return the rows at 100, at 200 and in
    // between, while a startTime greater than endTime matches no row.
    final String _sql = "SELECT `SportBean`.`timestamp` AS `timestamp`, `SportBean`.`userId` AS `userId`, `SportBean`.`deviceId` AS `deviceId`, `SportBean`.`step` AS `step`, `SportBean`.`distance` AS `distance`, `SportBean`.`active_calorie` AS `active_calorie`, `SportBean`.`base_calorie` AS `base_calorie`, `SportBean`.`duration` AS `duration`, `SportBean`.`hasUpload` AS `hasUpload` FROM SportBean WHERE timestamp BETWEEN ? AND ? " +
                        " AND userId = ?";
    // Three slots, bound in the order the placeholders appear: start, end, then userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    // A null userId binds NULL, and `userId = NULL` never holds, so the result is then empty.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfActiveCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "active_calorie");
      final int _cursorIndexOfBaseCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "base_calorie");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      final List<SportBean> _result = new ArrayList<SportBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportBean _item;
        _item = new SportBean();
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
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpActive_calorie;
        _tmpActive_calorie = _cursor.getInt(_cursorIndexOfActiveCalorie);
        _item.setActive_calorie(_tmpActive_calorie);
        final int _tmpBase_calorie;
        _tmpBase_calorie = _cursor.getInt(_cursorIndexOfBaseCalorie);
        _item.setBase_calorie(_tmpBase_calorie);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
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
