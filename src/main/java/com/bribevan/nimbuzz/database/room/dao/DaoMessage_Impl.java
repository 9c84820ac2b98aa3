/*
 * Implements the message DAO on a RoomDatabase by binding arguments to SQL statements and copying
 * cursor rows back into DBMessage objects. Writes go through a reusable insert adapter, update
 * adapter or shared DELETE statement, each run inside its own transaction that commits only if the
 * statement completes. Reads borrow a pooled query, run it outside any transaction and copy each
 * row field by field. Every acquired statement, query and cursor is handed back in a finally
 * block, so pooled objects return even when SQLite throws. The nine columns are bound and read in
 * one fixed order: primaryDBId, messageId, localId, roomID, created, localPath, localThumbPath,
 * status, json_data.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bribevan.nimbuzz.database.room.entities.DBMessage;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoMessage_Impl implements DaoMessage {
  // Database that every statement here runs against; its beginTransaction and endTransaction calls
  // bracket each write.
  private final RoomDatabase __db;

  // Compiled on first use and then reused for every insertMessages call; it binds one DBMessage
  // per executed row.
  private final EntityInsertionAdapter<DBMessage> __insertionAdapterOfDBMessage;

  // Rewrites the whole row matched by primaryDBId; the caller method supplies the surrounding
  // transaction.
  private final EntityDeletionOrUpdateAdapter<DBMessage> __updateAdapterOfDBMessage;

  // One compiled DELETE shared across calls: acquire hands out the shared instance, and release
  // must follow or later calls compile a fresh statement each time.
  private final SharedSQLiteStatement __preparedStmtOfRemoveMessageWithLocalId;

  // Same acquire and release contract, matching on roomID instead of localId.
  private final SharedSQLiteStatement __preparedStmtOfRemoveMessageWithRoomId;

  // Takes no arguments, so it is acquired and executed without any binding step.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllMessages;

  // Only builds the adapters and statement holders; no SQL is compiled or run until a DAO method
  // first acquires them.
  public DaoMessage_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBMessage = new EntityInsertionAdapter<DBMessage>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash, such as a duplicate key, throw and undo the failing
        // statement. The exception then leaves the caller's transaction unmarked.
        return "INSERT OR ABORT INTO `message` (`primaryDBId`,`messageId`,`localId`,`roomID`,`created`,`localPath`,`localThumbPath`,`status`,`json_data`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBMessage value) {
        if (value.primaryDBId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.primaryDBId);
        }
        if (value.messageId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.messageId);
        }
        if (value.localId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.localId);
        }
        if (value.roomID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.roomID);
        }
        // created is bound with no null branch, so a stored row always carries a number in this
        // column.
        stmt.bindLong(5, value.created);
        if (value.localPath == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.localPath);
        }
        if (value.localThumbPath == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.localThumbPath);
        }
        // status is written with bindLong and later read back with getInt by every query below.
        stmt.bindLong(8, value.status);
        if (value.jsonData == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.jsonData);
        }
      }
    };
    this.__updateAdapterOfDBMessage = new EntityDeletionOrUpdateAdapter<DBMessage>(__db) {
      @Override
      public String createQuery() {
        // The WHERE matches on primaryDBId, so a message whose primaryDBId is null or not in the
        // table updates nothing. The SET rewrites every column, including any the caller left
        // null.
        return "UPDATE OR ABORT `message` SET `primaryDBId` = ?,`messageId` = ?,`localId` = ?,`roomID` = ?,`created` = ?,`localPath` = ?,`localThumbPath` = ?,`status` = ?,`json_data` = ? WHERE `primaryDBId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBMessage value) {
        // Placeholders 1 to 9 mirror the insert binding so the SET list and the entity stay in
        // step.
        if (value.primaryDBId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.primaryDBId);
        }
        if (value.messageId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.messageId);
        }
        if (value.localId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.localId);
        }
        if (value.roomID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.roomID);
        }
        stmt.bindLong(5, value.created);
        if (value.localPath == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.localPath);
        }
        if (value.localThumbPath == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.localThumbPath);
        }
        stmt.bindLong(8, value.status);
        if (value.jsonData == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.jsonData);
        }
        // Placeholder 10 feeds the WHERE from the same primaryDBId used in the SET, so this path
        // never changes a row's key.
        if (value.primaryDBId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.primaryDBId);
        }
      }
    };
    this.__preparedStmtOfRemoveMessageWithLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The LIKE comparison makes the bound id a pattern rather than an exact key.
        final String _query = "DELETE FROM message WHERE localId LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveMessageWithRoomId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message WHERE roomID LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message";
        return _query;
      }
    };
  }

  // Inserts every message in one transaction: the adapter binds and executes once per array
  // element. An empty array commits an empty transaction.
  @Override
  public void insertMessages(DBMessage... messages) {
    // Room's check that this blocking call is not made from a coroutine context inherited from a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any element throws, for example on a duplicate key, setTransactionSuccessful is skipped
      // and the rows already inserted in this call roll back with it.
      __insertionAdapterOfDBMessage.insert(messages);
      // Must follow the last statement and precede endTransaction; without this mark
      // endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure so the transaction is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessage(DBMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the UPDATE. The affected-row count it returns is discarded, so
      // updating a missing row passes silently.
      __updateAdapterOfDBMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeMessageWithLocalId(String message_local_id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled DELETE; it goes back in the finally block after the transaction
    // ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMessageWithLocalId.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and LIKE NULL is never true, so the delete then removes nothing.
    if (message_local_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, message_local_id);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is not passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement returns for reuse even if the delete threw.
      __preparedStmtOfRemoveMessageWithLocalId.release(_stmt);
    }
  }

  @Override
  public void removeMessageWithRoomId(String roomId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMessageWithRoomId.acquire();
    int _argIndex = 1;
    // Same null rule as above: a null roomId deletes no rows.
    if (roomId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roomId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveMessageWithRoomId.release(_stmt);
    }
  }

  @Override
  public void removeAllMessages() {
    __db.assertNotSuspendingTransaction();
    // There is nothing to bind, so the shared statement runs exactly as acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllMessages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllMessages.release(_stmt);
    }
  }

  // Returns the first message whose localId matches the pattern, or null when none does. With no
  // ORDER BY, which of several matching rows comes back is not fixed.
  @Override
  public DBMessage getMessageByLocalId(String message_local_id) {
    final String _sql = "SELECT * FROM message WHERE localId LIKE ? LIMIT 1";
    // Takes a pooled query object sized for one argument; it must be released once the cursor is
    // finished.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method returns null.
    if (message_local_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, message_local_id);
    }
    __db.assertNotSuspendingTransaction();
    // false leaves the live cursor uncopied and null passes no cancellation signal, so rows are
    // read directly from SQLite.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; a missing column throws
      // IllegalArgumentException instead of silently reading the wrong field.
      final int _cursorIndexOfPrimaryDBId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryDBId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfLocalThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumbPath");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      final DBMessage _result;
      // LIMIT 1 leaves at most one row; without one the result is null, so callers must check it.
      if(_cursor.moveToFirst()) {
        _result = new DBMessage();
        _result.primaryDBId = _cursor.getString(_cursorIndexOfPrimaryDBId);
        _result.messageId = _cursor.getString(_cursorIndexOfMessageId);
        _result.localId = _cursor.getString(_cursorIndexOfLocalId);
        _result.roomID = _cursor.getString(_cursorIndexOfRoomID);
        _result.created = _cursor.getLong(_cursorIndexOfCreated);
        _result.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        _result.localThumbPath = _cursor.getString(_cursorIndexOfLocalThumbPath);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.jsonData = _cursor.getString(_cursorIndexOfJsonData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query returns to the pool, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as getMessageByLocalId but matched on messageId. A row that still has a NULL
  // messageId is never found here, because NULL fails LIKE.
  @Override
  public DBMessage getMessageById(String message_id) {
    final String _sql = "SELECT * FROM message WHERE messageId LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (message_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, message_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryDBId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryDBId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfLocalThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumbPath");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      final DBMessage _result;
      if(_cursor.moveToFirst()) {
        _result = new DBMessage();
        _result.primaryDBId = _cursor.getString(_cursorIndexOfPrimaryDBId);
        _result.messageId = _cursor.getString(_cursorIndexOfMessageId);
        _result.localId = _cursor.getString(_cursorIndexOfLocalId);
        _result.roomID = _cursor.getString(_cursorIndexOfRoomID);
        _result.created = _cursor.getLong(_cursorIndexOfCreated);
        _result.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        _result.localThumbPath = _cursor.getString(_cursorIndexOfLocalThumbPath);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.jsonData = _cursor.getString(_cursorIndexOfJsonData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every message whose roomID matches, newest first. The result is an empty list, not
  // null, when no row matches.
  @Override
  public List<DBMessage> getRoomMessages(String room_id) {
    final String _sql = "SELECT * FROM message WHERE roomID LIKE ? ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryDBId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryDBId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfLocalThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumbPath");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      // Capacity is preset from getCount so the list does not regrow while rows are copied.
      final List<DBMessage> _result = new ArrayList<DBMessage>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once in the query's
      // created DESC order.
      while(_cursor.moveToNext()) {
        final DBMessage _item;
        _item = new DBMessage();
        _item.primaryDBId = _cursor.getString(_cursorIndexOfPrimaryDBId);
        _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.localId = _cursor.getString(_cursorIndexOfLocalId);
        _item.roomID = _cursor.getString(_cursorIndexOfRoomID);
        _item.created = _cursor.getLong(_cursorIndexOfCreated);
        _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        _item.localThumbPath = _cursor.getString(_cursorIndexOfLocalThumbPath);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.jsonData = _cursor.getString(_cursorIndexOfJsonData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns messages in the room created strictly after create_time, newest first. For example,
  // rows created at 100, 200 and 300 with create_time 200 give only the 300 row.
  @Override
  public List<DBMessage> getLatestMessage(String room_id, long create_time) {
    final String _sql = "SELECT * FROM message WHERE roomID LIKE ? AND created > ? ORDER BY created DESC";
    // Sized for two arguments: the room pattern in slot 1 and the time in slot 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (room_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room_id);
    }
    _argIndex = 2;
    // The time is bound as a number with no null branch, so the created comparison always has a
    // value.
    _statement.bindLong(_argIndex, create_time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryDBId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryDBId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfLocalThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumbPath");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      // An empty cursor yields an empty list rather than null.
      final List<DBMessage> _result = new ArrayList<DBMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBMessage _item;
        _item = new DBMessage();
        _item.primaryDBId = _cursor.getString(_cursorIndexOfPrimaryDBId);
        _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.localId = _cursor.getString(_cursorIndexOfLocalId);
        _item.roomID = _cursor.getString(_cursorIndexOfRoomID);
        _item.created = _cursor.getLong(_cursorIndexOfCreated);
        _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        _item.localThumbPath = _cursor.getString(_cursorIndexOfLocalThumbPath);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.jsonData = _cursor.getString(_cursorIndexOfJsonData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns messages whose messageId is NULL across all rooms, oldest first, since ORDER BY
  // created has no DESC.
  @Override
  public List<DBMessage> getUnsentMessages() {
    final String _sql = "SELECT * FROM message WHERE messageId ISNULL ORDER BY created";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryDBId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryDBId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfLocalThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumbPath");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      final List<DBMessage> _result = new ArrayList<DBMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBMessage _item;
        _item = new DBMessage();
        _item.primaryDBId = _cursor.getString(_cursorIndexOfPrimaryDBId);
        _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.localId = _cursor.getString(_cursorIndexOfLocalId);
        _item.roomID = _cursor.getString(_cursorIndexOfRoomID);
        _item.created = _cursor.getLong(_cursorIndexOfCreated);
        _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        _item.localThumbPath = _cursor.getString(_cursorIndexOfLocalThumbPath);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.jsonData = _cursor.getString(_cursorIndexOfJsonData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as getUnsentMessages but limited to rooms matching room_id. A null room_id returns an
  // empty list, because roomID LIKE NULL is never true.
  @Override
  public List<DBMessage> getUnsentMessagesForRoomId(String room_id) {
    final String _sql = "SELECT * FROM message WHERE messageId ISNULL AND roomID LIKE ? ORDER BY created";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryDBId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryDBId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfLocalThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumbPath");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      final List<DBMessage> _result = new ArrayList<DBMessage>(_cursor.getCount());
      // Rows are appended in ascending created order, so index 0 holds the oldest unsent message.
      while(_cursor.moveToNext()) {
        final DBMessage _item;
        _item = new DBMessage();
        _item.primaryDBId = _cursor.getString(_cursorIndexOfPrimaryDBId);
        _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.localId = _cursor.getString(_cursorIndexOfLocalId);
        _item.roomID = _cursor.getString(_cursorIndexOfRoomID);
        _item.created = _cursor.getLong(_cursorIndexOfCreated);
        _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        _item.localThumbPath = _cursor.getString(_cursorIndexOfLocalThumbPath);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.jsonData = _cursor.getString(_cursorIndexOfJsonData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
