/*
 * Implements DaoCallLog on a Room database over the call_log_v2 table. The constructor builds an
 * insert and an update adapter that bind every DBCallLog field to the twelve columns in a fixed
 * order. It also builds three shared statements for the flag reset and the two deletes, all on the
 * one RoomDatabase passed in. Each write runs in its own transaction that commits only if no
 * exception escapes, and each read maps cursor columns back onto new DBCallLog objects by column
 * name. Booleans travel as 1 and 0 in both directions.
 */
package com.bribevan.nimbuzz.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bribevan.nimbuzz.database.room.entities.DBCallLog;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class DaoCallLog_Impl implements DaoCallLog {
  /**
   * Every adapter and statement below is built on this database, and every transaction begins and
   * ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBCallLog> __insertionAdapterOfDBCallLog;

  private final EntityDeletionOrUpdateAdapter<DBCallLog> __updateAdapterOfDBCallLog;

  /**
   * Shared statements are compiled once and then borrowed for each call through acquire and
   * released afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMissedCall;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllCallLogs;

  private final SharedSQLiteStatement __preparedStmtOfRemoveCallLogById;

  /**
   * Only prepares queries and adapters; no SQL runs until one of the methods below is called.
   */
  public DaoCallLog_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBCallLog = new EntityInsertionAdapter<DBCallLog>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, an id that already exists makes the insert throw, and because
        // insertCallLog wraps the batch in one transaction, the rows inserted earlier in that same
        // call are rolled back too.
        return "INSERT OR ABORT INTO `call_log_v2` (`id`,`call_status`,`call_type`,`call_start`,`call_end`,`call_created`,`call_caller_id`,`call_callee_id`,`json_caller_user_data`,`json_callee_user_data`,`is_me_initiator`,`is_new_missed_call`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBCallLog value) {
        // Placeholder 1 is the id; a null id is bound as SQL NULL rather than skipped, so
        // placeholders 2 to 12 stay aligned with the column list.
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value._id);
        }
        stmt.bindLong(2, value.callStatus);
        stmt.bindLong(3, value.callType);
        stmt.bindLong(4, value.callStart);
        stmt.bindLong(5, value.callEnd);
        stmt.bindLong(6, value.created);
        if (value.callerId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.callerId);
        }
        if (value.calleeId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.calleeId);
        }
        if (value.callerJsonData == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.callerJsonData);
        }
        if (value.calleeJsonData == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.calleeJsonData);
        }
        // Booleans are stored as integers, true as 1 and false as 0; for example, isMeInitiator
        // true binds 1 into placeholder 11.
        final int _tmp;
        _tmp = value.isMeInitiator ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isNewMissedCall ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
      }
    };
    this.__updateAdapterOfDBCallLog = new EntityDeletionOrUpdateAdapter<DBCallLog>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column from the object and finds the row by the object's id; if no row
        // has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `call_log_v2` SET `id` = ?,`call_status` = ?,`call_type` = ?,`call_start` = ?,`call_end` = ?,`call_created` = ?,`call_caller_id` = ?,`call_callee_id` = ?,`json_caller_user_data` = ?,`json_callee_user_data` = ?,`is_me_initiator` = ?,`is_new_missed_call` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBCallLog value) {
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value._id);
        }
        stmt.bindLong(2, value.callStatus);
        stmt.bindLong(3, value.callType);
        stmt.bindLong(4, value.callStart);
        stmt.bindLong(5, value.callEnd);
        stmt.bindLong(6, value.created);
        if (value.callerId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.callerId);
        }
        if (value.calleeId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.calleeId);
        }
        if (value.callerJsonData == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.callerJsonData);
        }
        if (value.calleeJsonData == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.calleeJsonData);
        }
        final int _tmp;
        _tmp = value.isMeInitiator ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isNewMissedCall ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        // Placeholder 13 feeds the WHERE clause with the same id as placeholder 1, so an update
        // rewrites the row in place and never moves it to a new id.
        if (value._id == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value._id);
        }
      }
    };
    this.__preparedStmtOfUpdateMissedCall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: the flag is set to the given value on every row of the table at once.
        final String _query = "UPDATE call_log_v2 SET is_new_missed_call = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllCallLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM call_log_v2";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveCallLogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Exact equality, unlike the LIKE match that getCallLogById uses.
        final String _query = "DELETE FROM call_log_v2 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertCallLog(DBCallLog... callLogs) {
    // Room's guard against calling this blocking method from inside a suspending transaction; it
    // runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the elements in array order through one compiled statement; an empty array inserts
      // nothing but still commits an empty transaction.
      __insertionAdapterOfDBCallLog.insert(callLogs);
      // If insert throws, this line is skipped, and endTransaction then rolls back the whole
      // batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DBCallLog> getAllCallLogs() {
    // Newest first by call_created; SQLite sets no order among rows that share the same timestamp.
    final String _sql = "SELECT * FROM call_log_v2 order by call_created DESC";
    // Takes a pooled query object sized for zero bind arguments; the finally block hands it back
    // through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException, so renaming a column means renaming it here too.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCallStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "call_status");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
      final int _cursorIndexOfCallStart = CursorUtil.getColumnIndexOrThrow(_cursor, "call_start");
      final int _cursorIndexOfCallEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "call_end");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "call_created");
      final int _cursorIndexOfCallerId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_caller_id");
      final int _cursorIndexOfCalleeId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_callee_id");
      final int _cursorIndexOfCallerJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_caller_user_data");
      final int _cursorIndexOfCalleeJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_callee_user_data");
      final int _cursorIndexOfIsMeInitiator = CursorUtil.getColumnIndexOrThrow(_cursor, "is_me_initiator");
      final int _cursorIndexOfIsNewMissedCall = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_missed_call");
      // The list is sized to the row count; an empty table yields an empty list, never null.
      final List<DBCallLog> _result = new ArrayList<DBCallLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBCallLog _item;
        _item = new DBCallLog();
        _item._id = _cursor.getString(_cursorIndexOfId);
        _item.callStatus = _cursor.getInt(_cursorIndexOfCallStatus);
        _item.callType = _cursor.getInt(_cursorIndexOfCallType);
        _item.callStart = _cursor.getLong(_cursorIndexOfCallStart);
        _item.callEnd = _cursor.getLong(_cursorIndexOfCallEnd);
        _item.created = _cursor.getLong(_cursorIndexOfCreated);
        _item.callerId = _cursor.getString(_cursorIndexOfCallerId);
        _item.calleeId = _cursor.getString(_cursorIndexOfCalleeId);
        _item.callerJsonData = _cursor.getString(_cursorIndexOfCallerJsonData);
        _item.calleeJsonData = _cursor.getString(_cursorIndexOfCalleeJsonData);
        final int _tmp;
        // Any non-zero stored value reads as true, so 1 gives true and 0 gives false, mirroring
        // how the adapters bind the column.
        _tmp = _cursor.getInt(_cursorIndexOfIsMeInitiator);
        _item.isMeInitiator = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewMissedCall);
        _item.isNewMissedCall = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DBCallLog getCallLogById(String id) {
    // SQLite LIKE ignores the case of ASCII letters and treats % and _ in id as wildcards. LIMIT 1
    // keeps the first match, with no ORDER BY to choose among several.
    final String _sql = "SELECT * FROM call_log_v2 WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and NULL LIKE anything is never true, so the lookup then finds no row
    // and returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCallStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "call_status");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
      final int _cursorIndexOfCallStart = CursorUtil.getColumnIndexOrThrow(_cursor, "call_start");
      final int _cursorIndexOfCallEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "call_end");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "call_created");
      final int _cursorIndexOfCallerId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_caller_id");
      final int _cursorIndexOfCalleeId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_callee_id");
      final int _cursorIndexOfCallerJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_caller_user_data");
      final int _cursorIndexOfCalleeJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_callee_user_data");
      final int _cursorIndexOfIsMeInitiator = CursorUtil.getColumnIndexOrThrow(_cursor, "is_me_initiator");
      final int _cursorIndexOfIsNewMissedCall = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_missed_call");
      final DBCallLog _result;
      // moveToFirst is false on an empty result, and that is the only path that returns null.
      if(_cursor.moveToFirst()) {
        _result = new DBCallLog();
        _result._id = _cursor.getString(_cursorIndexOfId);
        _result.callStatus = _cursor.getInt(_cursorIndexOfCallStatus);
        _result.callType = _cursor.getInt(_cursorIndexOfCallType);
        _result.callStart = _cursor.getLong(_cursorIndexOfCallStart);
        _result.callEnd = _cursor.getLong(_cursorIndexOfCallEnd);
        _result.created = _cursor.getLong(_cursorIndexOfCreated);
        _result.callerId = _cursor.getString(_cursorIndexOfCallerId);
        _result.calleeId = _cursor.getString(_cursorIndexOfCalleeId);
        _result.callerJsonData = _cursor.getString(_cursorIndexOfCallerJsonData);
        _result.calleeJsonData = _cursor.getString(_cursorIndexOfCalleeJsonData);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMeInitiator);
        _result.isMeInitiator = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewMissedCall);
        _result.isNewMissedCall = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBCallLog> getAllMissedCall(boolean isNewMissedCall) {
    // The argument picks the subset: true lists rows stored with 1, false lists rows stored with
    // 0, newest first in both cases.
    final String _sql = "SELECT * FROM call_log_v2 WHERE is_new_missed_call = ? order by call_created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // Binds 1 for true and 0 for false, matching how the adapters store the column.
    _tmp = isNewMissedCall ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCallStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "call_status");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
      final int _cursorIndexOfCallStart = CursorUtil.getColumnIndexOrThrow(_cursor, "call_start");
      final int _cursorIndexOfCallEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "call_end");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "call_created");
      final int _cursorIndexOfCallerId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_caller_id");
      final int _cursorIndexOfCalleeId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_callee_id");
      final int _cursorIndexOfCallerJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_caller_user_data");
      final int _cursorIndexOfCalleeJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_callee_user_data");
      final int _cursorIndexOfIsMeInitiator = CursorUtil.getColumnIndexOrThrow(_cursor, "is_me_initiator");
      final int _cursorIndexOfIsNewMissedCall = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_missed_call");
      final List<DBCallLog> _result = new ArrayList<DBCallLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBCallLog _item;
        _item = new DBCallLog();
        _item._id = _cursor.getString(_cursorIndexOfId);
        _item.callStatus = _cursor.getInt(_cursorIndexOfCallStatus);
        _item.callType = _cursor.getInt(_cursorIndexOfCallType);
        _item.callStart = _cursor.getLong(_cursorIndexOfCallStart);
        _item.callEnd = _cursor.getLong(_cursorIndexOfCallEnd);
        _item.created = _cursor.getLong(_cursorIndexOfCreated);
        _item.callerId = _cursor.getString(_cursorIndexOfCallerId);
        _item.calleeId = _cursor.getString(_cursorIndexOfCalleeId);
        _item.callerJsonData = _cursor.getString(_cursorIndexOfCallerJsonData);
        _item.calleeJsonData = _cursor.getString(_cursorIndexOfCalleeJsonData);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMeInitiator);
        _item.isMeInitiator = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsNewMissedCall);
        _item.isNewMissedCall = _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateMissedCall(boolean newState) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the finally block releases it after endTransaction so
    // the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMissedCall.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = newState ? 1 : 0;
    // Binding happens before the transaction opens; for example, updateMissedCall(false) binds 0
    // and clears the new-missed mark on every row.
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      // The row count returned here is discarded, so callers cannot tell how many rows changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMissedCall.release(_stmt);
    }
  }

  @Override
  public void removeAllCallLogs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllCallLogs.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row in one transaction, so a failure leaves the table as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllCallLogs.release(_stmt);
    }
  }

  @Override
  public void removeCallLogById(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCallLogById.acquire();
    // A null id binds NULL, and id = NULL matches no row, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveCallLogById.release(_stmt);
    }
  }

  @Override
  public void updateCallLog(DBCallLog callLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object and runs the UPDATE once. The affected-row count it returns is
      // dropped, so an id absent from the table passes silently.
      __updateAdapterOfDBCallLog.handle(callLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
