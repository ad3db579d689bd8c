/*
 * Implements PressureDao on a Room database, turning PressureBean objects into SQLite rows and
 * back. Writes go through insert, delete and update adapters and two shared statements, all built
 * once in the constructor. Each write runs inside a transaction that is rolled back unless it
 * completes. Reads bind a pooled query, walk a cursor and copy each row into a new PressureBean.
 * Rows are matched by timestamp for entity delete and update, and by userId for the bulk delete.
 * Every method first asserts it is not called inside a suspending transaction.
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

import com.norlaro.lib_common.api.entity.PressureBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-call state beyond the statements it borrows and returns, so one instance can serve
 * the whole database.
 */
public final class PressureDao_Impl implements PressureDao {
    /**
     * The database every adapter, statement and query here runs against; it also owns the
     * transactions.
     */
    private final RoomDatabase __db;

    /**
     * Binds all five columns of a bean to the INSERT below; used by both insert and insertAll.
     */
    private final EntityInsertionAdapter<PressureBean> __insertionAdapterOfPressureBean;

    /**
     * Deletes one row per bean, matching on its timestamp only; other fields of the bean are
     * ignored.
     */
    private final EntityDeletionOrUpdateAdapter<PressureBean> __deletionAdapterOfPressureBean;

    /**
     * Rewrites every column of the row whose timestamp equals the bean's timestamp.
     */
    private final EntityDeletionOrUpdateAdapter<PressureBean> __updateAdapterOfPressureBean;

