/*
 * Sets up and maintains an on-device SQLite store of nine tables through Room. The tables hold
 * sport, sleep, heart-rate, temperature, SpO2, pressure, sync-log, workout-result and
 * workout-detail records. createOpenHelper wraps a schema delegate in a RoomOpenHelper, whose
 * callbacks create, drop, validate and announce the tables as the file is created, opened or
 * migrated. The create, drop, validation, clear and invalidation-tracker steps each name the same
 * nine tables, so a schema change must touch all of them together. Callers reach data through DAO
 * getters; each builds its DAO once on first call and caches it in a volatile field, and all of
 * them lock on the database object.
 */
package com.norlaro.lib_common.api.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norlaro.lib_common.api.dto.HeartrateDao;
import com.norlaro.lib_common.api.dto.HeartrateDao_Impl;
import com.norlaro.lib_common.api.dto.PressureDao;
import com.norlaro.lib_common.api.dto.PressureDao_Impl;
import com.norlaro.lib_common.api.dto.SleepDao;
import com.norlaro.lib_common.api.dto.SleepDao_Impl;
import com.norlaro.lib_common.api.dto.Spo2Dao;
import com.norlaro.lib_common.api.dto.Spo2Dao_Impl;
import com.norlaro.lib_common.api.dto.SportDao;
import com.norlaro.lib_common.api.dto.SportDao_Impl;
import com.norlaro.lib_common.api.dto.SyncLogDao;
import com.norlaro.lib_common.api.dto.SyncLogDao_Impl;
import com.norlaro.lib_common.api.dto.TemperatureDao;
import com.norlaro.lib_common.api.dto.TemperatureDao_Impl;
import com.norlaro.lib_common.api.dto.WorkoutDetailDao;
import com.norlaro.lib_common.api.dto.WorkoutDetailDao_Impl;
import com.norlaro.lib_common.api.dto.WorkoutResultDao;
import com.norlaro.lib_common.api.dto.WorkoutResultDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class: NorlaRoDB declares the DAO getters overridden here, and RoomDatabase
 * drives the lifecycle methods below. The open helper and all nine DAOs share this one object,
 * which is also the monitor the DAO getters synchronize on.
 */
@SuppressWarnings("unchecked")
public final class NorlaRoDB_Impl extends NorlaRoDB {
  /**
   * Cached DAO, null until getSportDao first runs. It is volatile so that a thread reading a
   * non-null value outside the lock also sees the fully constructed object.
   */
  private volatile SportDao _sportDao;

  /**
   * Same lazy, volatile caching as the sport DAO; it is written only inside the synchronized block
   * of getSleepDao.
   */
  private volatile SleepDao _sleepDao;

  /**
   * Written once by getHeartrateDao under the database lock and read without locking afterwards.
   */
  private volatile HeartrateDao _heartrateDao;

  /**
   * Written once by getTemperatureDao under the database lock; null means the DAO has not been
   * requested yet.
   */
  private volatile TemperatureDao _temperatureDao;

  /**
   * Written once by getSpo2Dao under the database lock and never reset by this class.
   */
  private volatile Spo2Dao _spo2Dao;

  /**
   * Written once by getPressureDao under the database lock and never reset by this class.
   */
  private volatile PressureDao _pressureDao;

  /**
   * Written once by getSyncLogDao under the database lock and never reset by this class.
   */
  private volatile SyncLogDao _syncLogDao;

  /**
   * Written once by getWorkoutResultDao under the database lock and never reset by this class.
   */
  private volatile WorkoutResultDao _workoutResultDao;

  /**
   * Written once by getWorkoutDetailDao under the database lock and never reset by this class.
   */
  private volatile WorkoutDetailDao _workoutDetailDao;

