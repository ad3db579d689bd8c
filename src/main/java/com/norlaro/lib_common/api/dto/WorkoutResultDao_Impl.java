/*
 * Stores and loads WorkoutResultBean rows in the `WorkoutResultBean` table through Room,
 * implementing WorkoutResultDao. The constructor builds, once per instance, an insert adapter, a
 * delete adapter, an update adapter and two shared delete statements, all bound to the same
 * RoomDatabase. Every write method wraps its adapter or statement in a transaction that commits
 * only if setTransactionSuccessful is reached, so an exception partway through a batch rolls back
 * the whole call. Each read method binds its arguments into a pooled RoomSQLiteQuery, runs it,
 * copies the 32 columns of every row into a fresh bean, and returns the list; the cursor is closed
 * and the query released in a finally block. The entity delete and update paths find rows by
 * start_timestamp, while the queries filter on userId, deviceId, id or timestamp ranges.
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

import com.norlaro.lib_common.api.entity.WorkoutResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements WorkoutResultDao on top of one RoomDatabase. Every field is final and is set in the
 * constructor, so an instance carries no other state between calls beyond the reusable statements
 * it owns.
 */
@SuppressWarnings("unchecked")
public final class WorkoutResultDao_Impl implements WorkoutResultDao {
  /**
   * The database that every adapter and statement below is bound to. It also supplies the
   * begin/set-successful/end transaction calls and the thread check that each public method runs
   * before it touches SQLite.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR ABORT statement and knows how to bind all 32 bean fields to it. Both
   * insert and insertAll use it, so the two entry points behave the same apart from their argument
   * type.
   */
  private final EntityInsertionAdapter<WorkoutResultBean> __insertionAdapterOfWorkoutResultBean;

  /**
   * Deletes one row per bean by matching only its start_timestamp. The other fields of the bean
   * passed in play no part in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<WorkoutResultBean> __deletionAdapterOfWorkoutResultBean;

  /**
   * Rewrites all 32 columns of the row whose start_timestamp equals the bean's start_timestamp. If
   * no row has that timestamp, the statement affects nothing and does not insert.
   */
  private final EntityDeletionOrUpdateAdapter<WorkoutResultBean> __updateAdapterOfWorkoutResultBean;