    /**
     * A single compiled statement reused across calls; acquire and release must be paired so the
     * next caller can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PressureDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPressureBean = new EntityInsertionAdapter<PressureBean>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw, and the surrounding transaction then
                // rolls back the whole batch.
                return "INSERT OR ABORT INTO `PressureBean` (`timestamp`,`userId`,`deviceId`,`pressure`,`hasUpload`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    PressureBean value) {
                stmt.bindLong(1, value.getTimestamp());
                // String columns are bound as SQL NULL when the bean field is null, since
                // bindString cannot take null.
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
                stmt.bindLong(4, value.getPressure());
                final int _tmp;
                // SQLite has no boolean type, so hasUpload is stored as 1 for true and 0 for
                // false.
                _tmp = value.isHasUpload() ? 1 : 0;
                stmt.bindLong(5, _tmp);
            }
        };
        this.__deletionAdapterOfPressureBean = new EntityDeletionOrUpdateAdapter<PressureBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `PressureBean` WHERE `timestamp` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    PressureBean value) {
                stmt.bindLong(1, value.getTimestamp());
            }
        };
        this.__updateAdapterOfPressureBean = new EntityDeletionOrUpdateAdapter<PressureBean>(__db) {
            @Override
            public String createQuery() {
                // The key is bound twice, as the new value (1) and in the WHERE (6), so a bean
                // with timestamp 1000 yields SET timestamp = 1000 ... WHERE timestamp = 1000; the
                // timestamp itself never changes.
                return "UPDATE OR ABORT `PressureBean` SET `timestamp` = ?,`userId` = ?,`deviceId` = ?,`pressure` = ?,`hasUpload` = ? WHERE `timestamp` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    PressureBean value) {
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
                stmt.bindLong(4, value.getPressure());
                final int _tmp;
                _tmp = value.isHasUpload() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                // Parameter 6 is the WHERE key; a bean whose timestamp matches no row updates
                // nothing and does not throw.
                stmt.bindLong(6, value.getTimestamp());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A null userId is bound as NULL, and userId = NULL is never true in SQL, so that
                // call deletes nothing.
                final String _query = "DELETE FROM PressureBean WHERE userId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM PressureBean";
                return _query;
            }
        };
    }

    @Override
    public void delete(PressureBean... pressureData) {
        // Throws if the caller is inside a suspending transaction, where this blocking call could
        // deadlock.
        __db.assertNotSuspendingTransaction();
        // Wrapping the batch means deleting beans a, b, c either removes all matching rows or, on
        // an exception, none.
        __db.beginTransaction();
        try {
            // Runs the DELETE once per bean; the row count it returns is dropped.
            __deletionAdapterOfPressureBean.handleMultiple(pressureData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Borrowed before the transaction and returned in the finally, so it goes back even if the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Deletes every row with no filter; an empty table is simply left empty.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<PressureBean> getAllPressure() {
        final String _sql = "SELECT `PressureBean`.`timestamp` AS `timestamp`, `PressureBean`.`userId` AS `userId`, `PressureBean`.`deviceId` AS `deviceId`, `PressureBean`.`pressure` AS `pressure`, `PressureBean`.`hasUpload` AS `hasUpload` FROM PressureBean";
        // Takes a pooled query object with zero arguments; it must be released after the cursor is
        // closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without cancellation, so rows are read
        // directly from the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Throws if the result set lacks the column, so a schema mismatch fails here rather
            // than yielding wrong values.
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
            final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
            // Sized to the row count; an empty table returns an empty list, never null.
            final List<PressureBean> _result = new ArrayList<PressureBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PressureBean _item;
                _item = new PressureBean();
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                final String _tmpUserId;
                // getString gives null for a NULL column, so a missing userId reaches the bean as
                // null.
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final String _tmpDeviceId;
                _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                _item.setDeviceId(_tmpDeviceId);
                final int _tmpPressure;
                // A NULL pressure reads back as 0.
                _tmpPressure = _cursor.getInt(_cursorIndexOfPressure);
                _item.setPressure(_tmpPressure);
                final boolean _tmpHasUpload;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasUpload);
                // Any non-zero stored value counts as uploaded, so 1 and 2 both give true and 0 or
                // NULL gives false.
                _tmpHasUpload = _tmp != 0;
                _item.setHasUpload(_tmpHasUpload);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the query object to the pool only after the cursor is closed.
            _statement.release();
        }
    }

    @Override
    public List<PressureBean> getAllPressureBytimestamp(long timestamp) {
        // Exact match only, so all rows sharing that timestamp are returned, and an unmatched
        // timestamp gives an empty list.
        final String _sql = "SELECT `PressureBean`.`timestamp` AS `timestamp`, `PressureBean`.`userId` AS `userId`, `PressureBean`.`deviceId` AS `deviceId`, `PressureBean`.`pressure` AS `pressure`, `PressureBean`.`hasUpload` AS `hasUpload` FROM PressureBean WHERE timestamp = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite arguments are 1-based, so the single placeholder is index 1.
        _statement.bindLong(_argIndex, timestamp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
            final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
            final List<PressureBean> _result = new ArrayList<PressureBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PressureBean _item;
                _item = new PressureBean();
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final String _tmpDeviceId;
                _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                _item.setDeviceId(_tmpDeviceId);
                final int _tmpPressure;
                _tmpPressure = _cursor.getInt(_cursorIndexOfPressure);
                _item.setPressure(_tmpPressure);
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
    public void insert(PressureBean... pressureData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Inserts each bean in turn; if the second of two conflicts, the abort rolls back the
            // first as well.
            __insertionAdapterOfPressureBean.insert(pressureData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(ArrayList<PressureBean> pressureData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same path as insert but takes a list; an empty list runs an empty transaction and
            // changes nothing.
            __insertionAdapterOfPressureBean.insert(pressureData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(PressureBean... pressureData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each bean updates at most the row with its timestamp; beans without a matching row
            // are skipped silently.
            __updateAdapterOfPressureBean.handleMultiple(pressureData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(String userId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // The null branch keeps bindString from failing, though the resulting userId = NULL
        // matches no row.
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
    public List<PressureBean> getAllPressureBytimestamp(long starttimestamp, long endtimestamp,
            String userid) {
        // BETWEEN includes both bounds: start 100 and end 200 return rows at 100 and 200, while
        // start 300 and end 200 return none.
        final String _sql = "SELECT `PressureBean`.`timestamp` AS `timestamp`, `PressureBean`.`userId` AS `userId`, `PressureBean`.`deviceId` AS `deviceId`, `PressureBean`.`pressure` AS `pressure`, `PressureBean`.`hasUpload` AS `hasUpload` FROM PressureBean WHERE timestamp BETWEEN ? AND ?  AND userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, starttimestamp);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endtimestamp);
        _argIndex = 3;
        // With a null userid the userId = NULL test is never true, so the result is always empty.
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
            final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
            final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
            final List<PressureBean> _result = new ArrayList<PressureBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PressureBean _item;
                _item = new PressureBean();
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final String _tmpDeviceId;
                _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                _item.setDeviceId(_tmpDeviceId);
                final int _tmpPressure;
                _tmpPressure = _cursor.getInt(_cursorIndexOfPressure);
                _item.setPressure(_tmpPressure);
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
