/*
 * Declares stored-contact operations: batch insert, reading all, lookup by server id, update, and
 * deleting all rows or those stamped at or before a time.
 */
package com.bribevan.nimbuzz.database.room.dao;

import com.bribevan.nimbuzz.database.room.entities.DBContact;

import java.util.List;

public interface DaoContact {

    void insertContacts(DBContact... contacts);

    List<DBContact> getAllContacts();

    void removeAll();

    void removeOld(long timestamp);

    void updateContact(DBContact contact);

    DBContact getContactByServerId(String idFromServer);
}
