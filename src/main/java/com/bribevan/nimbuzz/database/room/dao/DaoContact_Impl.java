/*
 * Implements DaoContact on a Room database over the contact table. The constructor prepares an
 * insert and an update adapter that bind DBContact fields to the nine columns in a fixed order. It
 * also prepares two shared delete statements, all built on the one RoomDatabase passed in. Each
 * write runs in its own transaction that commits only when no exception escapes, and reads map
 * columns back onto new DBContact objects by name. Rows are keyed by a numeric id, looked up by
 * idFromServer and aged out by lastUpdatedTimestamp.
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

import com.bribevan.nimbuzz.database.room.entities.DBContact;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class DaoContact_Impl implements DaoContact {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBContact> __insertionAdapterOfDBContact;

  private final EntityDeletionOrUpdateAdapter<DBContact> __updateAdapterOfDBContact;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  private final SharedSQLiteStatement __preparedStmtOfRemoveOld;

  /**
   * Only prepares queries and adapters; no SQL runs until one of the methods below is called.
   */
  public DaoContact_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBContact = new EntityInsertionAdapter<DBContact>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0, which for an INTEGER PRIMARY KEY column
        // lets SQLite assign the next rowid; for example, id 0 becomes NULL and id 7 stays 7. With
        // OR ABORT, a clash with an existing id throws.
        return "INSERT OR ABORT INTO `contact` (`id`,`contactId`,`lookUpKey`,`nameFromBook`,`nameFromServer`,`idFromServer`,`favoritesNumbersInString`,`lastUpdatedTimestamp`,`json_data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBContact value) {
        // id and contactId are primitives, so they are bound directly with no null check, while
        // the string fields below bind NULL when unset.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.contactId);
        if (value.lookUpKey == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.lookUpKey);
        }
        if (value.nameFromBook == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nameFromBook);
        }
        if (value.nameFromServer == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nameFromServer);
        }
        if (value.idFromServer == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.idFromServer);
        }
        if (value.favoritesNumbersInString == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.favoritesNumbersInString);
        }
        stmt.bindLong(8, value.lastUpdatedTimestamp);
        if (value.jsonData == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.jsonData);
        }
      }
    };
    this.__updateAdapterOfDBContact = new EntityDeletionOrUpdateAdapter<DBContact>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column from the object and finds the row by its id; an id that is not in
        // the table changes nothing and raises no error.
        return "UPDATE OR ABORT `contact` SET `id` = ?,`contactId` = ?,`lookUpKey` = ?,`nameFromBook` = ?,`nameFromServer` = ?,`idFromServer` = ?,`favoritesNumbersInString` = ?,`lastUpdatedTimestamp` = ?,`json_data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBContact value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.contactId);
        if (value.lookUpKey == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.lookUpKey);
        }
        if (value.nameFromBook == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nameFromBook);
        }
        if (value.nameFromServer == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nameFromServer);
        }
        if (value.idFromServer == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.idFromServer);
        }
        if (value.favoritesNumbersInString == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.favoritesNumbersInString);
        }
        stmt.bindLong(8, value.lastUpdatedTimestamp);
        if (value.jsonData == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.jsonData);
        }
        // Placeholder 10 is the WHERE id, the same value as placeholder 1, so the key itself never
        // changes.
        stmt.bindLong(10, value.id);
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveOld = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound is inclusive: with timestamp 1000, rows stamped 999 and 1000 are deleted and a
        // row stamped 1001 is kept.
        final String _query = "DELETE FROM contact WHERE lastUpdatedTimestamp <= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertContacts(DBContact... contacts) {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Contacts are inserted in array order through one compiled statement. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back.
      __insertionAdapterOfDBContact.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DBContact> getAllContacts() {
    // SQLite's default binary collation sorts uppercase letters before lowercase, and NULL names
    // come first in ascending order.
    final String _sql = "SELECT * FROM contact ORDER BY nameFromBook ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfLookUpKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookUpKey");
      final int _cursorIndexOfNameFromBook = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFromBook");
      final int _cursorIndexOfNameFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFromServer");
      final int _cursorIndexOfIdFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idFromServer");
      final int _cursorIndexOfFavoritesNumbersInString = CursorUtil.getColumnIndexOrThrow(_cursor, "favoritesNumbersInString");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      // An empty table gives an empty list, never null.
      final List<DBContact> _result = new ArrayList<DBContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBContact _item;
        _item = new DBContact();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.contactId = _cursor.getLong(_cursorIndexOfContactId);
        _item.lookUpKey = _cursor.getString(_cursorIndexOfLookUpKey);
        _item.nameFromBook = _cursor.getString(_cursorIndexOfNameFromBook);
        _item.nameFromServer = _cursor.getString(_cursorIndexOfNameFromServer);
        _item.idFromServer = _cursor.getString(_cursorIndexOfIdFromServer);
        _item.favoritesNumbersInString = _cursor.getString(_cursorIndexOfFavoritesNumbersInString);
        _item.lastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        _item.jsonData = _cursor.getString(_cursorIndexOfJsonData);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released even if mapping a row fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The borrowed shared statement is released in finally after the transaction ends, so the next
    // call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every contact row in one transaction, so a failure leaves the table as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public void removeOld(long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOld.acquire();
    int _argIndex = 1;
    // The cutoff is bound as given; for example, removeOld(0) deletes only rows stamped 0 or
    // below.
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveOld.release(_stmt);
    }
  }

  @Override
  public void updateContact(DBContact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE once and its affected-row count is dropped, so a contact missing
      // from the table is ignored without error.
      __updateAdapterOfDBContact.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DBContact getContactByServerId(String idFromServer) {
    // Exact match on idFromServer; LIMIT 1 returns whichever row SQLite yields first if several
    // contacts share the value.
    final String _sql = "SELECT * FROM contact WHERE idFromServer = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null server id binds NULL, and idFromServer = NULL is never true, so the method then
    // returns null.
    if (idFromServer == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, idFromServer);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfLookUpKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookUpKey");
      final int _cursorIndexOfNameFromBook = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFromBook");
      final int _cursorIndexOfNameFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFromServer");
      final int _cursorIndexOfIdFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "idFromServer");
      final int _cursorIndexOfFavoritesNumbersInString = CursorUtil.getColumnIndexOrThrow(_cursor, "favoritesNumbersInString");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      final DBContact _result;
      // When no row matches, moveToFirst is false and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new DBContact();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.contactId = _cursor.getLong(_cursorIndexOfContactId);
        _result.lookUpKey = _cursor.getString(_cursorIndexOfLookUpKey);
        _result.nameFromBook = _cursor.getString(_cursorIndexOfNameFromBook);
        _result.nameFromServer = _cursor.getString(_cursorIndexOfNameFromServer);
        _result.idFromServer = _cursor.getString(_cursorIndexOfIdFromServer);
        _result.favoritesNumbersInString = _cursor.getString(_cursorIndexOfFavoritesNumbersInString);
        _result.lastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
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
}
