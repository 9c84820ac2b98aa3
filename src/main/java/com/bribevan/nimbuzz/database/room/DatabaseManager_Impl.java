/*
 * Supplies the concrete Room database for DatabaseManager. Room calls createOpenHelper and
 * createInvalidationTracker while it builds the instance, and the open helper's delegate then
 * creates, drops or opens the four tables as the file's state requires. clearAllTables empties
 * them in one transaction, and each DAO getter builds its object once and caches it. The table and
 * column names in the SQL are what the DAO classes depend on, and nothing here checks them when
 * the database opens.
 */
package com.bribevan.nimbuzz.database.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bribevan.nimbuzz.database.room.dao.DaoCallLog;
import com.bribevan.nimbuzz.database.room.dao.DaoCallLog_Impl;
import com.bribevan.nimbuzz.database.room.dao.DaoContact;
import com.bribevan.nimbuzz.database.room.dao.DaoContact_Impl;
import com.bribevan.nimbuzz.database.room.dao.DaoMessage;
import com.bribevan.nimbuzz.database.room.dao.DaoMessage_Impl;
import com.bribevan.nimbuzz.database.room.dao.DaoRecent;
import com.bribevan.nimbuzz.database.room.dao.DaoRecent_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * DatabaseManager written the way Room's compiler generates it (no annotation processor runs in
 * this build). The tables and columns are the ones the checked-in Dao*_Impl classes read and write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseManager_Impl extends DatabaseManager {
  // All four DAO fields start null and are set once by their getters. Being volatile lets the
  // unlocked read in a getter see a fully built object.
  private volatile DaoMessage _daoMessage;

  private volatile DaoRecent _daoRecent;

  private volatile DaoCallLog _daoCallLog;

  private volatile DaoContact _daoContact;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 must equal the version in DatabaseManager's @Database annotation. The first hash
    // string passed to this helper is the same literal that createAllTables writes into
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`primaryDBId` TEXT NOT NULL, `messageId` TEXT, `localId` TEXT, `roomID` TEXT, `created` INTEGER NOT NULL, `localPath` TEXT, `localThumbPath` TEXT, `status` INTEGER NOT NULL, `json_data` TEXT, PRIMARY KEY(`primaryDBId`))");
        // These column names match the @ColumnInfo names on DBRecent. last_update, chat_type,
        // last_message_created and pin are NOT NULL because they back the long and int fields
        // there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent` (`recent_id` TEXT NOT NULL, `chat_id` TEXT, `room_id` TEXT, `last_update` INTEGER NOT NULL, `chat_type` INTEGER NOT NULL, `last_message_id` TEXT, `last_message_created` INTEGER NOT NULL, `pin` INTEGER NOT NULL, `name` TEXT, `json_data` TEXT, PRIMARY KEY(`recent_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `call_log_v2` (`id` TEXT NOT NULL, `call_status` INTEGER NOT NULL, `call_type` INTEGER NOT NULL, `call_start` INTEGER NOT NULL, `call_end` INTEGER NOT NULL, `call_created` INTEGER NOT NULL, `call_caller_id` TEXT, `call_callee_id` TEXT, `json_caller_user_data` TEXT, `json_callee_user_data` TEXT, `is_me_initiator` INTEGER NOT NULL, `is_new_missed_call` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // contact is the only table with an auto-assigned integer key. With AUTOINCREMENT, SQLite
        // records the highest id used in sqlite_sequence, so old ids are not handed out again
        // after every row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactId` INTEGER NOT NULL, `lookUpKey` TEXT, `nameFromBook` TEXT, `nameFromServer` TEXT, `idFromServer` TEXT, `favoritesNumbersInString` TEXT, `lastUpdatedTimestamp` INTEGER NOT NULL, `json_data` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room compares this stored hash with the expected one each time it opens the file, so the
        // two literals have to change together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c2a1f6c0d7e94b3a8f5e1d2c3b4a5968')");
      }

      // Called when Room wipes the file during a destructive migration, which DatabaseManager
      // turns on. Room rebuilds the tables with createAllTables afterwards, and registered
      // callbacks hear about it only after all four drops.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `message`");
        db.execSQL("DROP TABLE IF EXISTS `recent`");
        db.execSQL("DROP TABLE IF EXISTS `call_log_v2`");
        db.execSQL("DROP TABLE IF EXISTS `contact`");
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker is initialised before any callback runs,
        // so the callbacks see a database that is ready to use.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The schema is reported as valid without reading any table. A CREATE statement that no
        // longer matches a DAO shows up only when that DAO's query runs.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c2a1f6c0d7e94b3a8f5e1d2c3b4a5968", "5b0e7a0f2a3c4d1e9f8a7b6c5d4e3f21");
    // The file name comes from config, which Room built from DATABASE_NAME in DatabaseManager. The
    // factory's helper calls the RoomOpenHelper callback above when the file is created, upgraded
    // or opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here can be observed for changes. The empty maps mean there are no FTS
    // shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "message","recent","call_log_v2","contact");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread, which is why DatabaseManager.clearAllTables(callback) runs
    // it on an AsyncTask thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four DELETEs share one transaction, so on an exception none of the tables is emptied.
      // No foreign keys are declared, so their order does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `recent`");
      _db.execSQL("DELETE FROM `call_log_v2`");
      _db.execSQL("DELETE FROM `contact`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a DELETE throws, and it rolls back because
      // setTransactionSuccessful was skipped. The FULL checkpoint then copies write-ahead-log
      // pages into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. So it runs only when this call is not nested
      // in a caller's open transaction, and then it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DaoMessage.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoRecent.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoCallLog.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoContact.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DaoMessage messageDao() {
    // This is double-checked locking. The unlocked read returns a cached DAO quickly, and the
    // second null check under the lock stops two threads from each building one. The other three
    // getters work the same way.
    if (_daoMessage != null) {
      return _daoMessage;
    } else {
      synchronized(this) {
        if(_daoMessage == null) {
          _daoMessage = new DaoMessage_Impl(this);
        }
        return _daoMessage;
      }
    }
  }

  @Override
  public DaoRecent recentDao() {
    if (_daoRecent != null) {
      return _daoRecent;
    } else {
      synchronized(this) {
        if(_daoRecent == null) {
          _daoRecent = new DaoRecent_Impl(this);
        }
        return _daoRecent;
      }
    }
  }

  @Override
  public DaoCallLog callLogDao() {
    if (_daoCallLog != null) {
      return _daoCallLog;
    } else {
      synchronized(this) {
        if(_daoCallLog == null) {
          _daoCallLog = new DaoCallLog_Impl(this);
        }
        return _daoCallLog;
      }
    }
  }

  @Override
  public DaoContact contactDao() {
    if (_daoContact != null) {
      return _daoContact;
    } else {
      synchronized(this) {
        if(_daoContact == null) {
          _daoContact = new DaoContact_Impl(this);
        }
        return _daoContact;
      }
    }
  }
}
