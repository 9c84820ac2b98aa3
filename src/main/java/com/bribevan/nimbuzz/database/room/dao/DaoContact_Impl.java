package com.bribevan.nimbuzz.database.room.dao;

import android.database.Cursor;

import androidx.room.b_2;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m_2;
import androidx.room.p_2;

import com.bribevan.nimbuzz.database.room.entities.DBContact;

import h6.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO for the contact table; writes run in their own transaction, reads release cursor
 * and statement in finally.
 */
public final class DaoContact_Impl implements DaoContact {
  private final j_2 __db;

  private final c_2<DBContact> __insertionAdapterOfDBContact;

  private final b_2<DBContact> __updateAdapterOfDBContact;

  private final p_2 __preparedStmtOfRemoveAll;

  private final p_2 __preparedStmtOfRemoveOld;

  public DaoContact_Impl(j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBContact = new c_2<DBContact>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new key; any other id is
        // inserted as given and a clash aborts the whole batch.
        return "INSERT OR ABORT INTO `contact` (`id`,`contactId`,`lookUpKey`,`nameFromBook`,`nameFromServer`,`idFromServer`,`favoritesNumbersInString`,`lastUpdatedTimestamp`,`json_data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, DBContact value) {
        // A fresh contact with id left at 0 therefore gets a generated key; the inserted key is
        // not written back into the object here.
        stmt.Y(1, value.id);
        stmt.Y(2, value.contactId);
        if (value.lookUpKey == null) {
          stmt.i0(3);
        } else {
          stmt.R(3, value.lookUpKey);
        }
        if (value.nameFromBook == null) {
          stmt.i0(4);
        } else {
          stmt.R(4, value.nameFromBook);
        }
        if (value.nameFromServer == null) {
          stmt.i0(5);
        } else {
          stmt.R(5, value.nameFromServer);
        }
        if (value.idFromServer == null) {
          stmt.i0(6);
        } else {
          stmt.R(6, value.idFromServer);
        }
        if (value.favoritesNumbersInString == null) {
          stmt.i0(7);
        } else {
          stmt.R(7, value.favoritesNumbersInString);
        }
        stmt.Y(8, value.lastUpdatedTimestamp);
        if (value.jsonData == null) {
          stmt.i0(9);
        } else {
          stmt.R(9, value.jsonData);
        }
      }
    };
    this.__updateAdapterOfDBContact = new b_2<DBContact>(__db) {
      @Override
      public String createQuery() {
        // Matches on id, which is bound again as parameter 10; a contact whose id is 0 or absent
        // from the table updates nothing.
        return "UPDATE OR ABORT `contact` SET `id` = ?,`contactId` = ?,`lookUpKey` = ?,`nameFromBook` = ?,`nameFromServer` = ?,`idFromServer` = ?,`favoritesNumbersInString` = ?,`lastUpdatedTimestamp` = ?,`json_data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(f_2 stmt, DBContact value) {
        stmt.Y(1, value.id);
        stmt.Y(2, value.contactId);
        if (value.lookUpKey == null) {
          stmt.i0(3);
        } else {
          stmt.R(3, value.lookUpKey);
        }
        if (value.nameFromBook == null) {
          stmt.i0(4);
        } else {
          stmt.R(4, value.nameFromBook);
        }
        if (value.nameFromServer == null) {
          stmt.i0(5);
        } else {
          stmt.R(5, value.nameFromServer);
        }
        if (value.idFromServer == null) {
          stmt.i0(6);
        } else {
          stmt.R(6, value.idFromServer);
        }
        if (value.favoritesNumbersInString == null) {
          stmt.i0(7);
        } else {
          stmt.R(7, value.favoritesNumbersInString);
        }
        stmt.Y(8, value.lastUpdatedTimestamp);
        if (value.jsonData == null) {
          stmt.i0(9);
        } else {
          stmt.R(9, value.jsonData);
        }
        stmt.Y(10, value.id);
      }
    };
    this.__preparedStmtOfRemoveAll = new p_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveOld = new p_2(__db) {
      @Override
      public String createQuery() {
        // Inclusive bound: a row stamped exactly at timestamp is removed too. For example, with
        // 1000 passed, rows stamped 1000 and 999 go while 1001 stays.
        final String _query = "DELETE FROM contact WHERE lastUpdatedTimestamp <= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertContacts(DBContact... contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBContact.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DBContact> getAllContacts() {
    // Sorted by nameFromBook ascending; SQLite puts NULL names first.
    final String _sql = "SELECT * FROM contact ORDER BY nameFromBook ASC";
    final m_2 _statement = m_2.e(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = f6.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = f6.b_2.b(_cursor, "id");
      final int _cursorIndexOfContactId = f6.b_2.b(_cursor, "contactId");
      final int _cursorIndexOfLookUpKey = f6.b_2.b(_cursor, "lookUpKey");
      final int _cursorIndexOfNameFromBook = f6.b_2.b(_cursor, "nameFromBook");
      final int _cursorIndexOfNameFromServer = f6.b_2.b(_cursor, "nameFromServer");
      final int _cursorIndexOfIdFromServer = f6.b_2.b(_cursor, "idFromServer");
      final int _cursorIndexOfFavoritesNumbersInString = f6.b_2.b(_cursor, "favoritesNumbersInString");
      final int _cursorIndexOfLastUpdatedTimestamp = f6.b_2.b(_cursor, "lastUpdatedTimestamp");
      final int _cursorIndexOfJsonData = f6.b_2.b(_cursor, "json_data");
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.l();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public void removeOld(long timestamp) {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfRemoveOld.acquire();
    int _argIndex = 1;
    _stmt.Y(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      _stmt.l();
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
      __updateAdapterOfDBContact.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DBContact getContactByServerId(String idFromServer) {
    // Exact equality here, unlike the call log lookup; a null idFromServer binds NULL and so never
    // matches.
    final String _sql = "SELECT * FROM contact WHERE idFromServer = ? LIMIT 1";
    final m_2 _statement = m_2.e(_sql, 1);
    if (idFromServer == null) {
      _statement.i0(1);
    } else {
      _statement.R(1, idFromServer);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = f6.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = f6.b_2.b(_cursor, "id");
      final int _cursorIndexOfContactId = f6.b_2.b(_cursor, "contactId");
      final int _cursorIndexOfLookUpKey = f6.b_2.b(_cursor, "lookUpKey");
      final int _cursorIndexOfNameFromBook = f6.b_2.b(_cursor, "nameFromBook");
      final int _cursorIndexOfNameFromServer = f6.b_2.b(_cursor, "nameFromServer");
      final int _cursorIndexOfIdFromServer = f6.b_2.b(_cursor, "idFromServer");
      final int _cursorIndexOfFavoritesNumbersInString = f6.b_2.b(_cursor, "favoritesNumbersInString");
      final int _cursorIndexOfLastUpdatedTimestamp = f6.b_2.b(_cursor, "lastUpdatedTimestamp");
      final int _cursorIndexOfJsonData = f6.b_2.b(_cursor, "json_data");
      final DBContact _result;
      // Returns null when no contact has this server id; with duplicates, LIMIT 1 picks an
      // unspecified one.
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