  /**
   * Called by RoomDatabase during initialisation with the builder's configuration. It wraps the
   * schema delegate in a RoomOpenHelper callback and asks the configured factory for the SQLite
   * helper. The file is not opened here; the callbacks run later, when a readable or writable
   * database is first requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 goes to the delegate, and RoomOpenHelper compares it with the version
    // stored in the file to choose between create, open and migrate. The two trailing strings are
    // the expected identity hash and a legacy hash. On open, RoomOpenHelper reads the hash stored
    // in room_master_table and refuses a file whose hash matches neither.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a fresh file and again after a destructive migration. Every statement uses IF NOT
      // EXISTS, so re-running it over existing tables leaves their data alone. Column names, types
      // and NOT NULL flags here must agree exactly with onValidateSchema below, or the next
      // validation fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Rows are keyed by timestamp alone, so two samples with the same timestamp cannot
        // coexist, even with different userId or deviceId values. How a clash is settled depends
        // on the DAO's insert strategy. Only userId and deviceId may hold NULL; a NULL in any
        // other column is rejected by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SportBean` (`timestamp` INTEGER NOT NULL, `userId` TEXT, `deviceId` TEXT, `step` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `active_calorie` INTEGER NOT NULL, `base_calorie` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `hasUpload` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SleepBean` (`timestamp` INTEGER NOT NULL, `userId` TEXT, `deviceId` TEXT, `type` INTEGER NOT NULL, `hasUpload` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        // Same timestamp-keyed layout as SportBean; this table stores heartrate, hrv and type per
        // sample, and each is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HeartrateBean` (`timestamp` INTEGER NOT NULL, `userId` TEXT, `deviceId` TEXT, `heartrate` INTEGER NOT NULL, `hrv` INTEGER NOT NULL, `type` INTEGER NOT NULL, `hasUpload` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemperatureBean` (`timestamp` INTEGER NOT NULL, `userId` TEXT, `deviceId` TEXT, `temperature` INTEGER NOT NULL, `hasUpload` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Spo2Bean` (`timestamp` INTEGER NOT NULL, `userId` TEXT, `deviceId` TEXT, `spo2Value` INTEGER NOT NULL, `hasUpload` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PressureBean` (`timestamp` INTEGER NOT NULL, `userId` TEXT, `deviceId` TEXT, `pressure` INTEGER NOT NULL, `hasUpload` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        // The only table with a surrogate key. AUTOINCREMENT makes SQLite hand out ids above any
        // ever used, so ids of deleted log rows are not reused. Unlike the other tables it has no
        // deviceId or hasUpload column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SyncLogBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL)");
        // Keyed by start_timestamp, not id, so two results that share an id but differ in start
        // time are separate rows. `limit` is an SQL keyword and works as a column name only
        // because it is quoted; any hand-written query on this column must quote it too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutResultBean` (`start_timestamp` INTEGER NOT NULL, `id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `end_timestamp` INTEGER NOT NULL, `goal_cal` INTEGER NOT NULL, `goal_duration` INTEGER NOT NULL, `goal_steps` INTEGER NOT NULL, `goal_distance` INTEGER NOT NULL, `cal` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `hr` INTEGER NOT NULL, `warm_up` INTEGER NOT NULL, `fat_burning` INTEGER NOT NULL, `aerobic` INTEGER NOT NULL, `anaerobic` INTEGER NOT NULL, `limit` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `pace` INTEGER NOT NULL, `step_freq` INTEGER NOT NULL, `climb` INTEGER NOT NULL, `lap` INTEGER NOT NULL, `stroke` INTEGER NOT NULL, `stroke_count` INTEGER NOT NULL, `stroke_freq` INTEGER NOT NULL, `coor_addr` INTEGER NOT NULL, `detail_cnt` INTEGER NOT NULL, `userId` TEXT, `deviceId` TEXT, `workoutRefId` INTEGER NOT NULL, `hasUpload` INTEGER NOT NULL, PRIMARY KEY(`start_timestamp`))");
        // Keyed by timestamp. Some column names differ from the matching ones in WorkoutResultBean
        // (step_fre and stroke_fre against step_freq and stroke_freq), so one column list cannot
        // serve both tables. workoutRefId appears in both tables, but no foreign key ties them, so
        // SQLite does not enforce the link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutDetailBean` (`timestamp` INTEGER NOT NULL, `id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `state` INTEGER NOT NULL, `cal` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `hr` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `pace` INTEGER NOT NULL, `step_fre` INTEGER NOT NULL, `climb` INTEGER NOT NULL, `stroke_count` INTEGER NOT NULL, `stroke_fre` INTEGER NOT NULL, `stroke` INTEGER NOT NULL, `lap` INTEGER NOT NULL, `longitude` INTEGER NOT NULL, `latitude` INTEGER NOT NULL, `userId` TEXT, `deviceId` TEXT, `workoutRefId` INTEGER NOT NULL, `hasUpload` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        // Bookkeeping table outside the nine data tables. It holds the row whose identity_hash
        // RoomOpenHelper reads on open to confirm the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps this table at one row. The hash written must
        // equal the identity hash passed to the RoomOpenHelper constructor, or the file is
        // rejected on its next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'edcb33716674d644196ba7f2e4f47ac8')");
      }

      // Used when a version change has no migration path and destructive fallback is allowed; Room
      // then calls createAllTables to rebuild. room_master_table is not dropped here;
      // createAllTables overwrites its row instead.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No foreign keys link these tables, so the drop order does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `SportBean`");
        _db.execSQL("DROP TABLE IF EXISTS `SleepBean`");
        _db.execSQL("DROP TABLE IF EXISTS `HeartrateBean`");
        _db.execSQL("DROP TABLE IF EXISTS `TemperatureBean`");
        _db.execSQL("DROP TABLE IF EXISTS `Spo2Bean`");
        _db.execSQL("DROP TABLE IF EXISTS `PressureBean`");
        _db.execSQL("DROP TABLE IF EXISTS `SyncLogBean`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkoutResultBean`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkoutDetailBean`");
        // mCallbacks holds the RoomDatabase.Callback objects added through the builder and may be
        // null when none were added, hence the check. Each callback is told about the data loss
        // only after all nine tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once for a new file, after createAllTables, so registered callbacks can seed data
      // into tables that already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Publishes the live connection to RoomDatabase, whose isOpen check reads mDatabase.
        mDatabase = _db;
        // Prepares the invalidation tracker's bookkeeping on this connection, so it can record
        // writes to the tables listed in createInvalidationTracker. It runs before the user
        // callbacks, so the tracker is ready by the time they get the connection.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. It removes the triggers that Room's FTS support keeps in
      // sync; none of the tables created above is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table from hard-coded column specs, reads the
      // actual one from the file with TableInfo.read, and compares them. Tables are checked in a
      // fixed order and the method returns at the first mismatch, so a report names only one table
      // even when several differ. A false result makes Room stop with an error carrying the
      // Expected and Found text.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map capacity equals the column count (9). In each Column the boolean is the NOT NULL
        // flag and the next int is the column's position in the primary key, where 0 means outside
        // it; timestamp at position 1 is the whole key. Example: if the file's step column allowed
        // NULL, its flag would read false, equals would fail, and validation would stop here at
        // SportBean.
        final HashMap<String, TableInfo.Column> _columnsSportBean = new HashMap<String, TableInfo.Column>(9);
        _columnsSportBean.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportBean.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportBean.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportBean.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportBean.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportBean.put("active_calorie", new TableInfo.Column("active_calorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportBean.put("base_calorie", new TableInfo.Column("base_calorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportBean.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportBean.put("hasUpload", new TableInfo.Column("hasUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the expected schema has no foreign keys or indices; an extra
        // foreign key or index present in the file would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSportBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSportBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSportBean = new TableInfo("SportBean", _columnsSportBean, _foreignKeysSportBean, _indicesSportBean);
        // Reads the live columns, foreign keys and indices of the table from SQLite. A missing
        // table yields an info with no columns, which fails the comparison.
        final TableInfo _existingSportBean = TableInfo.read(_db, "SportBean");
        if (! _infoSportBean.equals(_existingSportBean)) {
          // The message names the table and its entity class, then prints both TableInfo dumps, so
          // the differing column shows up when the two blocks are compared.
          return new RoomOpenHelper.ValidationResult(false, "SportBean(com.norlaro.lib_common.api.entity.SportBean).\n"
                  + " Expected:\n" + _infoSportBean + "\n"
                  + " Found:\n" + _existingSportBean);
        }
        // Five columns for SleepBean: the shared timestamp key, the two nullable text ids, type
        // and hasUpload.
        final HashMap<String, TableInfo.Column> _columnsSleepBean = new HashMap<String, TableInfo.Column>(5);
        _columnsSleepBean.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepBean.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepBean.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepBean.put("hasUpload", new TableInfo.Column("hasUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSleepBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSleepBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSleepBean = new TableInfo("SleepBean", _columnsSleepBean, _foreignKeysSleepBean, _indicesSleepBean);
        final TableInfo _existingSleepBean = TableInfo.read(_db, "SleepBean");
        if (! _infoSleepBean.equals(_existingSleepBean)) {
          return new RoomOpenHelper.ValidationResult(false, "SleepBean(com.norlaro.lib_common.api.entity.SleepBean).\n"
                  + " Expected:\n" + _infoSleepBean + "\n"
                  + " Found:\n" + _existingSleepBean);
        }
        // Seven columns: the shared key and ids plus heartrate, hrv, type and hasUpload, all NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsHeartrateBean = new HashMap<String, TableInfo.Column>(7);
        _columnsHeartrateBean.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartrateBean.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartrateBean.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartrateBean.put("heartrate", new TableInfo.Column("heartrate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartrateBean.put("hrv", new TableInfo.Column("hrv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartrateBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartrateBean.put("hasUpload", new TableInfo.Column("hasUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartrateBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeartrateBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeartrateBean = new TableInfo("HeartrateBean", _columnsHeartrateBean, _foreignKeysHeartrateBean, _indicesHeartrateBean);
        final TableInfo _existingHeartrateBean = TableInfo.read(_db, "HeartrateBean");
        if (! _infoHeartrateBean.equals(_existingHeartrateBean)) {
          return new RoomOpenHelper.ValidationResult(false, "HeartrateBean(com.norlaro.lib_common.api.entity.HeartrateBean).\n"
                  + " Expected:\n" + _infoHeartrateBean + "\n"
                  + " Found:\n" + _existingHeartrateBean);
        }
        // Five columns, mirroring the TemperatureBean CREATE statement exactly.
        final HashMap<String, TableInfo.Column> _columnsTemperatureBean = new HashMap<String, TableInfo.Column>(5);
        _columnsTemperatureBean.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemperatureBean.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemperatureBean.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemperatureBean.put("temperature", new TableInfo.Column("temperature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemperatureBean.put("hasUpload", new TableInfo.Column("hasUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemperatureBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemperatureBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemperatureBean = new TableInfo("TemperatureBean", _columnsTemperatureBean, _foreignKeysTemperatureBean, _indicesTemperatureBean);
        final TableInfo _existingTemperatureBean = TableInfo.read(_db, "TemperatureBean");
        if (! _infoTemperatureBean.equals(_existingTemperatureBean)) {
          return new RoomOpenHelper.ValidationResult(false, "TemperatureBean(com.norlaro.lib_common.api.entity.TemperatureBean).\n"
                  + " Expected:\n" + _infoTemperatureBean + "\n"
                  + " Found:\n" + _existingTemperatureBean);
        }
        // Five columns; the value column is spo2Value, and the name must match the CREATE
        // statement character for character.
        final HashMap<String, TableInfo.Column> _columnsSpo2Bean = new HashMap<String, TableInfo.Column>(5);
        _columnsSpo2Bean.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpo2Bean.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpo2Bean.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpo2Bean.put("spo2Value", new TableInfo.Column("spo2Value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpo2Bean.put("hasUpload", new TableInfo.Column("hasUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpo2Bean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpo2Bean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpo2Bean = new TableInfo("Spo2Bean", _columnsSpo2Bean, _foreignKeysSpo2Bean, _indicesSpo2Bean);
        final TableInfo _existingSpo2Bean = TableInfo.read(_db, "Spo2Bean");
        if (! _infoSpo2Bean.equals(_existingSpo2Bean)) {
          return new RoomOpenHelper.ValidationResult(false, "Spo2Bean(com.norlaro.lib_common.api.entity.Spo2Bean).\n"
                  + " Expected:\n" + _infoSpo2Bean + "\n"
                  + " Found:\n" + _existingSpo2Bean);
        }
        // Five columns, mirroring the PressureBean CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPressureBean = new HashMap<String, TableInfo.Column>(5);
        _columnsPressureBean.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPressureBean.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPressureBean.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPressureBean.put("pressure", new TableInfo.Column("pressure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPressureBean.put("hasUpload", new TableInfo.Column("hasUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPressureBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPressureBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPressureBean = new TableInfo("PressureBean", _columnsPressureBean, _foreignKeysPressureBean, _indicesPressureBean);
        final TableInfo _existingPressureBean = TableInfo.read(_db, "PressureBean");
        if (! _infoPressureBean.equals(_existingPressureBean)) {
          return new RoomOpenHelper.ValidationResult(false, "PressureBean(com.norlaro.lib_common.api.entity.PressureBean).\n"
                  + " Expected:\n" + _infoPressureBean + "\n"
                  + " Found:\n" + _existingPressureBean);
        }
        // id is primary-key position 1 here. TableInfo.Column carries no autoincrement flag, so
        // AUTOINCREMENT is not part of this comparison.
        final HashMap<String, TableInfo.Column> _columnsSyncLogBean = new HashMap<String, TableInfo.Column>(4);
        _columnsSyncLogBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncLogBean.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncLogBean.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncLogBean.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncLogBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncLogBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncLogBean = new TableInfo("SyncLogBean", _columnsSyncLogBean, _foreignKeysSyncLogBean, _indicesSyncLogBean);
        final TableInfo _existingSyncLogBean = TableInfo.read(_db, "SyncLogBean");
        if (! _infoSyncLogBean.equals(_existingSyncLogBean)) {
          return new RoomOpenHelper.ValidationResult(false, "SyncLogBean(com.norlaro.lib_common.api.entity.SyncLogBean).\n"
                  + " Expected:\n" + _infoSyncLogBean + "\n"
                  + " Found:\n" + _existingSyncLogBean);
        }
        // Capacity 32 matches the 32 columns of WorkoutResultBean. Only start_timestamp carries
        // primary-key position 1, so id is an ordinary NOT NULL column in this table.
        final HashMap<String, TableInfo.Column> _columnsWorkoutResultBean = new HashMap<String, TableInfo.Column>(32);
        _columnsWorkoutResultBean.put("start_timestamp", new TableInfo.Column("start_timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("end_timestamp", new TableInfo.Column("end_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("goal_cal", new TableInfo.Column("goal_cal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("goal_duration", new TableInfo.Column("goal_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("goal_steps", new TableInfo.Column("goal_steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("goal_distance", new TableInfo.Column("goal_distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("cal", new TableInfo.Column("cal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("hr", new TableInfo.Column("hr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("warm_up", new TableInfo.Column("warm_up", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("fat_burning", new TableInfo.Column("fat_burning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("aerobic", new TableInfo.Column("aerobic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("anaerobic", new TableInfo.Column("anaerobic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Map key and column name are the plain word limit; TableInfo compares bare names, so no
        // backticks appear here.
        _columnsWorkoutResultBean.put("limit", new TableInfo.Column("limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("speed", new TableInfo.Column("speed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("pace", new TableInfo.Column("pace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("step_freq", new TableInfo.Column("step_freq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("climb", new TableInfo.Column("climb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("lap", new TableInfo.Column("lap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("stroke", new TableInfo.Column("stroke", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("stroke_count", new TableInfo.Column("stroke_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("stroke_freq", new TableInfo.Column("stroke_freq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("coor_addr", new TableInfo.Column("coor_addr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("detail_cnt", new TableInfo.Column("detail_cnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("workoutRefId", new TableInfo.Column("workoutRefId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutResultBean.put("hasUpload", new TableInfo.Column("hasUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkoutResultBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkoutResultBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkoutResultBean = new TableInfo("WorkoutResultBean", _columnsWorkoutResultBean, _foreignKeysWorkoutResultBean, _indicesWorkoutResultBean);
        final TableInfo _existingWorkoutResultBean = TableInfo.read(_db, "WorkoutResultBean");
        if (! _infoWorkoutResultBean.equals(_existingWorkoutResultBean)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkoutResultBean(com.norlaro.lib_common.api.entity.WorkoutResultBean).\n"
                  + " Expected:\n" + _infoWorkoutResultBean + "\n"
                  + " Found:\n" + _existingWorkoutResultBean);
        }
        // Capacity 23 matches the 23 columns of WorkoutDetailBean; timestamp alone forms the key.
        final HashMap<String, TableInfo.Column> _columnsWorkoutDetailBean = new HashMap<String, TableInfo.Column>(23);
        _columnsWorkoutDetailBean.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("cal", new TableInfo.Column("cal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("hr", new TableInfo.Column("hr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("speed", new TableInfo.Column("speed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("pace", new TableInfo.Column("pace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // step_fre, like stroke_fre below, must keep this spelling to match the CREATE statement
        // for this table.
        _columnsWorkoutDetailBean.put("step_fre", new TableInfo.Column("step_fre", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("climb", new TableInfo.Column("climb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("stroke_count", new TableInfo.Column("stroke_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("stroke_fre", new TableInfo.Column("stroke_fre", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("stroke", new TableInfo.Column("stroke", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("lap", new TableInfo.Column("lap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("longitude", new TableInfo.Column("longitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("latitude", new TableInfo.Column("latitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("workoutRefId", new TableInfo.Column("workoutRefId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDetailBean.put("hasUpload", new TableInfo.Column("hasUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkoutDetailBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkoutDetailBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkoutDetailBean = new TableInfo("WorkoutDetailBean", _columnsWorkoutDetailBean, _foreignKeysWorkoutDetailBean, _indicesWorkoutDetailBean);
        final TableInfo _existingWorkoutDetailBean = TableInfo.read(_db, "WorkoutDetailBean");
        if (! _infoWorkoutDetailBean.equals(_existingWorkoutDetailBean)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkoutDetailBean(com.norlaro.lib_common.api.entity.WorkoutDetailBean).\n"
                  + " Expected:\n" + _infoWorkoutDetailBean + "\n"
                  + " Found:\n" + _existingWorkoutDetailBean);
        }
        // Reached only when all nine tables matched their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "edcb33716674d644196ba7f2e4f47ac8", "e1a6dcbc76d1cdcbe4415af813f5abca");
    // The SQLite configuration carries only the context, the file name and the open callback. A
    // null name from the Room builder gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so the concrete SQLite implementation is
    // chosen there, not in this method.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes Room watches, so observers registered on these names are told
   * when the tables change. A table left out of this list never triggers those notifications. Both
   * maps are empty because there are no FTS shadow tables and no views.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SportBean","SleepBean","HeartrateBean","TemperatureBean","Spo2Bean","PressureBean","SyncLogBean","WorkoutResultBean","WorkoutDetailBean");
  }

  /**
   * Deletes every row from the nine tables but keeps the tables themselves and the hash row in
   * room_master_table.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which runs the open callbacks above
    // first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // RoomDatabase.beginTransaction lets the invalidation tracker sync its triggers first, so
      // observers are notified of the deletes once the transaction ends.
      super.beginTransaction();
      // All deletes share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back, so a partial clear is never kept.
      _db.execSQL("DELETE FROM `SportBean`");
      _db.execSQL("DELETE FROM `SleepBean`");
      _db.execSQL("DELETE FROM `HeartrateBean`");
      _db.execSQL("DELETE FROM `TemperatureBean`");
      _db.execSQL("DELETE FROM `Spo2Bean`");
      _db.execSQL("DELETE FROM `PressureBean`");
      _db.execSQL("DELETE FROM `SyncLogBean`");
      _db.execSQL("DELETE FROM `WorkoutResultBean`");
      _db.execSQL("DELETE FROM `WorkoutDetailBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether it committed or not. A FULL checkpoint moves the
      // write-ahead log's contents into the main file before VACUUM rewrites it. The returned
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables ran while an outer
      // transaction was still open, endTransaction above closed only the inner level, and the
      // compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the unlocked read serves the common case, and the repeated null
   * check inside the lock makes two threads racing on the first call build only one instance. The
   * DAO receives this database, so its queries use this helper and tracker. All nine getters lock
   * on the same object.
   */
  @Override
  public SportDao getSportDao() {
    if (_sportDao != null) {
      return _sportDao;
    } else {
      synchronized(this) {
        if(_sportDao == null) {
          _sportDao = new SportDao_Impl(this);
        }
        // Returned from inside the lock, so every caller gets the instance written by whichever
        // thread won the race.
        return _sportDao;
      }
    }
  }

