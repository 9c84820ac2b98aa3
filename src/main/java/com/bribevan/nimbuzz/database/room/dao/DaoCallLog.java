/*
 * Declares the stored call-log operations: batch insert, reading all records, one by id or by the
 * new-missed flag, resetting that flag, updating and deleting.
 */
package com.bribevan.nimbuzz.database.room.dao;

import com.bribevan.nimbuzz.database.room.entities.DBCallLog;

import java.util.List;

public interface DaoCallLog {

    void insertCallLog(DBCallLog... callLogs);

    List<DBCallLog> getAllCallLogs();

    DBCallLog getCallLogById(String id);

    List<DBCallLog> getAllMissedCall(boolean isNewMissedCall);

    void updateMissedCall(boolean newState);

    void removeAllCallLogs();

    void removeCallLogById(String id);

    void updateCallLog(DBCallLog callLog);

}
