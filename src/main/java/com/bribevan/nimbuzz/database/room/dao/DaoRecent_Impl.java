/*
 * Reads and writes rows of the `recent` table through a RoomDatabase, turning DBRecent objects
 * into bound SQL parameters and cursor rows back into DBRecent objects. The constructor builds one
 * insert adapter, one update adapter and four reusable delete statements, all tied to the same
 * database. Each write method opens a transaction, runs its statement, marks success and ends the
 * transaction in finally, so a thrown exception rolls the change back. Each read method binds its
 * arguments into a RoomSQLiteQuery, maps the cursor's columns by name into new DBRecent objects,
 * and closes the cursor and releases the query in finally.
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

import com.bribevan.nimbuzz.database.room.entities.DBRecent;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DaoRecent_Impl implements DaoRecent {
  /**
   * Shared by every adapter and statement below, so all of them use this database's connection and
   * transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Inserts with OR ABORT: a constraint violation, such as a duplicate key, throws. That skips
   * setTransactionSuccessful in insertRecent, so none of the batch is kept.
   */
  private final EntityInsertionAdapter<DBRecent> __insertionAdapterOfDBRecent;

  /**
   * Rewrites every column of the row whose recent_id equals the entity's recentId.
   */
  private final EntityDeletionOrUpdateAdapter<DBRecent> __updateAdapterOfDBRecent;

  /**
   * The four delete statements are each acquired and released per call, so one compiled statement
   * can be reused across calls instead of being built each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveRecent;

  private final SharedSQLiteStatement __preparedStmtOfRemoveRecentByChatId;

  private final SharedSQLiteStatement __preparedStmtOfRemoveRecentByRoomId;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllRecent;

  public DaoRecent_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBRecent = new EntityInsertionAdapter<DBRecent>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 10, and bind below must fill them
        // in exactly this order.
        return "INSERT OR ABORT INTO `recent` (`recent_id`,`chat_id`,`room_id`,`last_update`,`chat_type`,`last_message_id`,`last_message_created`,`pin`,`name`,`json_data`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBRecent value) {
        // String fields are checked for null and bound as SQL NULL, while the primitive fields
        // (lastUpdate, chatType, lastMessageCreated, pin) are always bound as numbers, so this
        // adapter never writes NULL into those four columns.
        if (value.recentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.recentId);
        }
        if (value.chatId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.chatId);
        }
        if (value.roomId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.roomId);
        }
        stmt.bindLong(4, value.lastUpdate);
        // chatType and pin are ints widened to long by bindLong.
        stmt.bindLong(5, value.chatType);
        if (value.lastMessageId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.lastMessageId);
        }
        stmt.bindLong(7, value.lastMessageCreated);
        stmt.bindLong(8, value.pin);
        if (value.name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.name);
        }
        if (value.jsonData == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.jsonData);
        }
      }
    };
    this.__updateAdapterOfDBRecent = new EntityDeletionOrUpdateAdapter<DBRecent>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 10 set the columns and placeholder 11 selects the row; both recent_id
        // slots come from the same field, so the key itself never changes.
        return "UPDATE OR ABORT `recent` SET `recent_id` = ?,`chat_id` = ?,`room_id` = ?,`last_update` = ?,`chat_type` = ?,`last_message_id` = ?,`last_message_created` = ?,`pin` = ?,`name` = ?,`json_data` = ? WHERE `recent_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBRecent value) {
        // Positions 1 to 10 are bound exactly as in the insert adapter.
        if (value.recentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.recentId);
        }
        if (value.chatId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.chatId);
        }
        if (value.roomId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.roomId);
        }
        stmt.bindLong(4, value.lastUpdate);
        stmt.bindLong(5, value.chatType);
        if (value.lastMessageId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.lastMessageId);
        }
        stmt.bindLong(7, value.lastMessageCreated);
        stmt.bindLong(8, value.pin);
        if (value.name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.name);
        }
        if (value.jsonData == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.jsonData);
        }
        // If recentId is null the WHERE clause becomes recent_id = NULL, which is never true in
        // SQL, so the update changes no row.
        if (value.recentId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.recentId);
        }
      }
    };
    // Deletes at most the rows whose recent_id equals the bound value.
    this.__preparedStmtOfRemoveRecent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent WHERE recent_id = ?";
        return _query;
      }
    };
    // Deletes every row for one chat_id, so more than one row can go.
    this.__preparedStmtOfRemoveRecentByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent WHERE chat_id = ?";
        return _query;
      }
    };
    // Deletes every row for one room_id.
    this.__preparedStmtOfRemoveRecentByRoomId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent WHERE room_id = ?";
        return _query;
      }
    };
    // Has no placeholders and empties the whole table.
    this.__preparedStmtOfRemoveAllRecent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent";
        return _query;
      }
    };
  }

  @Override
  public void insertRecent(DBRecent... recents) {
    // Refuses to run when called inside a suspending transaction, before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole varargs batch shares one transaction: if the third of five rows fails, the first
      // two are rolled back too. An empty array inserts nothing but still opens and commits a
      // transaction.
      __insertionAdapterOfDBRecent.insert(recents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRecent(DBRecent recent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is dropped, so an entity with no matching
      // row passes silently.
      __updateAdapterOfDBRecent.handle(recent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeRecent(String recentId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and is released only after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveRecent.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and recent_id = NULL matches nothing, so the call deletes no row.
    if (recentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recentId);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored; deleting an id that is not present is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveRecent.release(_stmt);
    }
  }

  @Override
  public void removeRecentByChatId(String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveRecentByChatId.acquire();
    int _argIndex = 1;
    // As in removeRecent, a null chatId deletes nothing because chat_id = NULL is never true.
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction before releasing keeps the statement from being handed out while
      // still in use.
      __db.endTransaction();
      __preparedStmtOfRemoveRecentByChatId.release(_stmt);
    }
  }

  @Override
  public void removeRecentByRoomId(String roomId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveRecentByRoomId.acquire();
    int _argIndex = 1;
    // A null roomId binds NULL and therefore removes no row.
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
      __preparedStmtOfRemoveRecentByRoomId.release(_stmt);
    }
  }

  @Override
  public void removeAllRecent() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind, so the statement is executed as acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllRecent.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllRecent.release(_stmt);
    }
  }

  @Override
  public List<DBRecent> getAllNotPinnedRecentList() {
    // Any pin other than 1 counts as unpinned, so values 0 and 2 both land here. A NULL pin makes
    // the comparison NULL and the row appears in neither list, though this DAO only ever writes
    // pin as a number. Newest last_update comes first.
    final String _sql = "SELECT * FROM recent WHERE pin != 1 order by last_update DESC";
    // The second argument is the number of bind slots, zero since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the mapping does not
      // depend on the column order that SELECT * returns. A missing column throws here.
      final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfLastMessageCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_created");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      // The list is presized to the row count, so it does not grow while filling.
      final List<DBRecent> _result = new ArrayList<DBRecent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBRecent _item;
        _item = new DBRecent();
        _item.recentId = _cursor.getString(_cursorIndexOfRecentId);
        _item.chatId = _cursor.getString(_cursorIndexOfChatId);
        _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
        _item.lastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        // chatType and pin are read as int, matching the int fields they were written from.
        _item.chatType = _cursor.getInt(_cursorIndexOfChatType);
        _item.lastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
        _item.lastMessageCreated = _cursor.getLong(_cursorIndexOfLastMessageCreated);
        _item.pin = _cursor.getInt(_cursorIndexOfPin);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.jsonData = _cursor.getString(_cursorIndexOfJsonData);
        _result.add(_item);
      }
      // With no matching rows the loop never runs and an empty list is returned, never null.
      return _result;
    } finally {
      // Runs on both return and exception: the cursor is closed first, then the query object is
      // released for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBRecent> getAllPinnedRecentList() {
    // Only rows with pin exactly 1 are returned. Together with getAllNotPinnedRecentList, every
    // row with a non-null pin appears in exactly one of the two lists, both newest first.
    final String _sql = "SELECT * FROM recent WHERE pin = 1 order by last_update DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfLastMessageCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_created");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      final List<DBRecent> _result = new ArrayList<DBRecent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBRecent _item;
        _item = new DBRecent();
        _item.recentId = _cursor.getString(_cursorIndexOfRecentId);
        _item.chatId = _cursor.getString(_cursorIndexOfChatId);
        _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
        _item.lastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        _item.chatType = _cursor.getInt(_cursorIndexOfChatType);
        _item.lastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
        _item.lastMessageCreated = _cursor.getLong(_cursorIndexOfLastMessageCreated);
        _item.pin = _cursor.getInt(_cursorIndexOfPin);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.jsonData = _cursor.getString(_cursorIndexOfJsonData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DBRecent getRecentById(String recentId) {
    // LIKE is used, not =, so % and _ in the argument act as wildcards and ASCII letters match
    // regardless of case. For example, "a_1" also matches "aX1" and "A_1". LIMIT 1 with no ORDER
    // BY returns one of several matches, with no set order among them.
    final String _sql = "SELECT * FROM recent WHERE recent_id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and LIKE NULL is never true, so the method returns null.
    if (recentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recentId);
    }
    // The check comes after the query is built but before the database is touched.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfLastMessageCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_created");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      final DBRecent _result;
      // moveToFirst is false on an empty result, which is how "no match" becomes a null return.
      if(_cursor.moveToFirst()) {
        _result = new DBRecent();
        _result.recentId = _cursor.getString(_cursorIndexOfRecentId);
        _result.chatId = _cursor.getString(_cursorIndexOfChatId);
        _result.roomId = _cursor.getString(_cursorIndexOfRoomId);
        _result.lastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        _result.chatType = _cursor.getInt(_cursorIndexOfChatType);
        _result.lastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
        _result.lastMessageCreated = _cursor.getLong(_cursorIndexOfLastMessageCreated);
        _result.pin = _cursor.getInt(_cursorIndexOfPin);
        _result.name = _cursor.getString(_cursorIndexOfName);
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

  @Override
  public DBRecent getRecentByLastMessageId(String messageId) {
    // Same LIKE lookup as getRecentById, but on last_message_id, so wildcard characters in a
    // message id widen the match.
    final String _sql = "SELECT * FROM recent WHERE last_message_id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null messageId matches no row and yields null.
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfLastMessageCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_created");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      final DBRecent _result;
      // Only the first row is read; LIMIT 1 means the cursor holds at most one row anyway.
      if(_cursor.moveToFirst()) {
        _result = new DBRecent();
        _result.recentId = _cursor.getString(_cursorIndexOfRecentId);
        _result.chatId = _cursor.getString(_cursorIndexOfChatId);
        _result.roomId = _cursor.getString(_cursorIndexOfRoomId);
        _result.lastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        _result.chatType = _cursor.getInt(_cursorIndexOfChatType);
        _result.lastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
        _result.lastMessageCreated = _cursor.getLong(_cursorIndexOfLastMessageCreated);
        _result.pin = _cursor.getInt(_cursorIndexOfPin);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.jsonData = _cursor.getString(_cursorIndexOfJsonData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing in finally also covers the path where a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DBRecent getRecentByRoomId(String roomId) {
    // Finds one row by room_id with the same LIKE rules, so an id containing % or _ can match
    // other rooms.
    final String _sql = "SELECT * FROM recent WHERE room_id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null roomId binds NULL, so no row matches and null is returned.
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecentId = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfLastMessageCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_created");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      final DBRecent _result;
      // Fields are copied one by one into a fresh DBRecent, in the same order as the column
      // lookups above.
      if(_cursor.moveToFirst()) {
        _result = new DBRecent();
        _result.recentId = _cursor.getString(_cursorIndexOfRecentId);
        _result.chatId = _cursor.getString(_cursorIndexOfChatId);
        _result.roomId = _cursor.getString(_cursorIndexOfRoomId);
        _result.lastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        _result.chatType = _cursor.getInt(_cursorIndexOfChatType);
        _result.lastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
        _result.lastMessageCreated = _cursor.getLong(_cursorIndexOfLastMessageCreated);
        _result.pin = _cursor.getInt(_cursorIndexOfPin);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.jsonData = _cursor.getString(_cursorIndexOfJsonData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the normal and exceptional
      // paths.
      _cursor.close();
      _statement.release();
    }
  }
}