  /**
   * Same once-only construction for the sleep DAO. After the first call, every caller gets the
   * identical instance without taking the lock.
   */
  @Override
  public SleepDao getSleepDao() {
    if (_sleepDao != null) {
      return _sleepDao;
    } else {
      synchronized(this) {
        if(_sleepDao == null) {
          _sleepDao = new SleepDao_Impl(this);
        }
        return _sleepDao;
      }
    }
  }

  /**
   * The heart-rate DAO is created at most once. The second null test inside synchronized covers a
   * thread that waited for the lock while another built the object.
   */
  @Override
  public HeartrateDao getHeartrateDao() {
    if (_heartrateDao != null) {
      return _heartrateDao;
    } else {
      synchronized(this) {
        if(_heartrateDao == null) {
          _heartrateDao = new HeartrateDao_Impl(this);
        }
        return _heartrateDao;
      }
    }
  }

  /**
   * A first caller may block briefly on the database monitor shared with the other getters; later
   * calls return the cached field directly.
   */
  @Override
  public TemperatureDao getTemperatureDao() {
    if (_temperatureDao != null) {
      return _temperatureDao;
    } else {
      synchronized(this) {
        if(_temperatureDao == null) {
          _temperatureDao = new TemperatureDao_Impl(this);
        }
        return _temperatureDao;
      }
    }
  }