  /**
   * Reusable compiled statement that deletes every row for one userId. It is acquired and released
   * around each call to delete(String).
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable compiled statement that empties the whole table. It is used only by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only creates the adapter and statement objects, so nothing runs against the database here.
   * Their SQL text comes from each createQuery override, which the Room base classes call when a
   * statement is first needed.
   */
  public WorkoutResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter. Its createQuery supplies the column order, and its bind must
    // fill placeholders in exactly that order.
    this.__insertionAdapterOfWorkoutResultBean = new EntityInsertionAdapter<WorkoutResultBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict, such as a second row with a key value already
        // present, makes the statement fail with an exception. Because insert and insertAll run
        // inside a transaction, rows written earlier in the same call are then rolled back as
        // well. The column list fixes placeholder positions 1 to 32 for bind below.
        return "INSERT OR ABORT INTO `WorkoutResultBean` (`start_timestamp`,`id`,`type`,`end_timestamp`,`goal_cal`,`goal_duration`,`goal_steps`,`goal_distance`,`cal`,`duration`,`steps`,`distance`,`hr`,`warm_up`,`fat_burning`,`aerobic`,`anaerobic`,`limit`,`speed`,`pace`,`step_freq`,`climb`,`lap`,`stroke`,`stroke_count`,`stroke_freq`,`coor_addr`,`detail_cnt`,`userId`,`deviceId`,`workoutRefId`,`hasUpload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutResultBean value) {
        // Position 1 is start_timestamp and the positions run in the same order as the column
        // list, ending with hasUpload at 32. Swapping a bind call without changing the column list
        // would store values in the wrong columns without any error.
        stmt.bindLong(1, value.getStart_timestamp());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getEnd_timestamp());
        stmt.bindLong(5, value.getGoal_cal());
        stmt.bindLong(6, value.getGoal_duration());
        stmt.bindLong(7, value.getGoal_steps());
        stmt.bindLong(8, value.getGoal_distance());
        stmt.bindLong(9, value.getCal());
        stmt.bindLong(10, value.getDuration());
        stmt.bindLong(11, value.getSteps());
        stmt.bindLong(12, value.getDistance());
        stmt.bindLong(13, value.getHr());
        stmt.bindLong(14, value.getWarm_up());
        stmt.bindLong(15, value.getFat_burning());
        stmt.bindLong(16, value.getAerobic());
        stmt.bindLong(17, value.getAnaerobic());
        stmt.bindLong(18, value.getLimit());
        stmt.bindLong(19, value.getSpeed());
        stmt.bindLong(20, value.getPace());
        stmt.bindLong(21, value.getStep_freq());
        stmt.bindLong(22, value.getClimb());
        stmt.bindLong(23, value.getLap());
        stmt.bindLong(24, value.getStroke());
        stmt.bindLong(25, value.getStroke_count());
        stmt.bindLong(26, value.getStroke_freq());
        stmt.bindLong(27, value.getCoor_addr());
        stmt.bindLong(28, value.getDetail_cnt());
        // A null userId is bound as SQL NULL explicitly rather than being passed to bindString.
        // Nullable string fields get this branch, while the numeric getters are bound directly.
        if (value.getUserId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUserId());
        }
        // deviceId follows the same null-to-NULL rule as userId at position 29, but at position
        // 30.
        if (value.getDeviceId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDeviceId());
        }
        // workoutRefId goes to position 31, just before the boolean flag.
        stmt.bindLong(31, value.getWorkoutRefId());
        final int _tmp;
        // SQLite has no boolean type, so hasUpload is stored as 1 for true and 0 for false. The
        // read methods turn it back with a non-zero test, so true is stored as 1 and read back as
        // true.
        _tmp = value.isHasUpload() ? 1 : 0;
        stmt.bindLong(32, _tmp);
      }
    };
    // Anonymous delete adapter. Its only parameter is the start_timestamp of each bean handed to
    // delete.
    this.__deletionAdapterOfWorkoutResultBean = new EntityDeletionOrUpdateAdapter<WorkoutResultBean>(__db) {
      @Override
      public String createQuery() {
        // Matches on start_timestamp alone. For example, a bean with start_timestamp 1000 removes
        // every row whose start_timestamp is 1000, whatever its userId or deviceId.
        return "DELETE FROM `WorkoutResultBean` WHERE `start_timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutResultBean value) {
        // The single placeholder gets the bean's start_timestamp. No other getter is read for a
        // delete.
        stmt.bindLong(1, value.getStart_timestamp());
      }
    };
    // Anonymous update adapter. It binds 33 values: the 32 new column values, then the key used in
    // the WHERE clause.
    this.__updateAdapterOfWorkoutResultBean = new EntityDeletionOrUpdateAdapter<WorkoutResultBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT again turns a constraint conflict into an exception for the whole statement.
        // The WHERE placeholder is the 33rd, after the 32 SET placeholders, which follow the same
        // order as the insert column list.
        return "UPDATE OR ABORT `WorkoutResultBean` SET `start_timestamp` = ?,`id` = ?,`type` = ?,`end_timestamp` = ?,`goal_cal` = ?,`goal_duration` = ?,`goal_steps` = ?,`goal_distance` = ?,`cal` = ?,`duration` = ?,`steps` = ?,`distance` = ?,`hr` = ?,`warm_up` = ?,`fat_burning` = ?,`aerobic` = ?,`anaerobic` = ?,`limit` = ?,`speed` = ?,`pace` = ?,`step_freq` = ?,`climb` = ?,`lap` = ?,`stroke` = ?,`stroke_count` = ?,`stroke_freq` = ?,`coor_addr` = ?,`detail_cnt` = ?,`userId` = ?,`deviceId` = ?,`workoutRefId` = ?,`hasUpload` = ? WHERE `start_timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutResultBean value) {
        // Positions 1 to 32 mirror the insert binding exactly, so any change to one bind method
        // has to be copied to the other.
        stmt.bindLong(1, value.getStart_timestamp());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getEnd_timestamp());
        stmt.bindLong(5, value.getGoal_cal());
        stmt.bindLong(6, value.getGoal_duration());
        stmt.bindLong(7, value.getGoal_steps());
        stmt.bindLong(8, value.getGoal_distance());
        stmt.bindLong(9, value.getCal());
        stmt.bindLong(10, value.getDuration());
        stmt.bindLong(11, value.getSteps());
        stmt.bindLong(12, value.getDistance());
        stmt.bindLong(13, value.getHr());
        stmt.bindLong(14, value.getWarm_up());
        stmt.bindLong(15, value.getFat_burning());
        stmt.bindLong(16, value.getAerobic());
        stmt.bindLong(17, value.getAnaerobic());
        stmt.bindLong(18, value.getLimit());
        stmt.bindLong(19, value.getSpeed());
        stmt.bindLong(20, value.getPace());
        stmt.bindLong(21, value.getStep_freq());
        stmt.bindLong(22, value.getClimb());
        stmt.bindLong(23, value.getLap());
        stmt.bindLong(24, value.getStroke());
        stmt.bindLong(25, value.getStroke_count());
        stmt.bindLong(26, value.getStroke_freq());
        stmt.bindLong(27, value.getCoor_addr());
        stmt.bindLong(28, value.getDetail_cnt());
        // userId is bound the same way as in the insert: NULL when absent, the string otherwise.
        if (value.getUserId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUserId());
        }
        // deviceId again becomes NULL rather than an empty string when the getter returns null.
        if (value.getDeviceId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDeviceId());
        }
        stmt.bindLong(31, value.getWorkoutRefId());
        final int _tmp;
        // The same 1/0 encoding as the insert, so rows written by insert and by update read back
        // alike.
        _tmp = value.isHasUpload() ? 1 : 0;
        stmt.bindLong(32, _tmp);
        // The WHERE key comes from the same getter as position 1, so an update can never move a
        // row to a new start_timestamp. For example, a bean with start_timestamp 1000 runs SET
        // start_timestamp = 1000 ... WHERE start_timestamp = 1000. Changing that value needs a
        // delete followed by an insert.
        stmt.bindLong(33, value.getStart_timestamp());
      }
    };
    // Shared statement for delete(String). Room hands out the compiled statement on acquire and
    // takes it back on release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Plain equality on userId. A NULL argument matches no rows, because in SQL `userId =
        // NULL` is never true.
        final String _query = "DELETE FROM WorkoutResultBean WHERE userId = ?";
        return _query;
      }
    };
    // Shared statement for deleteAll. It takes no arguments, so acquire returns it ready to run.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every user's and every device's rows are removed.
        final String _query = "DELETE FROM WorkoutResultBean";
        return _query;
      }
    };
  }

  /**
   * Inserts all given beans in one transaction. Either every bean is written, or, when any insert
   * throws, none of them remain. An empty array still opens and commits an empty transaction.
   */
  @Override
  public void insert(final WorkoutResultBean... workoutResultBeans) {
    // Fails fast if the calling thread is inside a suspending (coroutine) Room transaction, where
    // this blocking method must not run. The check comes before beginTransaction so no transaction
    // is left open when it fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per bean, in array order. A conflict on
      // any bean throws out of the try block before setTransactionSuccessful.
      __insertionAdapterOfWorkoutResultBean.insert(workoutResultBeans);
      // Marking success is the last step inside try. Any exception above skips it, so
      // endTransaction rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      // Always closes the transaction. It commits if it was marked successful and rolls back
      // otherwise, so the database is never left inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * List form of insert, with the same all-or-nothing transaction and OR ABORT conflict behaviour.
   * An empty list writes nothing.
   */
  @Override
  public void insertAll(final List<WorkoutResultBean> bean) {
    // Same guard as insert: refuses to run on a thread that holds a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the list elements in iteration order through the shared insertion adapter.
      __insertionAdapterOfWorkoutResultBean.insert(bean);
      // Reached only when every element was inserted without an exception.
      __db.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether the success mark above was set.
      __db.endTransaction();
    }
  }

  /**
   * Deletes each bean's row by start_timestamp inside one transaction. A bean whose timestamp
   * matches no row just affects zero rows and raises no error.
   */
  @Override
  public void delete(final WorkoutResultBean... workoutResultBeans) {
    // Same suspending-transaction guard as the other write methods.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per bean and adds up the affected row counts. That
      // total is discarded here, so callers cannot tell how many rows were actually removed.
      __deletionAdapterOfWorkoutResultBean.handleMultiple(workoutResultBeans);
      // Every per-bean delete has finished by this point, so the whole batch can be committed
      // together.
      __db.setTransactionSuccessful();
    } finally {
      // A failure in any single delete rolls back the deletes already done in this call.
      __db.endTransaction();
    }
  }

  /**
   * Updates each bean's row, matched by start_timestamp, in one transaction. Beans with no
   * matching row are skipped without error, and nothing is inserted for them.
   */
  @Override
  public void update(final WorkoutResultBean... workoutResultBeans) {
    // Guard against being called from a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the 33-placeholder update once per bean. As with delete, the summed count of changed
      // rows is not returned.
      __updateAdapterOfWorkoutResultBean.handleMultiple(workoutResultBeans);
      // Commit point for the whole batch of updates.
      __db.setTransactionSuccessful();
    } finally {
      // If an update aborted on a conflict, the updates before it in this call are undone here.
      __db.endTransaction();
    }
  }

  /**
   * Removes every row for one userId across all deviceIds, in a transaction. A null userId deletes
   * nothing because of SQL NULL comparison.
   */
  @Override
  public void delete(final String userId) {
    // Checked before the shared statement is acquired, so a failing guard never leaves the
    // statement checked out.
    __db.assertNotSuspendingTransaction();
    // Borrows the single compiled DELETE for this DAO. It must be released in the finally block
    // below, whatever happens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // The statement has exactly one placeholder, for userId.
    int _argIndex = 1;
    // NULL is bound explicitly instead of passing null to bindString.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // The transaction starts after binding and wraps only the execution.
    __db.beginTransaction();
    try {
      // executes the prepared update/delete statement
      _stmt.executeUpdateDelete();
      // Reached only if executeUpdateDelete returned normally.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before the statement is released, committing only on success.
      __db.endTransaction();
      // Gives the compiled statement back so the next call can reuse it. Because this sits in
      // finally, it runs even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Empties the table in a transaction using the shared argument-free DELETE.
   */
  @Override
  public void deleteAll() {
    // Same guard as the other writes, checked before anything is acquired.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared DELETE statement. There is nothing to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // The transaction covers only the execution; acquiring the statement happens outside it.
    __db.beginTransaction();
    try {
      // executes the prepared update/delete statement
      _stmt.executeUpdateDelete();
      // Marks the delete for commit.
      __db.setTransactionSuccessful();
    } finally {
      // Commits on success and rolls back on failure, before the statement is handed back.
      __db.endTransaction();
      // Releases the statement in finally so a failed delete does not keep it checked out.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every row for the given userId and deviceId, newest start_timestamp first. Both
   * filters are plain equality, so a null argument matches nothing and the result is then an empty
   * list, not null.
   */
  @Override
  public List<WorkoutResultBean> getAllWorkoutResult(final String userId, final String deviceId) {
    // Each column is selected under an alias equal to its own name, which is what the
    // getColumnIndexOrThrow lookups below search for. DESC puts the largest start_timestamp first:
    // for starts 100, 300 and 200 the list comes back as 300, 200, 100.
    final String _sql = "SELECT `WorkoutResultBean`.`start_timestamp` AS `start_timestamp`, `WorkoutResultBean`.`id` AS `id`, `WorkoutResultBean`.`type` AS `type`, `WorkoutResultBean`.`end_timestamp` AS `end_timestamp`, `WorkoutResultBean`.`goal_cal` AS `goal_cal`, `WorkoutResultBean`.`goal_duration` AS `goal_duration`, `WorkoutResultBean`.`goal_steps` AS `goal_steps`, `WorkoutResultBean`.`goal_distance` AS `goal_distance`, `WorkoutResultBean`.`cal` AS `cal`, `WorkoutResultBean`.`duration` AS `duration`, `WorkoutResultBean`.`steps` AS `steps`, `WorkoutResultBean`.`distance` AS `distance`, `WorkoutResultBean`.`hr` AS `hr`, `WorkoutResultBean`.`warm_up` AS `warm_up`, `WorkoutResultBean`.`fat_burning` AS `fat_burning`, `WorkoutResultBean`.`aerobic` AS `aerobic`, `WorkoutResultBean`.`anaerobic` AS `anaerobic`, `WorkoutResultBean`.`limit` AS `limit`, `WorkoutResultBean`.`speed` AS `speed`, `WorkoutResultBean`.`pace` AS `pace`, `WorkoutResultBean`.`step_freq` AS `step_freq`, `WorkoutResultBean`.`climb` AS `climb`, `WorkoutResultBean`.`lap` AS `lap`, `WorkoutResultBean`.`stroke` AS `stroke`, `WorkoutResultBean`.`stroke_count` AS `stroke_count`, `WorkoutResultBean`.`stroke_freq` AS `stroke_freq`, `WorkoutResultBean`.`coor_addr` AS `coor_addr`, `WorkoutResultBean`.`detail_cnt` AS `detail_cnt`, `WorkoutResultBean`.`userId` AS `userId`, `WorkoutResultBean`.`deviceId` AS `deviceId`, `WorkoutResultBean`.`workoutRefId` AS `workoutRefId`, `WorkoutResultBean`.`hasUpload` AS `hasUpload` FROM WorkoutResultBean WHERE userId = ? AND deviceId = ? ORDER BY start_timestamp DESC";
    // Takes a pooled query object sized for the two placeholders. It is returned to the pool by
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are numbered from 1 in SQL text order, so position 1 is userId and position 2
    // is deviceId.
    int _argIndex = 1;
    // NULL is bound for a missing userId. The query still runs, but `userId = NULL` selects
    // nothing.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // deviceId gets the same treatment at position 2.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    // Guard against running this blocking read inside a suspending Room transaction. It runs after
    // binding but before the cursor is opened, so a failure leaves nothing to close.
    __db.assertNotSuspendingTransaction();
    // Runs the bound query on the database. No transaction is opened here, and the cursor stays
    // open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is resolved once by alias, before the loop. getColumnIndexOrThrow
      // throws IllegalArgumentException if an alias is absent, so renaming an alias in the SELECT
      // needs the matching name changed here.
      final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "start_timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestamp");
      final int _cursorIndexOfGoalCal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_cal");
      final int _cursorIndexOfGoalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_duration");
      final int _cursorIndexOfGoalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_steps");
      final int _cursorIndexOfGoalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_distance");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfWarmUp = CursorUtil.getColumnIndexOrThrow(_cursor, "warm_up");
      final int _cursorIndexOfFatBurning = CursorUtil.getColumnIndexOrThrow(_cursor, "fat_burning");
      final int _cursorIndexOfAerobic = CursorUtil.getColumnIndexOrThrow(_cursor, "aerobic");
      final int _cursorIndexOfAnaerobic = CursorUtil.getColumnIndexOrThrow(_cursor, "anaerobic");
      final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfStepFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "step_freq");
      final int _cursorIndexOfClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
      final int _cursorIndexOfLap = CursorUtil.getColumnIndexOrThrow(_cursor, "lap");
      final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
      final int _cursorIndexOfStrokeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_count");
      final int _cursorIndexOfStrokeFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_freq");
      final int _cursorIndexOfCoorAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "coor_addr");
      final int _cursorIndexOfDetailCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_cnt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfWorkoutRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutRefId");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      // The initial capacity comes from the cursor's row count. With zero rows the loop never runs
      // and an empty list is returned.
      final List<WorkoutResultBean> _result = new ArrayList<WorkoutResultBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and reports whether a
      // row exists. Rows are visited in the ORDER BY order.
      while(_cursor.moveToNext()) {
        final WorkoutResultBean _item;
        // Each row gets its own new bean. The returned list therefore shares no objects between
        // rows.
        _item = new WorkoutResultBean();
        final long _tmpStart_timestamp;
        // The two timestamps are read with getLong to match their long type. Every other numeric
        // column is read with getInt into an int setter.
        _tmpStart_timestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
        _item.setStart_timestamp(_tmpStart_timestamp);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpEnd_timestamp;
        _tmpEnd_timestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        _item.setEnd_timestamp(_tmpEnd_timestamp);
        final int _tmpGoal_cal;
        _tmpGoal_cal = _cursor.getInt(_cursorIndexOfGoalCal);
        _item.setGoal_cal(_tmpGoal_cal);
        final int _tmpGoal_duration;
        _tmpGoal_duration = _cursor.getInt(_cursorIndexOfGoalDuration);
        _item.setGoal_duration(_tmpGoal_duration);
        final int _tmpGoal_steps;
        _tmpGoal_steps = _cursor.getInt(_cursorIndexOfGoalSteps);
        _item.setGoal_steps(_tmpGoal_steps);
        final int _tmpGoal_distance;
        _tmpGoal_distance = _cursor.getInt(_cursorIndexOfGoalDistance);
        _item.setGoal_distance(_tmpGoal_distance);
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
        final int _tmpWarm_up;
        _tmpWarm_up = _cursor.getInt(_cursorIndexOfWarmUp);
        _item.setWarm_up(_tmpWarm_up);
        final int _tmpFat_burning;
        _tmpFat_burning = _cursor.getInt(_cursorIndexOfFatBurning);
        _item.setFat_burning(_tmpFat_burning);
        final int _tmpAerobic;
        _tmpAerobic = _cursor.getInt(_cursorIndexOfAerobic);
        _item.setAerobic(_tmpAerobic);
        final int _tmpAnaerobic;
        _tmpAnaerobic = _cursor.getInt(_cursorIndexOfAnaerobic);
        _item.setAnaerobic(_tmpAnaerobic);
        final int _tmpLimit;
        _tmpLimit = _cursor.getInt(_cursorIndexOfLimit);
        _item.setLimit(_tmpLimit);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        _item.setPace(_tmpPace);
        final int _tmpStep_freq;
        _tmpStep_freq = _cursor.getInt(_cursorIndexOfStepFreq);
        _item.setStep_freq(_tmpStep_freq);
        final int _tmpClimb;
        _tmpClimb = _cursor.getInt(_cursorIndexOfClimb);
        _item.setClimb(_tmpClimb);
        final int _tmpLap;
        _tmpLap = _cursor.getInt(_cursorIndexOfLap);
        _item.setLap(_tmpLap);
        final int _tmpStroke;
        _tmpStroke = _cursor.getInt(_cursorIndexOfStroke);
        _item.setStroke(_tmpStroke);
        final int _tmpStroke_count;
        _tmpStroke_count = _cursor.getInt(_cursorIndexOfStrokeCount);
        _item.setStroke_count(_tmpStroke_count);
        final int _tmpStroke_freq;
        _tmpStroke_freq = _cursor.getInt(_cursorIndexOfStrokeFreq);
        _item.setStroke_freq(_tmpStroke_freq);
        final int _tmpCoor_addr;
        _tmpCoor_addr = _cursor.getInt(_cursorIndexOfCoorAddr);
        _item.setCoor_addr(_tmpCoor_addr);
        final int _tmpDetail_cnt;
        _tmpDetail_cnt = _cursor.getInt(_cursorIndexOfDetailCnt);
        _item.setDetail_cnt(_tmpDetail_cnt);
        final String _tmpUserId;
        // userId and deviceId are the only string columns and are read with getString.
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
        // hasUpload comes back as the integer written by bind.
        _tmp = _cursor.getInt(_cursorIndexOfHasUpload);
        // Any non-zero value counts as true, so a stored 1 gives true and a stored 0 gives false.
        _tmpHasUpload = _tmp != 0;
        _item.setHasUpload(_tmpHasUpload);
        // Rows are appended in cursor order, which keeps the descending start_timestamp order.
        _result.add(_item);
      }
      // The list is returned from inside try, and the finally block still runs after it.
      return _result;
    } finally {
      // Closes the cursor whether mapping finished or threw.
      _cursor.close();
      // Returns the pooled query only after the cursor is closed. The statement object must not be
      // used after this call.
      _statement.release();
    }
  }

  /**
   * Same filter and ordering as getAllWorkoutResult(userId, deviceId), but capped at the ten most
   * recent rows by start_timestamp.
   */
  @Override
  public List<WorkoutResultBean> getAllWorkoutResult10(final String userId, final String deviceId) {
    // LIMIT 10 is applied after ORDER BY ... DESC, so the ten largest start_timestamp values are
    // kept. With 25 matching rows the list holds 10; with 4 it holds 4.
    final String _sql = "SELECT `WorkoutResultBean`.`start_timestamp` AS `start_timestamp`, `WorkoutResultBean`.`id` AS `id`, `WorkoutResultBean`.`type` AS `type`, `WorkoutResultBean`.`end_timestamp` AS `end_timestamp`, `WorkoutResultBean`.`goal_cal` AS `goal_cal`, `WorkoutResultBean`.`goal_duration` AS `goal_duration`, `WorkoutResultBean`.`goal_steps` AS `goal_steps`, `WorkoutResultBean`.`goal_distance` AS `goal_distance`, `WorkoutResultBean`.`cal` AS `cal`, `WorkoutResultBean`.`duration` AS `duration`, `WorkoutResultBean`.`steps` AS `steps`, `WorkoutResultBean`.`distance` AS `distance`, `WorkoutResultBean`.`hr` AS `hr`, `WorkoutResultBean`.`warm_up` AS `warm_up`, `WorkoutResultBean`.`fat_burning` AS `fat_burning`, `WorkoutResultBean`.`aerobic` AS `aerobic`, `WorkoutResultBean`.`anaerobic` AS `anaerobic`, `WorkoutResultBean`.`limit` AS `limit`, `WorkoutResultBean`.`speed` AS `speed`, `WorkoutResultBean`.`pace` AS `pace`, `WorkoutResultBean`.`step_freq` AS `step_freq`, `WorkoutResultBean`.`climb` AS `climb`, `WorkoutResultBean`.`lap` AS `lap`, `WorkoutResultBean`.`stroke` AS `stroke`, `WorkoutResultBean`.`stroke_count` AS `stroke_count`, `WorkoutResultBean`.`stroke_freq` AS `stroke_freq`, `WorkoutResultBean`.`coor_addr` AS `coor_addr`, `WorkoutResultBean`.`detail_cnt` AS `detail_cnt`, `WorkoutResultBean`.`userId` AS `userId`, `WorkoutResultBean`.`deviceId` AS `deviceId`, `WorkoutResultBean`.`workoutRefId` AS `workoutRefId`, `WorkoutResultBean`.`hasUpload` AS `hasUpload` FROM WorkoutResultBean WHERE userId = ? AND deviceId = ? ORDER BY start_timestamp DESC LIMIT 10";
    // Pooled query sized for the two string placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Position 1 is userId, matching the first `?` in the WHERE clause.
    int _argIndex = 1;
    // A null userId binds NULL, which yields an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Position 2 is deviceId.
    _argIndex = 2;
    // A null deviceId also matches no rows.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    // Same suspending-transaction guard, placed before the cursor exists.
    __db.assertNotSuspendingTransaction();
    // Opens the cursor over at most ten rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column positions are resolved by alias before iterating. A missing alias throws before
      // any bean is built.
      final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "start_timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestamp");
      final int _cursorIndexOfGoalCal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_cal");
      final int _cursorIndexOfGoalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_duration");
      final int _cursorIndexOfGoalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_steps");
      final int _cursorIndexOfGoalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_distance");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfWarmUp = CursorUtil.getColumnIndexOrThrow(_cursor, "warm_up");
      final int _cursorIndexOfFatBurning = CursorUtil.getColumnIndexOrThrow(_cursor, "fat_burning");
      final int _cursorIndexOfAerobic = CursorUtil.getColumnIndexOrThrow(_cursor, "aerobic");
      final int _cursorIndexOfAnaerobic = CursorUtil.getColumnIndexOrThrow(_cursor, "anaerobic");
      final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfStepFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "step_freq");
      final int _cursorIndexOfClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
      final int _cursorIndexOfLap = CursorUtil.getColumnIndexOrThrow(_cursor, "lap");
      final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
      final int _cursorIndexOfStrokeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_count");
      final int _cursorIndexOfStrokeFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_freq");
      final int _cursorIndexOfCoorAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "coor_addr");
      final int _cursorIndexOfDetailCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_cnt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfWorkoutRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutRefId");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      // The capacity is at most 10 here because of the LIMIT.
      final List<WorkoutResultBean> _result = new ArrayList<WorkoutResultBean>(_cursor.getCount());
      // Visits the rows newest first, as ordered by the query.
      while(_cursor.moveToNext()) {
        final WorkoutResultBean _item;
        // A new bean for each row.
        _item = new WorkoutResultBean();
        final long _tmpStart_timestamp;
        // The start timestamp is read as a long.
        _tmpStart_timestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
        _item.setStart_timestamp(_tmpStart_timestamp);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpEnd_timestamp;
        // The end timestamp is also read as a long. The query does not compare end with start.
        _tmpEnd_timestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        _item.setEnd_timestamp(_tmpEnd_timestamp);
        final int _tmpGoal_cal;
        _tmpGoal_cal = _cursor.getInt(_cursorIndexOfGoalCal);
        _item.setGoal_cal(_tmpGoal_cal);
        final int _tmpGoal_duration;
        _tmpGoal_duration = _cursor.getInt(_cursorIndexOfGoalDuration);
        _item.setGoal_duration(_tmpGoal_duration);
        final int _tmpGoal_steps;
        _tmpGoal_steps = _cursor.getInt(_cursorIndexOfGoalSteps);
        _item.setGoal_steps(_tmpGoal_steps);
        final int _tmpGoal_distance;
        _tmpGoal_distance = _cursor.getInt(_cursorIndexOfGoalDistance);
        _item.setGoal_distance(_tmpGoal_distance);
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
        final int _tmpWarm_up;
        _tmpWarm_up = _cursor.getInt(_cursorIndexOfWarmUp);
        _item.setWarm_up(_tmpWarm_up);
        final int _tmpFat_burning;
        _tmpFat_burning = _cursor.getInt(_cursorIndexOfFatBurning);
        _item.setFat_burning(_tmpFat_burning);
        final int _tmpAerobic;
        _tmpAerobic = _cursor.getInt(_cursorIndexOfAerobic);
        _item.setAerobic(_tmpAerobic);
        final int _tmpAnaerobic;
        _tmpAnaerobic = _cursor.getInt(_cursorIndexOfAnaerobic);
        _item.setAnaerobic(_tmpAnaerobic);
        final int _tmpLimit;
        _tmpLimit = _cursor.getInt(_cursorIndexOfLimit);
        _item.setLimit(_tmpLimit);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        _item.setPace(_tmpPace);
        final int _tmpStep_freq;
        _tmpStep_freq = _cursor.getInt(_cursorIndexOfStepFreq);
        _item.setStep_freq(_tmpStep_freq);
        final int _tmpClimb;
        _tmpClimb = _cursor.getInt(_cursorIndexOfClimb);
        _item.setClimb(_tmpClimb);
        final int _tmpLap;
        _tmpLap = _cursor.getInt(_cursorIndexOfLap);
        _item.setLap(_tmpLap);
        final int _tmpStroke;
        _tmpStroke = _cursor.getInt(_cursorIndexOfStroke);
        _item.setStroke(_tmpStroke);
        final int _tmpStroke_count;
        _tmpStroke_count = _cursor.getInt(_cursorIndexOfStrokeCount);
        _item.setStroke_count(_tmpStroke_count);
        final int _tmpStroke_freq;
        _tmpStroke_freq = _cursor.getInt(_cursorIndexOfStrokeFreq);
        _item.setStroke_freq(_tmpStroke_freq);
        final int _tmpCoor_addr;
        _tmpCoor_addr = _cursor.getInt(_cursorIndexOfCoorAddr);
        _item.setCoor_addr(_tmpCoor_addr);
        final int _tmpDetail_cnt;
        _tmpDetail_cnt = _cursor.getInt(_cursorIndexOfDetailCnt);
        _item.setDetail_cnt(_tmpDetail_cnt);
        final String _tmpUserId;
        // The string columns go through getString.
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
        // The stored 1/0 flag for hasUpload.
        _tmp = _cursor.getInt(_cursorIndexOfHasUpload);
        // Non-zero maps to true.
        _tmpHasUpload = _tmp != 0;
        _item.setHasUpload(_tmpHasUpload);
        // Appended in the order of the query.
        _result.add(_item);
      }
      // Returns at most ten beans.
      return _result;
    } finally {
      // Closes the cursor even if a column read throws.
      _cursor.close();
      // Hands the pooled query back after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Returns the rows for userId and deviceId whose start is strictly after startTimestamp and
   * whose end is strictly before endTimestamp, newest start first. A row matches only if it lies
   * wholly inside the open interval.
   */
  @Override
  public List<WorkoutResultBean> getAllWorkoutResultTimestamp(final String userId,
      final String deviceId, final long startTimestamp, final long endTimestamp) {
    // Both comparisons are strict, and each bound is checked against a different column. With
    // startTimestamp 100 and endTimestamp 200: a row starting at 100 is excluded; a row 150..199
    // is included; a row 150..200 is excluded; a row 150..250 is excluded even though it starts
    // inside the range.
    final String _sql = "SELECT `WorkoutResultBean`.`start_timestamp` AS `start_timestamp`, `WorkoutResultBean`.`id` AS `id`, `WorkoutResultBean`.`type` AS `type`, `WorkoutResultBean`.`end_timestamp` AS `end_timestamp`, `WorkoutResultBean`.`goal_cal` AS `goal_cal`, `WorkoutResultBean`.`goal_duration` AS `goal_duration`, `WorkoutResultBean`.`goal_steps` AS `goal_steps`, `WorkoutResultBean`.`goal_distance` AS `goal_distance`, `WorkoutResultBean`.`cal` AS `cal`, `WorkoutResultBean`.`duration` AS `duration`, `WorkoutResultBean`.`steps` AS `steps`, `WorkoutResultBean`.`distance` AS `distance`, `WorkoutResultBean`.`hr` AS `hr`, `WorkoutResultBean`.`warm_up` AS `warm_up`, `WorkoutResultBean`.`fat_burning` AS `fat_burning`, `WorkoutResultBean`.`aerobic` AS `aerobic`, `WorkoutResultBean`.`anaerobic` AS `anaerobic`, `WorkoutResultBean`.`limit` AS `limit`, `WorkoutResultBean`.`speed` AS `speed`, `WorkoutResultBean`.`pace` AS `pace`, `WorkoutResultBean`.`step_freq` AS `step_freq`, `WorkoutResultBean`.`climb` AS `climb`, `WorkoutResultBean`.`lap` AS `lap`, `WorkoutResultBean`.`stroke` AS `stroke`, `WorkoutResultBean`.`stroke_count` AS `stroke_count`, `WorkoutResultBean`.`stroke_freq` AS `stroke_freq`, `WorkoutResultBean`.`coor_addr` AS `coor_addr`, `WorkoutResultBean`.`detail_cnt` AS `detail_cnt`, `WorkoutResultBean`.`userId` AS `userId`, `WorkoutResultBean`.`deviceId` AS `deviceId`, `WorkoutResultBean`.`workoutRefId` AS `workoutRefId`, `WorkoutResultBean`.`hasUpload` AS `hasUpload` FROM WorkoutResultBean WHERE userId = ? AND deviceId = ? AND start_timestamp >?  AND end_timestamp <? ORDER BY start_timestamp DESC";
    // Pooled query sized for four placeholders: two strings and two longs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Binding follows the placeholder order userId, deviceId, start bound, end bound.
    int _argIndex = 1;
    // A null userId binds NULL, which matches no rows.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // A null deviceId likewise empties the result.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    _argIndex = 3;
    // The lower bound is compared with start_timestamp using `>`.
    _statement.bindLong(_argIndex, startTimestamp);
    _argIndex = 4;
    // The upper bound is compared with end_timestamp using `<`.
    _statement.bindLong(_argIndex, endTimestamp);
    // Guard before the read, after all four values are bound.
    __db.assertNotSuspendingTransaction();
    // Runs the range query. Because of ORDER BY, the cursor comes back newest start first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by alias. A mismatch between these names and the SELECT
      // aliases throws here.
      final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "start_timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestamp");
      final int _cursorIndexOfGoalCal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_cal");
      final int _cursorIndexOfGoalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_duration");
      final int _cursorIndexOfGoalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_steps");
      final int _cursorIndexOfGoalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_distance");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfWarmUp = CursorUtil.getColumnIndexOrThrow(_cursor, "warm_up");
      final int _cursorIndexOfFatBurning = CursorUtil.getColumnIndexOrThrow(_cursor, "fat_burning");
      final int _cursorIndexOfAerobic = CursorUtil.getColumnIndexOrThrow(_cursor, "aerobic");
      final int _cursorIndexOfAnaerobic = CursorUtil.getColumnIndexOrThrow(_cursor, "anaerobic");
      final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfStepFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "step_freq");
      final int _cursorIndexOfClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
      final int _cursorIndexOfLap = CursorUtil.getColumnIndexOrThrow(_cursor, "lap");
      final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
      final int _cursorIndexOfStrokeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_count");
      final int _cursorIndexOfStrokeFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_freq");
      final int _cursorIndexOfCoorAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "coor_addr");
      final int _cursorIndexOfDetailCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_cnt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfWorkoutRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutRefId");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      // The list is sized to the number of matching rows, and is empty when no row fits inside the
      // interval.
      final List<WorkoutResultBean> _result = new ArrayList<WorkoutResultBean>(_cursor.getCount());
      // Walks the rows in descending start_timestamp order.
      while(_cursor.moveToNext()) {
        final WorkoutResultBean _item;
        // A fresh bean for each row.
        _item = new WorkoutResultBean();
        final long _tmpStart_timestamp;
        // start_timestamp, the column tested against the lower bound.
        _tmpStart_timestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
        _item.setStart_timestamp(_tmpStart_timestamp);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpEnd_timestamp;
        // end_timestamp, the column tested against the upper bound.
        _tmpEnd_timestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        _item.setEnd_timestamp(_tmpEnd_timestamp);
        final int _tmpGoal_cal;
        _tmpGoal_cal = _cursor.getInt(_cursorIndexOfGoalCal);
        _item.setGoal_cal(_tmpGoal_cal);
        final int _tmpGoal_duration;
        _tmpGoal_duration = _cursor.getInt(_cursorIndexOfGoalDuration);
        _item.setGoal_duration(_tmpGoal_duration);
        final int _tmpGoal_steps;
        _tmpGoal_steps = _cursor.getInt(_cursorIndexOfGoalSteps);
        _item.setGoal_steps(_tmpGoal_steps);
        final int _tmpGoal_distance;
        _tmpGoal_distance = _cursor.getInt(_cursorIndexOfGoalDistance);
        _item.setGoal_distance(_tmpGoal_distance);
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
        final int _tmpWarm_up;
        _tmpWarm_up = _cursor.getInt(_cursorIndexOfWarmUp);
        _item.setWarm_up(_tmpWarm_up);
        final int _tmpFat_burning;
        _tmpFat_burning = _cursor.getInt(_cursorIndexOfFatBurning);
        _item.setFat_burning(_tmpFat_burning);
        final int _tmpAerobic;
        _tmpAerobic = _cursor.getInt(_cursorIndexOfAerobic);
        _item.setAerobic(_tmpAerobic);
        final int _tmpAnaerobic;
        _tmpAnaerobic = _cursor.getInt(_cursorIndexOfAnaerobic);
        _item.setAnaerobic(_tmpAnaerobic);
        final int _tmpLimit;
        _tmpLimit = _cursor.getInt(_cursorIndexOfLimit);
        _item.setLimit(_tmpLimit);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        _item.setPace(_tmpPace);
        final int _tmpStep_freq;
        _tmpStep_freq = _cursor.getInt(_cursorIndexOfStepFreq);
        _item.setStep_freq(_tmpStep_freq);
        final int _tmpClimb;
        _tmpClimb = _cursor.getInt(_cursorIndexOfClimb);
        _item.setClimb(_tmpClimb);
        final int _tmpLap;
        _tmpLap = _cursor.getInt(_cursorIndexOfLap);
        _item.setLap(_tmpLap);
        final int _tmpStroke;
        _tmpStroke = _cursor.getInt(_cursorIndexOfStroke);
        _item.setStroke(_tmpStroke);
        final int _tmpStroke_count;
        _tmpStroke_count = _cursor.getInt(_cursorIndexOfStrokeCount);
        _item.setStroke_count(_tmpStroke_count);
        final int _tmpStroke_freq;
        _tmpStroke_freq = _cursor.getInt(_cursorIndexOfStrokeFreq);
        _item.setStroke_freq(_tmpStroke_freq);
        final int _tmpCoor_addr;
        _tmpCoor_addr = _cursor.getInt(_cursorIndexOfCoorAddr);
        _item.setCoor_addr(_tmpCoor_addr);
        final int _tmpDetail_cnt;
        _tmpDetail_cnt = _cursor.getInt(_cursorIndexOfDetailCnt);
        _item.setDetail_cnt(_tmpDetail_cnt);
        final String _tmpUserId;
        // userId is copied back from the row. It always equals the argument, since the WHERE
        // clause requires it.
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
        // The raw 1/0 value of hasUpload.
        _tmp = _cursor.getInt(_cursorIndexOfHasUpload);
        // Non-zero becomes true.
        _tmpHasUpload = _tmp != 0;
        _item.setHasUpload(_tmpHasUpload);
        // Added in query order.
        _result.add(_item);
      }
      // Returns the rows found inside the interval.
      return _result;
    } finally {
      // The cursor is closed on both the normal and the exceptional path.
      _cursor.close();
      // Releases the four-argument query back to the pool.
      _statement.release();
    }
  }

  /**
   * Looks up rows by id for one userId and deviceId. It returns a list rather than a single bean,
   * so every row sharing that id, user and device is included, in no guaranteed order.
   */
  @Override
  public List<WorkoutResultBean> getAllWorkoutResultById(final int id, final String userId,
      final String deviceId) {
    // There is no ORDER BY, so the row order is whatever SQLite produces. The id argument is
    // compared as an integer column, unlike the two string filters.
    final String _sql = "SELECT `WorkoutResultBean`.`start_timestamp` AS `start_timestamp`, `WorkoutResultBean`.`id` AS `id`, `WorkoutResultBean`.`type` AS `type`, `WorkoutResultBean`.`end_timestamp` AS `end_timestamp`, `WorkoutResultBean`.`goal_cal` AS `goal_cal`, `WorkoutResultBean`.`goal_duration` AS `goal_duration`, `WorkoutResultBean`.`goal_steps` AS `goal_steps`, `WorkoutResultBean`.`goal_distance` AS `goal_distance`, `WorkoutResultBean`.`cal` AS `cal`, `WorkoutResultBean`.`duration` AS `duration`, `WorkoutResultBean`.`steps` AS `steps`, `WorkoutResultBean`.`distance` AS `distance`, `WorkoutResultBean`.`hr` AS `hr`, `WorkoutResultBean`.`warm_up` AS `warm_up`, `WorkoutResultBean`.`fat_burning` AS `fat_burning`, `WorkoutResultBean`.`aerobic` AS `aerobic`, `WorkoutResultBean`.`anaerobic` AS `anaerobic`, `WorkoutResultBean`.`limit` AS `limit`, `WorkoutResultBean`.`speed` AS `speed`, `WorkoutResultBean`.`pace` AS `pace`, `WorkoutResultBean`.`step_freq` AS `step_freq`, `WorkoutResultBean`.`climb` AS `climb`, `WorkoutResultBean`.`lap` AS `lap`, `WorkoutResultBean`.`stroke` AS `stroke`, `WorkoutResultBean`.`stroke_count` AS `stroke_count`, `WorkoutResultBean`.`stroke_freq` AS `stroke_freq`, `WorkoutResultBean`.`coor_addr` AS `coor_addr`, `WorkoutResultBean`.`detail_cnt` AS `detail_cnt`, `WorkoutResultBean`.`userId` AS `userId`, `WorkoutResultBean`.`deviceId` AS `deviceId`, `WorkoutResultBean`.`workoutRefId` AS `workoutRefId`, `WorkoutResultBean`.`hasUpload` AS `hasUpload` FROM WorkoutResultBean WHERE id = ? AND userId = ? AND deviceId = ?";
    // Pooled query sized for three placeholders in the order id, userId, deviceId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // id is an int and is widened to long for bindLong, so its value is unchanged.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null userId binds NULL, so nothing matches.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    // deviceId at position 3 follows the same null rule.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    // Guard before reading.
    __db.assertNotSuspendingTransaction();
    // Opens the cursor over the matching rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by alias once, before the loop.
      final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "start_timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestamp");
      final int _cursorIndexOfGoalCal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_cal");
      final int _cursorIndexOfGoalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_duration");
      final int _cursorIndexOfGoalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_steps");
      final int _cursorIndexOfGoalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_distance");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfWarmUp = CursorUtil.getColumnIndexOrThrow(_cursor, "warm_up");
      final int _cursorIndexOfFatBurning = CursorUtil.getColumnIndexOrThrow(_cursor, "fat_burning");
      final int _cursorIndexOfAerobic = CursorUtil.getColumnIndexOrThrow(_cursor, "aerobic");
      final int _cursorIndexOfAnaerobic = CursorUtil.getColumnIndexOrThrow(_cursor, "anaerobic");
      final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfStepFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "step_freq");
      final int _cursorIndexOfClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
      final int _cursorIndexOfLap = CursorUtil.getColumnIndexOrThrow(_cursor, "lap");
      final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
      final int _cursorIndexOfStrokeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_count");
      final int _cursorIndexOfStrokeFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_freq");
      final int _cursorIndexOfCoorAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "coor_addr");
      final int _cursorIndexOfDetailCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_cnt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfWorkoutRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutRefId");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      // The capacity equals the number of matches, usually small for an id lookup.
      final List<WorkoutResultBean> _result = new ArrayList<WorkoutResultBean>(_cursor.getCount());
      // Iterates the rows in SQLite's unordered result order.
      while(_cursor.moveToNext()) {
        final WorkoutResultBean _item;
        // A new bean for each row.
        _item = new WorkoutResultBean();
        final long _tmpStart_timestamp;
        // start_timestamp, the value delete and update use to find this row again.
        _tmpStart_timestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
        _item.setStart_timestamp(_tmpStart_timestamp);
        final int _tmpId;
        // id read back as an int. It equals the argument for every returned row.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpEnd_timestamp;
        _tmpEnd_timestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        _item.setEnd_timestamp(_tmpEnd_timestamp);
        final int _tmpGoal_cal;
        _tmpGoal_cal = _cursor.getInt(_cursorIndexOfGoalCal);
        _item.setGoal_cal(_tmpGoal_cal);
        final int _tmpGoal_duration;
        _tmpGoal_duration = _cursor.getInt(_cursorIndexOfGoalDuration);
        _item.setGoal_duration(_tmpGoal_duration);
        final int _tmpGoal_steps;
        _tmpGoal_steps = _cursor.getInt(_cursorIndexOfGoalSteps);
        _item.setGoal_steps(_tmpGoal_steps);
        final int _tmpGoal_distance;
        _tmpGoal_distance = _cursor.getInt(_cursorIndexOfGoalDistance);
        _item.setGoal_distance(_tmpGoal_distance);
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
        final int _tmpWarm_up;
        _tmpWarm_up = _cursor.getInt(_cursorIndexOfWarmUp);
        _item.setWarm_up(_tmpWarm_up);
        final int _tmpFat_burning;
        _tmpFat_burning = _cursor.getInt(_cursorIndexOfFatBurning);
        _item.setFat_burning(_tmpFat_burning);
        final int _tmpAerobic;
        _tmpAerobic = _cursor.getInt(_cursorIndexOfAerobic);
        _item.setAerobic(_tmpAerobic);
        final int _tmpAnaerobic;
        _tmpAnaerobic = _cursor.getInt(_cursorIndexOfAnaerobic);
        _item.setAnaerobic(_tmpAnaerobic);
        final int _tmpLimit;
        _tmpLimit = _cursor.getInt(_cursorIndexOfLimit);
        _item.setLimit(_tmpLimit);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        _item.setPace(_tmpPace);
        final int _tmpStep_freq;
        _tmpStep_freq = _cursor.getInt(_cursorIndexOfStepFreq);
        _item.setStep_freq(_tmpStep_freq);
        final int _tmpClimb;
        _tmpClimb = _cursor.getInt(_cursorIndexOfClimb);
        _item.setClimb(_tmpClimb);
        final int _tmpLap;
        _tmpLap = _cursor.getInt(_cursorIndexOfLap);
        _item.setLap(_tmpLap);
        final int _tmpStroke;
        _tmpStroke = _cursor.getInt(_cursorIndexOfStroke);
        _item.setStroke(_tmpStroke);
        final int _tmpStroke_count;
        _tmpStroke_count = _cursor.getInt(_cursorIndexOfStrokeCount);
        _item.setStroke_count(_tmpStroke_count);
        final int _tmpStroke_freq;
        _tmpStroke_freq = _cursor.getInt(_cursorIndexOfStrokeFreq);
        _item.setStroke_freq(_tmpStroke_freq);
        final int _tmpCoor_addr;
        _tmpCoor_addr = _cursor.getInt(_cursorIndexOfCoorAddr);
        _item.setCoor_addr(_tmpCoor_addr);
        final int _tmpDetail_cnt;
        _tmpDetail_cnt = _cursor.getInt(_cursorIndexOfDetailCnt);
        _item.setDetail_cnt(_tmpDetail_cnt);
        final String _tmpUserId;
        // userId copied from the row.
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        // deviceId copied from the row.
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpWorkoutRefId;
        _tmpWorkoutRefId = _cursor.getInt(_cursorIndexOfWorkoutRefId);
        _item.setWorkoutRefId(_tmpWorkoutRefId);
        final boolean _tmpHasUpload;
        final int _tmp;
        // Reads the stored hasUpload flag.
        _tmp = _cursor.getInt(_cursorIndexOfHasUpload);
        // Turns 1/0 back into a boolean.
        _tmpHasUpload = _tmp != 0;
        _item.setHasUpload(_tmpHasUpload);
        // Appended without any sorting.
        _result.add(_item);
      }
      // Returns the possibly empty list of matches.
      return _result;
    } finally {
      // The cursor is always closed before returning or rethrowing.
      _cursor.close();
      // Returns the pooled query after use.
      _statement.release();
    }
  }

  /**
   * Finds rows by exact start_timestamp across all users and devices. This uses the same column
   * that delete(WorkoutResultBean...) and update match on, so it shows which rows those calls
   * would touch.
   */
  @Override
  public List<WorkoutResultBean> getAllWorkoutResultBytimestamp(final long timeStamp) {
    // There is no userId or deviceId filter, so rows from every user with that start_timestamp are
    // returned. An exact match is needed: 1000 does not find a row stored as 1001.
    final String _sql = "SELECT `WorkoutResultBean`.`start_timestamp` AS `start_timestamp`, `WorkoutResultBean`.`id` AS `id`, `WorkoutResultBean`.`type` AS `type`, `WorkoutResultBean`.`end_timestamp` AS `end_timestamp`, `WorkoutResultBean`.`goal_cal` AS `goal_cal`, `WorkoutResultBean`.`goal_duration` AS `goal_duration`, `WorkoutResultBean`.`goal_steps` AS `goal_steps`, `WorkoutResultBean`.`goal_distance` AS `goal_distance`, `WorkoutResultBean`.`cal` AS `cal`, `WorkoutResultBean`.`duration` AS `duration`, `WorkoutResultBean`.`steps` AS `steps`, `WorkoutResultBean`.`distance` AS `distance`, `WorkoutResultBean`.`hr` AS `hr`, `WorkoutResultBean`.`warm_up` AS `warm_up`, `WorkoutResultBean`.`fat_burning` AS `fat_burning`, `WorkoutResultBean`.`aerobic` AS `aerobic`, `WorkoutResultBean`.`anaerobic` AS `anaerobic`, `WorkoutResultBean`.`limit` AS `limit`, `WorkoutResultBean`.`speed` AS `speed`, `WorkoutResultBean`.`pace` AS `pace`, `WorkoutResultBean`.`step_freq` AS `step_freq`, `WorkoutResultBean`.`climb` AS `climb`, `WorkoutResultBean`.`lap` AS `lap`, `WorkoutResultBean`.`stroke` AS `stroke`, `WorkoutResultBean`.`stroke_count` AS `stroke_count`, `WorkoutResultBean`.`stroke_freq` AS `stroke_freq`, `WorkoutResultBean`.`coor_addr` AS `coor_addr`, `WorkoutResultBean`.`detail_cnt` AS `detail_cnt`, `WorkoutResultBean`.`userId` AS `userId`, `WorkoutResultBean`.`deviceId` AS `deviceId`, `WorkoutResultBean`.`workoutRefId` AS `workoutRefId`, `WorkoutResultBean`.`hasUpload` AS `hasUpload` FROM WorkoutResultBean WHERE start_timestamp = ?";
    // Pooled query for the single long placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The timestamp is bound as a long with no conversion.
    _statement.bindLong(_argIndex, timeStamp);
    // Guard before opening the cursor.
    __db.assertNotSuspendingTransaction();
    // Runs the exact-match query. With no ORDER BY, any order of tied rows is possible.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Alias lookups done once. They throw if the SELECT list and these names ever differ.
      final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "start_timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestamp");
      final int _cursorIndexOfGoalCal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_cal");
      final int _cursorIndexOfGoalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_duration");
      final int _cursorIndexOfGoalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_steps");
      final int _cursorIndexOfGoalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_distance");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfWarmUp = CursorUtil.getColumnIndexOrThrow(_cursor, "warm_up");
      final int _cursorIndexOfFatBurning = CursorUtil.getColumnIndexOrThrow(_cursor, "fat_burning");
      final int _cursorIndexOfAerobic = CursorUtil.getColumnIndexOrThrow(_cursor, "aerobic");
      final int _cursorIndexOfAnaerobic = CursorUtil.getColumnIndexOrThrow(_cursor, "anaerobic");
      final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfStepFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "step_freq");
      final int _cursorIndexOfClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
      final int _cursorIndexOfLap = CursorUtil.getColumnIndexOrThrow(_cursor, "lap");
      final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
      final int _cursorIndexOfStrokeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_count");
      final int _cursorIndexOfStrokeFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_freq");
      final int _cursorIndexOfCoorAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "coor_addr");
      final int _cursorIndexOfDetailCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_cnt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfWorkoutRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutRefId");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      // The list is empty when no row has this timestamp.
      final List<WorkoutResultBean> _result = new ArrayList<WorkoutResultBean>(_cursor.getCount());
      // One pass over the matching rows.
      while(_cursor.moveToNext()) {
        final WorkoutResultBean _item;
        // Each row builds its own bean.
        _item = new WorkoutResultBean();
        final long _tmpStart_timestamp;
        // Always equals the timeStamp argument for returned rows.
        _tmpStart_timestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
        _item.setStart_timestamp(_tmpStart_timestamp);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpEnd_timestamp;
        _tmpEnd_timestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        _item.setEnd_timestamp(_tmpEnd_timestamp);
        final int _tmpGoal_cal;
        _tmpGoal_cal = _cursor.getInt(_cursorIndexOfGoalCal);
        _item.setGoal_cal(_tmpGoal_cal);
        final int _tmpGoal_duration;
        _tmpGoal_duration = _cursor.getInt(_cursorIndexOfGoalDuration);
        _item.setGoal_duration(_tmpGoal_duration);
        final int _tmpGoal_steps;
        _tmpGoal_steps = _cursor.getInt(_cursorIndexOfGoalSteps);
        _item.setGoal_steps(_tmpGoal_steps);
        final int _tmpGoal_distance;
        _tmpGoal_distance = _cursor.getInt(_cursorIndexOfGoalDistance);
        _item.setGoal_distance(_tmpGoal_distance);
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
        final int _tmpWarm_up;
        _tmpWarm_up = _cursor.getInt(_cursorIndexOfWarmUp);
        _item.setWarm_up(_tmpWarm_up);
        final int _tmpFat_burning;
        _tmpFat_burning = _cursor.getInt(_cursorIndexOfFatBurning);
        _item.setFat_burning(_tmpFat_burning);
        final int _tmpAerobic;
        _tmpAerobic = _cursor.getInt(_cursorIndexOfAerobic);
        _item.setAerobic(_tmpAerobic);
        final int _tmpAnaerobic;
        _tmpAnaerobic = _cursor.getInt(_cursorIndexOfAnaerobic);
        _item.setAnaerobic(_tmpAnaerobic);
        final int _tmpLimit;
        _tmpLimit = _cursor.getInt(_cursorIndexOfLimit);
        _item.setLimit(_tmpLimit);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        _item.setPace(_tmpPace);
        final int _tmpStep_freq;
        _tmpStep_freq = _cursor.getInt(_cursorIndexOfStepFreq);
        _item.setStep_freq(_tmpStep_freq);
        final int _tmpClimb;
        _tmpClimb = _cursor.getInt(_cursorIndexOfClimb);
        _item.setClimb(_tmpClimb);
        final int _tmpLap;
        _tmpLap = _cursor.getInt(_cursorIndexOfLap);
        _item.setLap(_tmpLap);
        final int _tmpStroke;
        _tmpStroke = _cursor.getInt(_cursorIndexOfStroke);
        _item.setStroke(_tmpStroke);
        final int _tmpStroke_count;
        _tmpStroke_count = _cursor.getInt(_cursorIndexOfStrokeCount);
        _item.setStroke_count(_tmpStroke_count);
        final int _tmpStroke_freq;
        _tmpStroke_freq = _cursor.getInt(_cursorIndexOfStrokeFreq);
        _item.setStroke_freq(_tmpStroke_freq);
        final int _tmpCoor_addr;
        _tmpCoor_addr = _cursor.getInt(_cursorIndexOfCoorAddr);
        _item.setCoor_addr(_tmpCoor_addr);
        final int _tmpDetail_cnt;
        _tmpDetail_cnt = _cursor.getInt(_cursorIndexOfDetailCnt);
        _item.setDetail_cnt(_tmpDetail_cnt);
        final String _tmpUserId;
        // userId may differ between returned rows, because the query does not filter on it.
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
        // The stored hasUpload flag.
        _tmp = _cursor.getInt(_cursorIndexOfHasUpload);
        // 1 becomes true, 0 becomes false.
        _tmpHasUpload = _tmp != 0;
        _item.setHasUpload(_tmpHasUpload);
        // Rows are collected in cursor order.
        _result.add(_item);
      }
      // Returns every row with that exact start time.
      return _result;
    } finally {
      // The cursor is closed whether or not mapping succeeded.
      _cursor.close();
      // Returns the single-argument query to the pool.
      _statement.release();
    }
  }

  /**
   * Returns up to ten rows for userId and deviceId whose start is strictly earlier than
   * timestampStart, newest first. Passing the smallest start_timestamp of one result as the next
   * timestampStart returns the next ten older rows.
   */
  @Override
  public List<WorkoutResultBean> getAllWorkoutResult(final String userId, final String deviceId,
      final long timestampStart) {
    // Strict `<` with DESC and LIMIT 10 gives a backward page. For example, if the previous list
    // ended at start 5000, passing 5000 returns rows starting at 4999 or earlier. Any other row
    // that also starts at exactly 5000 is excluded from both lists.
    final String _sql = "SELECT `WorkoutResultBean`.`start_timestamp` AS `start_timestamp`, `WorkoutResultBean`.`id` AS `id`, `WorkoutResultBean`.`type` AS `type`, `WorkoutResultBean`.`end_timestamp` AS `end_timestamp`, `WorkoutResultBean`.`goal_cal` AS `goal_cal`, `WorkoutResultBean`.`goal_duration` AS `goal_duration`, `WorkoutResultBean`.`goal_steps` AS `goal_steps`, `WorkoutResultBean`.`goal_distance` AS `goal_distance`, `WorkoutResultBean`.`cal` AS `cal`, `WorkoutResultBean`.`duration` AS `duration`, `WorkoutResultBean`.`steps` AS `steps`, `WorkoutResultBean`.`distance` AS `distance`, `WorkoutResultBean`.`hr` AS `hr`, `WorkoutResultBean`.`warm_up` AS `warm_up`, `WorkoutResultBean`.`fat_burning` AS `fat_burning`, `WorkoutResultBean`.`aerobic` AS `aerobic`, `WorkoutResultBean`.`anaerobic` AS `anaerobic`, `WorkoutResultBean`.`limit` AS `limit`, `WorkoutResultBean`.`speed` AS `speed`, `WorkoutResultBean`.`pace` AS `pace`, `WorkoutResultBean`.`step_freq` AS `step_freq`, `WorkoutResultBean`.`climb` AS `climb`, `WorkoutResultBean`.`lap` AS `lap`, `WorkoutResultBean`.`stroke` AS `stroke`, `WorkoutResultBean`.`stroke_count` AS `stroke_count`, `WorkoutResultBean`.`stroke_freq` AS `stroke_freq`, `WorkoutResultBean`.`coor_addr` AS `coor_addr`, `WorkoutResultBean`.`detail_cnt` AS `detail_cnt`, `WorkoutResultBean`.`userId` AS `userId`, `WorkoutResultBean`.`deviceId` AS `deviceId`, `WorkoutResultBean`.`workoutRefId` AS `workoutRefId`, `WorkoutResultBean`.`hasUpload` AS `hasUpload` FROM WorkoutResultBean WHERE userId = ? AND deviceId = ? AND start_timestamp <?  ORDER BY start_timestamp DESC LIMIT 10";
    // Pooled query for userId, deviceId and the upper bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Position 1, userId, is bound first, matching the text order of the WHERE clause.
    int _argIndex = 1;
    // A null userId binds NULL and produces an empty page.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // A null deviceId also produces an empty page.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    _argIndex = 3;
    // The exclusive upper bound for start_timestamp. Passing Long.MAX_VALUE makes the first page
    // the ten newest rows, since start_timestamp is a long.
    _statement.bindLong(_argIndex, timestampStart);
    // Guard before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Opens the cursor over at most ten older rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The usual alias-to-position lookups, done once per call.
      final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "start_timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestamp");
      final int _cursorIndexOfGoalCal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_cal");
      final int _cursorIndexOfGoalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_duration");
      final int _cursorIndexOfGoalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_steps");
      final int _cursorIndexOfGoalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_distance");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfWarmUp = CursorUtil.getColumnIndexOrThrow(_cursor, "warm_up");
      final int _cursorIndexOfFatBurning = CursorUtil.getColumnIndexOrThrow(_cursor, "fat_burning");
      final int _cursorIndexOfAerobic = CursorUtil.getColumnIndexOrThrow(_cursor, "aerobic");
      final int _cursorIndexOfAnaerobic = CursorUtil.getColumnIndexOrThrow(_cursor, "anaerobic");
      final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfStepFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "step_freq");
      final int _cursorIndexOfClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
      final int _cursorIndexOfLap = CursorUtil.getColumnIndexOrThrow(_cursor, "lap");
      final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
      final int _cursorIndexOfStrokeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_count");
      final int _cursorIndexOfStrokeFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_freq");
      final int _cursorIndexOfCoorAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "coor_addr");
      final int _cursorIndexOfDetailCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_cnt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfWorkoutRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutRefId");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      // The capacity is at most 10 because of the LIMIT.
      final List<WorkoutResultBean> _result = new ArrayList<WorkoutResultBean>(_cursor.getCount());
      // Newest-first iteration over the page.
      while(_cursor.moveToNext()) {
        final WorkoutResultBean _item;
        // A separate bean for each row.
        _item = new WorkoutResultBean();
        final long _tmpStart_timestamp;
        // This start_timestamp is below the bound for every returned row. The last one in the list
        // is the value to pass for the next page.
        _tmpStart_timestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
        _item.setStart_timestamp(_tmpStart_timestamp);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpEnd_timestamp;
        _tmpEnd_timestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        _item.setEnd_timestamp(_tmpEnd_timestamp);
        final int _tmpGoal_cal;
        _tmpGoal_cal = _cursor.getInt(_cursorIndexOfGoalCal);
        _item.setGoal_cal(_tmpGoal_cal);
        final int _tmpGoal_duration;
        _tmpGoal_duration = _cursor.getInt(_cursorIndexOfGoalDuration);
        _item.setGoal_duration(_tmpGoal_duration);
        final int _tmpGoal_steps;
        _tmpGoal_steps = _cursor.getInt(_cursorIndexOfGoalSteps);
        _item.setGoal_steps(_tmpGoal_steps);
        final int _tmpGoal_distance;
        _tmpGoal_distance = _cursor.getInt(_cursorIndexOfGoalDistance);
        _item.setGoal_distance(_tmpGoal_distance);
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
        final int _tmpWarm_up;
        _tmpWarm_up = _cursor.getInt(_cursorIndexOfWarmUp);
        _item.setWarm_up(_tmpWarm_up);
        final int _tmpFat_burning;
        _tmpFat_burning = _cursor.getInt(_cursorIndexOfFatBurning);
        _item.setFat_burning(_tmpFat_burning);
        final int _tmpAerobic;
        _tmpAerobic = _cursor.getInt(_cursorIndexOfAerobic);
        _item.setAerobic(_tmpAerobic);
        final int _tmpAnaerobic;
        _tmpAnaerobic = _cursor.getInt(_cursorIndexOfAnaerobic);
        _item.setAnaerobic(_tmpAnaerobic);
        final int _tmpLimit;
        _tmpLimit = _cursor.getInt(_cursorIndexOfLimit);
        _item.setLimit(_tmpLimit);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        _item.setPace(_tmpPace);
        final int _tmpStep_freq;
        _tmpStep_freq = _cursor.getInt(_cursorIndexOfStepFreq);
        _item.setStep_freq(_tmpStep_freq);
        final int _tmpClimb;
        _tmpClimb = _cursor.getInt(_cursorIndexOfClimb);
        _item.setClimb(_tmpClimb);
        final int _tmpLap;
        _tmpLap = _cursor.getInt(_cursorIndexOfLap);
        _item.setLap(_tmpLap);
        final int _tmpStroke;
        _tmpStroke = _cursor.getInt(_cursorIndexOfStroke);
        _item.setStroke(_tmpStroke);
        final int _tmpStroke_count;
        _tmpStroke_count = _cursor.getInt(_cursorIndexOfStrokeCount);
        _item.setStroke_count(_tmpStroke_count);
        final int _tmpStroke_freq;
        _tmpStroke_freq = _cursor.getInt(_cursorIndexOfStrokeFreq);
        _item.setStroke_freq(_tmpStroke_freq);
        final int _tmpCoor_addr;
        _tmpCoor_addr = _cursor.getInt(_cursorIndexOfCoorAddr);
        _item.setCoor_addr(_tmpCoor_addr);
        final int _tmpDetail_cnt;
        _tmpDetail_cnt = _cursor.getInt(_cursorIndexOfDetailCnt);
        _item.setDetail_cnt(_tmpDetail_cnt);
        final String _tmpUserId;
        // userId matches the argument because of the WHERE clause.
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
        // The hasUpload value as stored.
        _tmp = _cursor.getInt(_cursorIndexOfHasUpload);
        // Non-zero is read as true.
        _tmpHasUpload = _tmp != 0;
        _item.setHasUpload(_tmpHasUpload);
        // Appended in descending start_timestamp order.
        _result.add(_item);
      }
      // An empty list means there are no rows older than the bound.
      return _result;
    } finally {
      // The cursor is closed in every case.
      _cursor.close();
      // The pooled query is released after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Returns one user's rows whose start_timestamp lies in a closed range, across all of that
   * user's devices. Unlike getAllWorkoutResultTimestamp, only the start column is tested and both
   * ends are included.
   */
  @Override
  public List<WorkoutResultBean> getAllWorkoutResultBytimestamp(final long startTimestamp,
      final long endTimestamp, final String userId) {
    // BETWEEN is inclusive: with bounds 100 and 200, starts of 100, 150 and 200 all match. If
    // startTimestamp is greater than endTimestamp nothing matches, since no value is both at least
    // 200 and at most 100. There is no deviceId filter and no ORDER BY, so the row order is not
    // defined.
    final String _sql = "SELECT `WorkoutResultBean`.`start_timestamp` AS `start_timestamp`, `WorkoutResultBean`.`id` AS `id`, `WorkoutResultBean`.`type` AS `type`, `WorkoutResultBean`.`end_timestamp` AS `end_timestamp`, `WorkoutResultBean`.`goal_cal` AS `goal_cal`, `WorkoutResultBean`.`goal_duration` AS `goal_duration`, `WorkoutResultBean`.`goal_steps` AS `goal_steps`, `WorkoutResultBean`.`goal_distance` AS `goal_distance`, `WorkoutResultBean`.`cal` AS `cal`, `WorkoutResultBean`.`duration` AS `duration`, `WorkoutResultBean`.`steps` AS `steps`, `WorkoutResultBean`.`distance` AS `distance`, `WorkoutResultBean`.`hr` AS `hr`, `WorkoutResultBean`.`warm_up` AS `warm_up`, `WorkoutResultBean`.`fat_burning` AS `fat_burning`, `WorkoutResultBean`.`aerobic` AS `aerobic`, `WorkoutResultBean`.`anaerobic` AS `anaerobic`, `WorkoutResultBean`.`limit` AS `limit`, `WorkoutResultBean`.`speed` AS `speed`, `WorkoutResultBean`.`pace` AS `pace`, `WorkoutResultBean`.`step_freq` AS `step_freq`, `WorkoutResultBean`.`climb` AS `climb`, `WorkoutResultBean`.`lap` AS `lap`, `WorkoutResultBean`.`stroke` AS `stroke`, `WorkoutResultBean`.`stroke_count` AS `stroke_count`, `WorkoutResultBean`.`stroke_freq` AS `stroke_freq`, `WorkoutResultBean`.`coor_addr` AS `coor_addr`, `WorkoutResultBean`.`detail_cnt` AS `detail_cnt`, `WorkoutResultBean`.`userId` AS `userId`, `WorkoutResultBean`.`deviceId` AS `deviceId`, `WorkoutResultBean`.`workoutRefId` AS `workoutRefId`, `WorkoutResultBean`.`hasUpload` AS `hasUpload` FROM WorkoutResultBean WHERE start_timestamp BETWEEN ? AND ?  AND userId = ?";
    // Pooled query for two longs followed by one string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The placeholder order here is start bound, end bound, then userId, which differs from the
    // user-first order of the other queries.
    int _argIndex = 1;
    // Lower bound of the BETWEEN, inclusive.
    _statement.bindLong(_argIndex, startTimestamp);
    _argIndex = 2;
    // Upper bound of the BETWEEN, inclusive.
    _statement.bindLong(_argIndex, endTimestamp);
    _argIndex = 3;
    // A null userId binds NULL, so the range then returns nothing.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Guard before the read.
    __db.assertNotSuspendingTransaction();
    // Runs the inclusive range query for this user.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Aliases are mapped to positions once; a missing alias throws before any rows are read.
      final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "start_timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestamp");
      final int _cursorIndexOfGoalCal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_cal");
      final int _cursorIndexOfGoalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_duration");
      final int _cursorIndexOfGoalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_steps");
      final int _cursorIndexOfGoalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_distance");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfWarmUp = CursorUtil.getColumnIndexOrThrow(_cursor, "warm_up");
      final int _cursorIndexOfFatBurning = CursorUtil.getColumnIndexOrThrow(_cursor, "fat_burning");
      final int _cursorIndexOfAerobic = CursorUtil.getColumnIndexOrThrow(_cursor, "aerobic");
      final int _cursorIndexOfAnaerobic = CursorUtil.getColumnIndexOrThrow(_cursor, "anaerobic");
      final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfStepFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "step_freq");
      final int _cursorIndexOfClimb = CursorUtil.getColumnIndexOrThrow(_cursor, "climb");
      final int _cursorIndexOfLap = CursorUtil.getColumnIndexOrThrow(_cursor, "lap");
      final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
      final int _cursorIndexOfStrokeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_count");
      final int _cursorIndexOfStrokeFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke_freq");
      final int _cursorIndexOfCoorAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "coor_addr");
      final int _cursorIndexOfDetailCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_cnt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfWorkoutRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutRefId");
      final int _cursorIndexOfHasUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUpload");
      // The list is empty when no start falls inside the range.
      final List<WorkoutResultBean> _result = new ArrayList<WorkoutResultBean>(_cursor.getCount());
      // Iterates the matches in the order SQLite returns them.
      while(_cursor.moveToNext()) {
        final WorkoutResultBean _item;
        // A new bean for each row.
        _item = new WorkoutResultBean();
        final long _tmpStart_timestamp;
        // start_timestamp lies within the two bounds inclusive.
        _tmpStart_timestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
        _item.setStart_timestamp(_tmpStart_timestamp);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpEnd_timestamp;
        // end_timestamp is copied as stored. It was not compared against either bound.
        _tmpEnd_timestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        _item.setEnd_timestamp(_tmpEnd_timestamp);
        final int _tmpGoal_cal;
        _tmpGoal_cal = _cursor.getInt(_cursorIndexOfGoalCal);
        _item.setGoal_cal(_tmpGoal_cal);
        final int _tmpGoal_duration;
        _tmpGoal_duration = _cursor.getInt(_cursorIndexOfGoalDuration);
        _item.setGoal_duration(_tmpGoal_duration);
        final int _tmpGoal_steps;
        _tmpGoal_steps = _cursor.getInt(_cursorIndexOfGoalSteps);
        _item.setGoal_steps(_tmpGoal_steps);
        final int _tmpGoal_distance;
        _tmpGoal_distance = _cursor.getInt(_cursorIndexOfGoalDistance);
        _item.setGoal_distance(_tmpGoal_distance);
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
        final int _tmpWarm_up;
        _tmpWarm_up = _cursor.getInt(_cursorIndexOfWarmUp);
        _item.setWarm_up(_tmpWarm_up);
        final int _tmpFat_burning;
        _tmpFat_burning = _cursor.getInt(_cursorIndexOfFatBurning);
        _item.setFat_burning(_tmpFat_burning);
        final int _tmpAerobic;
        _tmpAerobic = _cursor.getInt(_cursorIndexOfAerobic);
        _item.setAerobic(_tmpAerobic);
        final int _tmpAnaerobic;
        _tmpAnaerobic = _cursor.getInt(_cursorIndexOfAnaerobic);
        _item.setAnaerobic(_tmpAnaerobic);
        final int _tmpLimit;
        _tmpLimit = _cursor.getInt(_cursorIndexOfLimit);
        _item.setLimit(_tmpLimit);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final int _tmpPace;
        _tmpPace = _cursor.getInt(_cursorIndexOfPace);
        _item.setPace(_tmpPace);
        final int _tmpStep_freq;
        _tmpStep_freq = _cursor.getInt(_cursorIndexOfStepFreq);
        _item.setStep_freq(_tmpStep_freq);
        final int _tmpClimb;
        _tmpClimb = _cursor.getInt(_cursorIndexOfClimb);
        _item.setClimb(_tmpClimb);
        final int _tmpLap;
        _tmpLap = _cursor.getInt(_cursorIndexOfLap);
        _item.setLap(_tmpLap);
        final int _tmpStroke;
        _tmpStroke = _cursor.getInt(_cursorIndexOfStroke);
        _item.setStroke(_tmpStroke);
        final int _tmpStroke_count;
        _tmpStroke_count = _cursor.getInt(_cursorIndexOfStrokeCount);
        _item.setStroke_count(_tmpStroke_count);
        final int _tmpStroke_freq;
        _tmpStroke_freq = _cursor.getInt(_cursorIndexOfStrokeFreq);
        _item.setStroke_freq(_tmpStroke_freq);
        final int _tmpCoor_addr;
        _tmpCoor_addr = _cursor.getInt(_cursorIndexOfCoorAddr);
        _item.setCoor_addr(_tmpCoor_addr);
        final int _tmpDetail_cnt;
        _tmpDetail_cnt = _cursor.getInt(_cursorIndexOfDetailCnt);
        _item.setDetail_cnt(_tmpDetail_cnt);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        // deviceId can vary between returned rows, because the query does not filter on it.
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpWorkoutRefId;
        _tmpWorkoutRefId = _cursor.getInt(_cursorIndexOfWorkoutRefId);
        _item.setWorkoutRefId(_tmpWorkoutRefId);
        final boolean _tmpHasUpload;
        final int _tmp;
        // The hasUpload value as written by insert or update.
        _tmp = _cursor.getInt(_cursorIndexOfHasUpload);
        // Decoded with the same non-zero rule used throughout this class.
        _tmpHasUpload = _tmp != 0;
        _item.setHasUpload(_tmpHasUpload);
        // Collected without sorting.
        _result.add(_item);
      }
      // Returns the user's rows in the inclusive start range.
      return _result;
    } finally {
      // The cursor is closed even when a read throws.
      _cursor.close();
      // Releases the three-argument query back to Room's pool.
      _statement.release();
    }
  }
}
