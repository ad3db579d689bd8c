/*
 * Stores and reads WorkoutDetailBean rows in the Room-managed `WorkoutDetailBean` table, one row
 * per bean, with 23 columns kept in one fixed order. The constructor prepares reusable insert,
 * delete and update adapters plus two shared delete statements. The write methods run those inside
 * a transaction on the shared `__db`, so a batch lands whole or not at all. The read methods bind
 * filter values to a pooled query, look up each column's position once, then copy every cursor row
 * into a new bean. Any column change has to be made in the SQL text, both bind methods and all
 * four read loops together.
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

import com.norlaro.lib_common.api.entity.WorkoutDetailBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkoutDetailDao_Impl implements WorkoutDetailDao {
  // Database used for every query and for the transaction begin, success and end calls; the
  // adapters and shared statements are built against it too.
  private final RoomDatabase __db;

  // Writes whole beans with INSERT OR ABORT; used by both insert(varargs) and insertAll(list).
  private final EntityInsertionAdapter<WorkoutDetailBean> __insertionAdapterOfWorkoutDetailBean;

  // Deletes beans by matching their timestamp column only; the other fields of a passed bean play
  // no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<WorkoutDetailBean> __deletionAdapterOfWorkoutDetailBean;

  // Rewrites every column of the row whose timestamp equals the bean's timestamp.
  private final EntityDeletionOrUpdateAdapter<WorkoutDetailBean> __updateAdapterOfWorkoutDetailBean;

  // Reusable statement that removes every row with a given userId; delete(String) binds the id
  // into it before each run.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that empties the table; it has no parameters, so it is run as acquired.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds each adapter and statement up front, so later calls only bind values and execute them.
  public WorkoutDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkoutDetailBean = new EntityInsertionAdapter<WorkoutDetailBean>(__db) {
      @Override
      public String createQuery() {
        // The 23 placeholders are filled by position, so the column order here must stay in step
        // with the bind indexes 1 to 23 below.
        return "INSERT OR ABORT INTO `WorkoutDetailBean` (`timestamp`,`id`,`type`,`state`,`cal`,`duration`,`steps`,`distance`,`hr`,`speed`,`pace`,`step_fre`,`climb`,`stroke_count`,`stroke_fre`,`stroke`,`lap`,`longitude`,`latitude`,`userId`,`deviceId`,`workoutRefId`,`hasUpload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the insert placeholders from the bean's getters, index by index in the same order as
      // the column list above.
      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutDetailBean value) {
        // Timestamp goes in first; it is also the only value the delete and update adapters match
        // on.
        stmt.bindLong(1, value.getTimestamp());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getState());
        stmt.bindLong(5, value.getCal());
        stmt.bindLong(6, value.getDuration());
        stmt.bindLong(7, value.getSteps());
        stmt.bindLong(8, value.getDistance());
        stmt.bindLong(9, value.getHr());
        stmt.bindLong(10, value.getSpeed());
        stmt.bindLong(11, value.getPace());
        stmt.bindLong(12, value.getStep_fre());
        stmt.bindLong(13, value.getClimb());
        stmt.bindLong(14, value.getStroke_count());
        stmt.bindLong(15, value.getStroke_fre());
        stmt.bindLong(16, value.getStroke());
        stmt.bindLong(17, value.getLap());
        stmt.bindLong(18, value.getLongitude());
        stmt.bindLong(19, value.getLatitude());
        // A null userId is written as SQL NULL rather than as text; such a row can then never be
        // found or deleted by the userId = ? filters further down, because NULL never compares
        // equal.
        if (value.getUserId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserId());
        }
        // Same null handling as userId: SQL NULL for a missing deviceId, which the deviceId = ?
        // read filter will not match.
        if (value.getDeviceId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDeviceId());
        }
        stmt.bindLong(22, value.getWorkoutRefId());
        // The boolean has no column type of its own, so it is stored as 1 for true and 0 for
        // false; the read loops turn any non-zero value back into true.
        final int _tmp = value.isHasUpload() ? 1 : 0;
        stmt.bindLong(23, _tmp);
      }
    };
    // Adapter behind delete(WorkoutDetailBean...): each bean yields one DELETE keyed on its
    // timestamp.
    this.__deletionAdapterOfWorkoutDetailBean = new EntityDeletionOrUpdateAdapter<WorkoutDetailBean>(__db) {
      @Override
      public String createQuery() {
        // A bean whose timestamp matches no row deletes nothing, and this is not treated as an
        // error.
        return "DELETE FROM `WorkoutDetailBean` WHERE `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutDetailBean value) {
        stmt.bindLong(1, value.getTimestamp());
      }
    };
    // Adapter behind update(WorkoutDetailBean...): it overwrites all 23 columns of the row that
    // has the bean's timestamp.
    this.__updateAdapterOfWorkoutDetailBean = new EntityDeletionOrUpdateAdapter<WorkoutDetailBean>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 24 in the WHERE clause takes the same timestamp as placeholder 1, so an
        // update can never move a row to a new timestamp; if the bean's timestamp matches no
        // stored row, zero rows change and no error is raised.
        return "UPDATE OR ABORT `WorkoutDetailBean` SET `timestamp` = ?,`id` = ?,`type` = ?,`state` = ?,`cal` = ?,`duration` = ?,`steps` = ?,`distance` = ?,`hr` = ?,`speed` = ?,`pace` = ?,`step_fre` = ?,`climb` = ?,`stroke_count` = ?,`stroke_fre` = ?,`stroke` = ?,`lap` = ?,`longitude` = ?,`latitude` = ?,`userId` = ?,`deviceId` = ?,`workoutRefId` = ?,`hasUpload` = ? WHERE `timestamp` = ?";
      }

      // Binds positions 1 to 23 exactly as the insert adapter does, then position 24 for the WHERE
      // match.
      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutDetailBean value) {
        stmt.bindLong(1, value.getTimestamp());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getState());
        stmt.bindLong(5, value.getCal());
        stmt.bindLong(6, value.getDuration());
        stmt.bindLong(7, value.getSteps());
        stmt.bindLong(8, value.getDistance());
        stmt.bindLong(9, value.getHr());
        stmt.bindLong(10, value.getSpeed());
        stmt.bindLong(11, value.getPace());
        stmt.bindLong(12, value.getStep_fre());
        stmt.bindLong(13, value.getClimb());
        stmt.bindLong(14, value.getStroke_count());
        stmt.bindLong(15, value.getStroke_fre());
        stmt.bindLong(16, value.getStroke());
        stmt.bindLong(17, value.getLap());
        stmt.bindLong(18, value.getLongitude());
        stmt.bindLong(19, value.getLatitude());
        // A null userId overwrites the stored value with NULL; it does not leave the old userId in
        // place.
        if (value.getUserId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDeviceId());
        }
        stmt.bindLong(22, value.getWorkoutRefId());
        // Same 1/0 mapping as on insert, so stored flags stay consistent whichever path wrote
        // them.
        final int _tmp = value.isHasUpload() ? 1 : 0;
        stmt.bindLong(23, _tmp);
        // Timestamp bound a second time, for the WHERE clause; removing this line would leave the
        // statement short one argument.
        stmt.bindLong(24, value.getTimestamp());
      }
    };
    // Removes all rows of one user across every device and id; delete(String) fills the single
    // placeholder.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null argument the filter userId = NULL matches no rows, so nothing is deleted.
        final String _query = "DELETE FROM WorkoutDetailBean WHERE userId = ?";
        return _query;
      }
    };
    // Drops every row in the table, whatever the user or device.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WorkoutDetailBean";
        return _query;
      }
    };
  }

  // Removes each passed bean's row in one transaction; if any DELETE throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back the deletes already done in
  // the batch.
  @Override
  public void delete(final WorkoutDetailBean... workoutResult) {
    // Guards against running this blocking call from inside a suspending transaction on the wrong
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the prepared DELETE once per bean, binding each bean's timestamp in turn; an empty
      // varargs array runs nothing and commits an empty transaction.
      __deletionAdapterOfWorkoutDetailBean.handleMultiple(workoutResult);
      // Marks the batch for commit; it is reached only if every delete ran without throwing.
      __db.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether the success mark was set; running it in finally
      // means the transaction is always closed, even on an exception.
      __db.endTransaction();
    }
  }

  // Empties the table inside a transaction, using the shared DELETE statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; it has to be handed back with release once done, as the finally
    // block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the deleted-row count, which is ignored here; an already empty table simply
      // deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement is returned even when the
      // delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row whose id, userId and deviceId all equal the arguments, as new beans in
  // cursor order; the SQL has no ORDER BY, so no order is guaranteed.
  @Override
  public List<WorkoutDetailBean> getAllWorkoutDetailById(final int id, final String userId,
      final String deviceId) {
    // Each column is listed and aliased by name, so the cursor lookups below find them no matter
    // where they sit in the table.
    final String _sql = "SELECT `WorkoutDetailBean`.`timestamp` AS `timestamp`, `WorkoutDetailBean`.`id` AS `id`, `WorkoutDetailBean`.`type` AS `type`, `WorkoutDetailBean`.`state` AS `state`, `WorkoutDetailBean`.`cal` AS `cal`, `WorkoutDetailBean`.`duration` AS `duration`, `WorkoutDetailBean`.`steps` AS `steps`, `WorkoutDetailBean`.`distance` AS `distance`, `WorkoutDetailBean`.`hr` AS `hr`, `WorkoutDetailBean`.`speed` AS `speed`, `WorkoutDetailBean`.`pace` AS `pace`, `WorkoutDetailBean`.`step_fre` AS `step_fre`, `WorkoutDetailBean`.`climb` AS `climb`, `WorkoutDetailBean`.`stroke_count` AS `stroke_count`, `WorkoutDetailBean`.`stroke_fre` AS `stroke_fre`, `WorkoutDetailBean`.`stroke` AS `stroke`, `WorkoutDetailBean`.`lap` AS `lap`, `WorkoutDetailBean`.`longitude` AS `longitude`, `WorkoutDetailBean`.`latitude` AS `latitude`, `WorkoutDetailBean`.`userId` AS `userId`, `WorkoutDetailBean`.`deviceId` AS `deviceId`, `WorkoutDetailBean`.`workoutRefId` AS `workoutRefId`, `WorkoutDetailBean`.`hasUpload` AS `hasUpload` FROM WorkoutDetailBean WHERE id = ? AND userId = ? AND deviceId = ?";
    // Takes a pooled query object sized for three arguments; it must be released once, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Placeholders are filled by position: 1 is id, 2 is userId, 3 is deviceId, matching the order
    // in the WHERE clause.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null userId is bound as NULL, and since userId = NULL is never true in SQL, a null here
    // always produces an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    // Same as userId: a null deviceId makes the query return no rows.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    // Same thread guard as the write methods; reads here run outside any transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database without copying the cursor and without a
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop; a missing column throws
      // IllegalArgumentException here instead of returning a half-filled bean.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfStepFre = CursorUtil.getColumnIndexOrThrow(_cursor, "step_fre");
      final int _cursorIndexOfClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
      final int _cursorIndexOfStrokeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_count");
      final int _cursorIndexOfStrokeFre = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_fre");
      final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
      final int _cursorIndexOfLap = CursorUtil.getColumnIndexOrThrow(_cursor, "lap");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfWorkoutRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutRefId");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      // Pre-sizes the list to the row count; with no matching rows the method returns an empty
      // list, never null.
      final List<WorkoutDetailBean> _result = new ArrayList<WorkoutDetailBean>(_cursor.getCount());
      // Each pass builds a fresh bean, so the returned beans share no state with one another or
      // with the cursor.
      while(_cursor.moveToNext()) {
        final WorkoutDetailBean _item;
        _item = new WorkoutDetailBean();
        final long _tmpTimestamp;
        // Timestamp is read as a long; every other numeric column below is read with getInt.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        _item.setCal(_tmpCal);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        _item.setSteps(_tmpSteps);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpHr;
        _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        _item.setHr(_tmpHr);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        _item.setPace(_tmpPace);
        final int _tmpStep_fre;
        _tmpStep_fre = _cursor.getInt(_cursorIndexOfStepFre);
        _item.setStep_fre(_tmpStep_fre);
        final int _tmpClimb;
        _tmpClimb = _cursor.getInt(_cursorIndexOfClimb);
        _item.setClimb(_tmpClimb);
        final int _tmpStroke_count;
        _tmpStroke_count = _cursor.getInt(_cursorIndexOfStrokeCount);
        _item.setStroke_count(_tmpStroke_count);
        final int _tmpStroke_fre;
        _tmpStroke_fre = _cursor.getInt(_cursorIndexOfStrokeFre);
        _item.setStroke_fre(_tmpStroke_fre);
        final int _tmpStroke;
        _tmpStroke = _cursor.getInt(_cursorIndexOfStroke);
        _item.setStroke(_tmpStroke);
        final int _tmpLap;
        _tmpLap = _cursor.getInt(_cursorIndexOfLap);
        _item.setLap(_tmpLap);
        final int _tmpLongitude;
        // Longitude and latitude are read as ints, matching the bindLong calls of whole-number
        // values on the write side.
        _tmpLongitude = _cursor.getInt(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final int _tmpLatitude;
        _tmpLatitude = _cursor.getInt(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpUserId;
        // getString returns null for a SQL NULL, though in practice rows returned here matched a
        // non-null userId.
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpWorkoutRefId;
        _tmpWorkoutRefId = _cursor.getInt(_cursorIndexOfWorkoutRefId);
        _item.setWorkoutRefId(_tmpWorkoutRefId);
        final boolean _tmpHasUpload;
        final int _tmp;
        // Stored flag read back as an int, since it was written as 1 or 0.
        _tmp = _cursor.getInt(_cursorIndexOfHasUpload);
        // Any non-zero value counts as uploaded, so a stored 2 also gives true and only 0 gives
        // false.
        _tmpHasUpload = _tmp != 0;
        _item.setHasUpload(_tmpHasUpload);
        _result.add(_item);
      }
      // The list is complete here; the finally block still closes the cursor and returns the query
      // to the pool.
      return _result;
    } finally {
      // Closing the cursor comes first, then releasing the statement, so the pooled query is not
      // reused while its cursor is still open.
      _cursor.close();
      _statement.release();
    }
  }

  // Exact-match lookup on timestamp, id, userId and deviceId together; with four equality filters
  // it returns the matching rows, or an empty list.
  @Override
  public List<WorkoutDetailBean> getAllWorkoutResultBytimestamp(final long timestamp, final int id,
      final String userId, final String deviceId) {
    // Same column list and aliases as the other reads, with a fourth equality filter on timestamp.
    final String _sql = "SELECT `WorkoutDetailBean`.`timestamp` AS `timestamp`, `WorkoutDetailBean`.`id` AS `id`, `WorkoutDetailBean`.`type` AS `type`, `WorkoutDetailBean`.`state` AS `state`, `WorkoutDetailBean`.`cal` AS `cal`, `WorkoutDetailBean`.`duration` AS `duration`, `WorkoutDetailBean`.`steps` AS `steps`, `WorkoutDetailBean`.`distance` AS `distance`, `WorkoutDetailBean`.`hr` AS `hr`, `WorkoutDetailBean`.`speed` AS `speed`, `WorkoutDetailBean`.`pace` AS `pace`, `WorkoutDetailBean`.`step_fre` AS `step_fre`, `WorkoutDetailBean`.`climb` AS `climb`, `WorkoutDetailBean`.`stroke_count` AS `stroke_count`, `WorkoutDetailBean`.`stroke_fre` AS `stroke_fre`, `WorkoutDetailBean`.`stroke` AS `stroke`, `WorkoutDetailBean`.`lap` AS `lap`, `WorkoutDetailBean`.`longitude` AS `longitude`, `WorkoutDetailBean`.`latitude` AS `latitude`, `WorkoutDetailBean`.`userId` AS `userId`, `WorkoutDetailBean`.`deviceId` AS `deviceId`, `WorkoutDetailBean`.`workoutRefId` AS `workoutRefId`, `WorkoutDetailBean`.`hasUpload` AS `hasUpload` FROM WorkoutDetailBean WHERE timestamp = ? AND id = ? AND userId = ? AND deviceId = ?";
    // Pool entry sized for four arguments, in the WHERE order: timestamp, id, userId, deviceId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The timestamp is bound as a long, so values beyond the int range are matched exactly.
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    // A null userId or, below, a null deviceId makes that equality false for every row, so the
    // result is empty.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 4;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside a transaction, like the other reads; the cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by alias once per call, then reused for every row.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfStepFre = CursorUtil.getColumnIndexOrThrow(_cursor, "step_fre");
      final int _cursorIndexOfClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
      final int _cursorIndexOfStrokeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_count");
      final int _cursorIndexOfStrokeFre = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_fre");
      final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
      final int _cursorIndexOfLap = CursorUtil.getColumnIndexOrThrow(_cursor, "lap");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfWorkoutRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutRefId");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      // Empty result gives an empty, pre-sized list rather than null.
      final List<WorkoutDetailBean> _result = new ArrayList<WorkoutDetailBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkoutDetailBean _item;
        _item = new WorkoutDetailBean();
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        _item.setCal(_tmpCal);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        _item.setSteps(_tmpSteps);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpHr;
        _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        _item.setHr(_tmpHr);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        _item.setPace(_tmpPace);
        final int _tmpStep_fre;
        _tmpStep_fre = _cursor.getInt(_cursorIndexOfStepFre);
        _item.setStep_fre(_tmpStep_fre);
        final int _tmpClimb;
        _tmpClimb = _cursor.getInt(_cursorIndexOfClimb);
        _item.setClimb(_tmpClimb);
        final int _tmpStroke_count;
        _tmpStroke_count = _cursor.getInt(_cursorIndexOfStrokeCount);
        _item.setStroke_count(_tmpStroke_count);
        final int _tmpStroke_fre;
        _tmpStroke_fre = _cursor.getInt(_cursorIndexOfStrokeFre);
        _item.setStroke_fre(_tmpStroke_fre);
        final int _tmpStroke;
        _tmpStroke = _cursor.getInt(_cursorIndexOfStroke);
        _item.setStroke(_tmpStroke);
        final int _tmpLap;
        _tmpLap = _cursor.getInt(_cursorIndexOfLap);
        _item.setLap(_tmpLap);
        final int _tmpLongitude;
        _tmpLongitude = _cursor.getInt(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final int _tmpLatitude;
        _tmpLatitude = _cursor.getInt(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpWorkoutRefId;
        _tmpWorkoutRefId = _cursor.getInt(_cursorIndexOfWorkoutRefId);
        _item.setWorkoutRefId(_tmpWorkoutRefId);
        final boolean _tmpHasUpload;
        final int _tmp;
        // Same 1/0 decoding as the other read loops: non-zero means true.
        _tmp = _cursor.getInt(_cursorIndexOfHasUpload);
        _tmpHasUpload = _tmp != 0;
        _item.setHasUpload(_tmpHasUpload);
        _result.add(_item);
      }
      // Returns the filled list; cleanup happens in the finally block below.
      return _result;
    } finally {
      // Cursor closed and pooled query released even if a column lookup or getter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows for one user across every id, device and timestamp; a null userId yields an
  // empty list.
  @Override
  public List<WorkoutDetailBean> getAllWorkoutResultDetail(final String userId) {
    // Filters on userId only, so rows from several devices or ids may appear in one result.
    final String _sql = "SELECT `WorkoutDetailBean`.`timestamp` AS `timestamp`, `WorkoutDetailBean`.`id` AS `id`, `WorkoutDetailBean`.`type` AS `type`, `WorkoutDetailBean`.`state` AS `state`, `WorkoutDetailBean`.`cal` AS `cal`, `WorkoutDetailBean`.`duration` AS `duration`, `WorkoutDetailBean`.`steps` AS `steps`, `WorkoutDetailBean`.`distance` AS `distance`, `WorkoutDetailBean`.`hr` AS `hr`, `WorkoutDetailBean`.`speed` AS `speed`, `WorkoutDetailBean`.`pace` AS `pace`, `WorkoutDetailBean`.`step_fre` AS `step_fre`, `WorkoutDetailBean`.`climb` AS `climb`, `WorkoutDetailBean`.`stroke_count` AS `stroke_count`, `WorkoutDetailBean`.`stroke_fre` AS `stroke_fre`, `WorkoutDetailBean`.`stroke` AS `stroke`, `WorkoutDetailBean`.`lap` AS `lap`, `WorkoutDetailBean`.`longitude` AS `longitude`, `WorkoutDetailBean`.`latitude` AS `latitude`, `WorkoutDetailBean`.`userId` AS `userId`, `WorkoutDetailBean`.`deviceId` AS `deviceId`, `WorkoutDetailBean`.`workoutRefId` AS `workoutRefId`, `WorkoutDetailBean`.`hasUpload` AS `hasUpload` FROM WorkoutDetailBean WHERE userId = ?";
    // Single-argument pooled query; position 1 is the userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // NULL bound for a null userId, which matches no row under the = comparison.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Plain read through DBUtil; no transaction is opened.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved once; a schema without one of these columns throws before any bean is built.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfStepFre = CursorUtil.getColumnIndexOrThrow(_cursor, "step_fre");
      final int _cursorIndexOfClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
      final int _cursorIndexOfStrokeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_count");
      final int _cursorIndexOfStrokeFre = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_fre");
      final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
      final int _cursorIndexOfLap = CursorUtil.getColumnIndexOrThrow(_cursor, "lap");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfWorkoutRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutRefId");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      // Capacity equals the number of matching rows; zero rows gives an empty list.
      final List<WorkoutDetailBean> _result = new ArrayList<WorkoutDetailBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkoutDetailBean _item;
        _item = new WorkoutDetailBean();
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        _item.setCal(_tmpCal);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        _item.setSteps(_tmpSteps);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpHr;
        _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        _item.setHr(_tmpHr);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        _item.setPace(_tmpPace);
        final int _tmpStep_fre;
        _tmpStep_fre = _cursor.getInt(_cursorIndexOfStepFre);
        _item.setStep_fre(_tmpStep_fre);
        final int _tmpClimb;
        _tmpClimb = _cursor.getInt(_cursorIndexOfClimb);
        _item.setClimb(_tmpClimb);
        final int _tmpStroke_count;
        _tmpStroke_count = _cursor.getInt(_cursorIndexOfStrokeCount);
        _item.setStroke_count(_tmpStroke_count);
        final int _tmpStroke_fre;
        _tmpStroke_fre = _cursor.getInt(_cursorIndexOfStrokeFre);
        _item.setStroke_fre(_tmpStroke_fre);
        final int _tmpStroke;
        _tmpStroke = _cursor.getInt(_cursorIndexOfStroke);
        _item.setStroke(_tmpStroke);
        final int _tmpLap;
        _tmpLap = _cursor.getInt(_cursorIndexOfLap);
        _item.setLap(_tmpLap);
        final int _tmpLongitude;
        _tmpLongitude = _cursor.getInt(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final int _tmpLatitude;
        _tmpLatitude = _cursor.getInt(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpWorkoutRefId;
        _tmpWorkoutRefId = _cursor.getInt(_cursorIndexOfWorkoutRefId);
        _item.setWorkoutRefId(_tmpWorkoutRefId);
        final boolean _tmpHasUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasUpload);
        // 0 maps to false and any other value to true.
        _tmpHasUpload = _tmp != 0;
        _item.setHasUpload(_tmpHasUpload);
        _result.add(_item);
      }
      // Caller receives new beans; changing them does not touch the database until they are passed
      // to update or insert.
      return _result;
    } finally {
      // Cleanup mirrors the other reads: close the cursor, then return the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts the given beans in one transaction; if any INSERT OR ABORT fails, for example on a key
  // conflict, the whole batch is rolled back and the exception reaches the caller.
  @Override
  public void insert(final WorkoutDetailBean... workoutResult) {
    // Same thread guard as every other method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the INSERT once per bean in array order; an empty array inserts nothing.
      __insertionAdapterOfWorkoutDetailBean.insert(workoutResult);
      // Reached only when every insert succeeded; without it endTransaction would discard the
      // batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insert with the same all-or-nothing transaction rule; one failing element rolls
  // back all the others.
  @Override
  public void insertAll(final List<WorkoutDetailBean> workoutResult) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Iterates the list in order and binds each bean with the insertion adapter.
      __insertionAdapterOfWorkoutDetailBean.insert(workoutResult);
      __db.setTransactionSuccessful();
    } finally {
      // Always closes the transaction, committing only when the success mark was set above.
      __db.endTransaction();
    }
  }

  // Rewrites each bean's row, located by timestamp, in one transaction; beans with no matching
  // timestamp change nothing, and a constraint failure rolls back the whole batch.
  @Override
  public void update(final WorkoutDetailBean... workoutResult) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per bean; the count of changed rows is not returned to the caller.
      __updateAdapterOfWorkoutDetailBean.handleMultiple(workoutResult);
      __db.setTransactionSuccessful();
    } finally {
      // Commit on success, rollback on exception, since the success mark is set only after every
      // update ran.
      __db.endTransaction();
    }
  }

  // Deletes every row belonging to one user inside a transaction; a null userId deletes nothing,
  // because userId = NULL never matches.
  @Override
  public void delete(final String userId) {
    __db.assertNotSuspendingTransaction();
    // Shared statement acquired before binding; it is released in finally after the transaction
    // closes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction starts; binding only sets a value and writes
    // nothing.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // Wraps the single DELETE so it commits or rolls back as one unit, like the batch methods.
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored; removing zero rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement after endTransaction keeps the order used by deleteAll: finish the
      // transaction, then free the statement.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Range read for one user: returns rows whose timestamp lies between the two bounds, both ends
  // included; for example, bounds of 1000 and 2000 return rows stamped 1000, 1500 and 2000.
  @Override
  public List<WorkoutDetailBean> getAllWorkoutResultBytimestamp(final long startTimestamp,
      final long endTimestamp, final String userId) {
    // BETWEEN ? AND ? is inclusive on both ends and expects start <= end; with start 2000 and end
    // 1000, no row can satisfy it and the list comes back empty.
    final String _sql = "SELECT `WorkoutDetailBean`.`timestamp` AS `timestamp`, `WorkoutDetailBean`.`id` AS `id`, `WorkoutDetailBean`.`type` AS `type`, `WorkoutDetailBean`.`state` AS `state`, `WorkoutDetailBean`.`cal` AS `cal`, `WorkoutDetailBean`.`duration` AS `duration`, `WorkoutDetailBean`.`steps` AS `steps`, `WorkoutDetailBean`.`distance` AS `distance`, `WorkoutDetailBean`.`hr` AS `hr`, `WorkoutDetailBean`.`speed` AS `speed`, `WorkoutDetailBean`.`pace` AS `pace`, `WorkoutDetailBean`.`step_fre` AS `step_fre`, `WorkoutDetailBean`.`climb` AS `climb`, `WorkoutDetailBean`.`stroke_count` AS `stroke_count`, `WorkoutDetailBean`.`stroke_fre` AS `stroke_fre`, `WorkoutDetailBean`.`stroke` AS `stroke`, `WorkoutDetailBean`.`lap` AS `lap`, `WorkoutDetailBean`.`longitude` AS `longitude`, `WorkoutDetailBean`.`latitude` AS `latitude`, `WorkoutDetailBean`.`userId` AS `userId`, `WorkoutDetailBean`.`deviceId` AS `deviceId`, `WorkoutDetailBean`.`workoutRefId` AS `workoutRefId`, `WorkoutDetailBean`.`hasUpload` AS `hasUpload` FROM WorkoutDetailBean WHERE timestamp BETWEEN ? AND ?  AND userId = ?";
    // Three arguments, in order: start, end, userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Both bounds are bound as longs, so they compare exactly against the timestamp column written
    // with bindLong.
    _statement.bindLong(_argIndex, startTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimestamp);
    _argIndex = 3;
    // NULL userId makes the equality false for every row, so the range read returns nothing.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Same uncopied, uncancellable read as the other queries, outside a transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up once per query before rows are read.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfStepFre = CursorUtil.getColumnIndexOrThrow(_cursor, "step_fre");
      final int _cursorIndexOfClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
      final int _cursorIndexOfStrokeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_count");
      final int _cursorIndexOfStrokeFre = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_fre");
      final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
      final int _cursorIndexOfLap = CursorUtil.getColumnIndexOrThrow(_cursor, "lap");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfWorkoutRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutRefId");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      // The list size matches the number of rows in range, possibly zero.
      final List<WorkoutDetailBean> _result = new ArrayList<WorkoutDetailBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkoutDetailBean _item;
        _item = new WorkoutDetailBean();
        final long _tmpTimestamp;
        // Read back as a long, so timestamps beyond the int range survive the round trip.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final int _tmpCal;
        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
        _item.setCal(_tmpCal);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        _item.setSteps(_tmpSteps);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpHr;
        _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        _item.setHr(_tmpHr);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        _item.setPace(_tmpPace);
        final int _tmpStep_fre;
        _tmpStep_fre = _cursor.getInt(_cursorIndexOfStepFre);
        _item.setStep_fre(_tmpStep_fre);
        final int _tmpClimb;
        _tmpClimb = _cursor.getInt(_cursorIndexOfClimb);
        _item.setClimb(_tmpClimb);
        final int _tmpStroke_count;
        _tmpStroke_count = _cursor.getInt(_cursorIndexOfStrokeCount);
        _item.setStroke_count(_tmpStroke_count);
        final int _tmpStroke_fre;
        _tmpStroke_fre = _cursor.getInt(_cursorIndexOfStrokeFre);
        _item.setStroke_fre(_tmpStroke_fre);
        final int _tmpStroke;
        _tmpStroke = _cursor.getInt(_cursorIndexOfStroke);
        _item.setStroke(_tmpStroke);
        final int _tmpLap;
        _tmpLap = _cursor.getInt(_cursorIndexOfLap);
        _item.setLap(_tmpLap);
        final int _tmpLongitude;
        _tmpLongitude = _cursor.getInt(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final int _tmpLatitude;
        _tmpLatitude = _cursor.getInt(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpWorkoutRefId;
        _tmpWorkoutRefId = _cursor.getInt(_cursorIndexOfWorkoutRefId);
        _item.setWorkoutRefId(_tmpWorkoutRefId);
        final boolean _tmpHasUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasUpload);
        // Non-zero means true, matching the 1/0 encoding used when writing.
        _tmpHasUpload = _tmp != 0;
        _item.setHasUpload(_tmpHasUpload);
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite produces; the query has no ORDER BY, so callers
      // needing time order must sort the list.
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query after the cursor is closed, even when reading a row throws.
      _statement.release();
    }
  }
}