  /**
   * Lazy, single-instance SpO2 DAO, built with this database as its only argument.
   */
  @Override
  public Spo2Dao getSpo2Dao() {
    if (_spo2Dao != null) {
      return _spo2Dao;
    } else {
      synchronized(this) {
        if(_spo2Dao == null) {
          _spo2Dao = new Spo2Dao_Impl(this);
        }
        return _spo2Dao;
      }
    }
  }

  /**
   * Lazy, single-instance pressure DAO. Nothing in this class clears the field, so the instance
   * lives as long as the database object.
   */
  @Override
  public PressureDao getPressureDao() {
    if (_pressureDao != null) {
      return _pressureDao;
    } else {
      synchronized(this) {
        if(_pressureDao == null) {
          _pressureDao = new PressureDao_Impl(this);
        }
        return _pressureDao;
      }
    }
  }

  /**
   * Lazy, single-instance sync-log DAO, guarded by the same volatile read and locked recheck.
   */
  @Override
  public SyncLogDao getSyncLogDao() {
    if (_syncLogDao != null) {
      return _syncLogDao;
    } else {
      synchronized(this) {
        if(_syncLogDao == null) {
          _syncLogDao = new SyncLogDao_Impl(this);
        }
        return _syncLogDao;
      }
    }
  }

  /**
   * Lazy, single-instance workout-result DAO; concurrent first calls serialize on this database
   * and receive the same object.
   */
  @Override
  public WorkoutResultDao getWorkoutResultDao() {
    if (_workoutResultDao != null) {
      return _workoutResultDao;
    } else {
      synchronized(this) {
        if(_workoutResultDao == null) {
          _workoutResultDao = new WorkoutResultDao_Impl(this);
        }
        return _workoutResultDao;
      }
    }
  }

  /**
   * Lazy, single-instance workout-detail DAO, following the same pattern as the eight getters
   * above.
   */
  @Override
  public WorkoutDetailDao getWorkoutDetailDao() {
    if (_workoutDetailDao != null) {
      return _workoutDetailDao;
    } else {
      synchronized(this) {
        if(_workoutDetailDao == null) {
          _workoutDetailDao = new WorkoutDetailDao_Impl(this);
        }
        return _workoutDetailDao;
      }
    }
  }
}
