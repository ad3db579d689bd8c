/*
 * Stores and reads SyncLogBean rows, each holding a userId, a startTime and an endTime. The insert
 * adapter writes the id through nullif, while the delete and update adapters match on id. Two
 * shared statements delete by userId or clear the table. Writes commit only after
 * setTransactionSuccessful. The two readers map cursor rows into new SyncLogBean objects and free
 * the cursor and pooled query in finally.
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

import com.norlaro.lib_common.api.entity.SyncLogBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for SyncLogBean rows. Unlike the sample tables, the key is the generated id, so
 * delete and update match on id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncLogDao_Impl implements SyncLogDao {
  // The database that every adapter and statement here is bound to.
  private final RoomDatabase __db;

  // Used by insert and insertAll; it binds id, userId, startTime and endTime to the four
  // placeholders.
  private final EntityInsertionAdapter<SyncLogBean> __insertionAdapterOfSyncLogBean;

  // Deletes one row per bean, chosen by id.
  private final EntityDeletionOrUpdateAdapter<SyncLogBean> __deletionAdapterOfSyncLogBean;

  // Rewrites the row whose id equals the bean's id.
  private final EntityDeletionOrUpdateAdapter<SyncLogBean> __updateAdapterOfSyncLogBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SyncLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The key SQLite assigns is not written back into the bean, which keeps id 0; reading the row
    // again gives the stored id.
    this.__insertionAdapterOfSyncLogBean = new EntityInsertionAdapter<SyncLogBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an unset id of 0 into NULL, so SQLite generates the key.
        return "INSERT OR ABORT INTO `SyncLogBean` (`id`,`userId`,`startTime`,`endTime`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncLogBean value) {
        // An id other than 0 is stored as given, so a bean carrying an id that already exists
        // fails the insert under OR ABORT.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // startTime and endTime are bound as longs and read back with getLong.
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getEndTime());
      }
    };
    this.__deletionAdapterOfSyncLogBean = new EntityDeletionOrUpdateAdapter<SyncLogBean>(__db) {
      @Override
      public String createQuery() {
        // Rows written through this insert adapter never have id 0, because nullif maps 0 to NULL,
        // so a bean still holding 0 deletes nothing.
        return "DELETE FROM `SyncLogBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncLogBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSyncLogBean = new EntityDeletionOrUpdateAdapter<SyncLogBean>(__db) {
      @Override
      public String createQuery() {
        // id is set to its own value, so the key stays fixed and only userId, startTime and
        // endTime can change.
        return "UPDATE OR ABORT `SyncLogBean` SET `id` = ?,`userId` = ?,`startTime` = ?,`endTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncLogBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getEndTime());
        // Parameter 5 is the WHERE key and holds the same id as parameter 1.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows stored with a null userId never equal the bound value, so this statement leaves
        // them in place.
        final String _query = "DELETE FROM SyncLogBean WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SyncLogBean";
        return _query;
      }
    };
  }

  // Inserts the list in order inside one transaction; a conflicting id aborts the call and rolls
  // back the whole list.
  @Override
  public void insertAll(ArrayList<SyncLogBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncLogBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same handling as insertAll for a varargs array; with no arguments an empty transaction
  // commits.
  @Override
  public void insert(SyncLogBean... SyncLogItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncLogBean.insert(SyncLogItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each bean's row by id inside one transaction.
  @Override
  public void delete(SyncLogBean... SyncLogItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSyncLogBean.handleMultiple(SyncLogItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each bean's row by id; a bean whose id is not stored changes nothing.
  @Override
  public void update(SyncLogBean... SyncLogItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSyncLogBean.handleMultiple(SyncLogItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every log of one user through the shared statement. It is bound before the transaction
  // opens and released in finally.
  @Override
  public void delete(String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null userId binds NULL, which matches no row, so nothing is deleted.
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

  // Clears all logs of every user.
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

  // Returns every log of every user, unsorted, since the query has no ORDER BY.
  @Override
  public List<SyncLogBean> getAllSyncLogs() {
    final String _sql = "SELECT `SyncLogBean`.`id` AS `id`, `SyncLogBean`.`userId` AS `userId`, `SyncLogBean`.`startTime` AS `startTime`, `SyncLogBean`.`endTime` AS `endTime` FROM SyncLogBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final List<SyncLogBean> _result = new ArrayList<SyncLogBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SyncLogBean _item;
        _item = new SyncLogBean();
        final int _tmpId;
        // id is read as an int to match the int setter, while the adapters bind it with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches logs across all users, since the WHERE has no userId term. For example, a stored log
  // from 1000 to 2000 is returned by queryLog(1000, 2000) but not by queryLog(1000, 1999).
  @Override
  public List<SyncLogBean> queryLog(long startTime, long endTime) {
    // Both bounds must match exactly; a row for an overlapping range is not found.
    final String _sql = "SELECT `SyncLogBean`.`id` AS `id`, `SyncLogBean`.`userId` AS `userId`, `SyncLogBean`.`startTime` AS `startTime`, `SyncLogBean`.`endTime` AS `endTime` FROM SyncLogBean WHERE startTime = ? AND endTime = ?";
    // Two slots: startTime first, endTime second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final List<SyncLogBean> _result = new ArrayList<SyncLogBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SyncLogBean _item;
        _item = new SyncLogBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
