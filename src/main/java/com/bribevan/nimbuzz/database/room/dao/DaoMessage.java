/*
 * Declares the operations on the message table. Inserts and updates abort on a constraint
 * conflict. Rows can be deleted by room, by localId, or all at once. Single lookups return one row
 * or null, and list queries order rows by created time. A row whose messageId is NULL is what both
 * unsent queries return, oldest first.
 */
package com.bribevan.nimbuzz.database.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bribevan.nimbuzz.database.room.entities.DBMessage;

import java.util.List;

@Dao
public interface DaoMessage {

  @Insert(onConflict = OnConflictStrategy.ABORT)
  void insertMessages(DBMessage... messages);

  @Update(onConflict = OnConflictStrategy.ABORT)
  void updateMessage(DBMessage message);

  /**
   * Each id argument here and below is used as a LIKE pattern, so % and _ act as wildcards and
   * ASCII case is ignored.
   */
  @Query("DELETE FROM message WHERE roomID LIKE :roomId")
  void removeMessageWithRoomId(String roomId);

  @Query("DELETE FROM message WHERE localId LIKE :message_local_id")
  void removeMessageWithLocalId(String message_local_id);

  @Query("DELETE FROM message")
  void removeAllMessages();

  @Query("SELECT * FROM message WHERE localId LIKE :message_local_id LIMIT 1")
  DBMessage getMessageByLocalId(String message_local_id);

  @Query("SELECT * FROM message WHERE messageId LIKE :message_id LIMIT 1")
  DBMessage getMessageById(String message_id);

  @Query("SELECT * FROM message WHERE roomID LIKE :room_id ORDER BY created DESC")
  List<DBMessage> getRoomMessages(String room_id);

  @Query("SELECT * FROM message WHERE roomID LIKE :room_id AND created > :create_time ORDER BY created DESC")
  List<DBMessage> getLatestMessage(String room_id , long create_time);

  @Query("SELECT * FROM message WHERE messageId ISNULL ORDER BY created")
  List<DBMessage> getUnsentMessages();

  @Query("SELECT * FROM message WHERE messageId ISNULL AND roomID LIKE :room_id ORDER BY created")
  List<DBMessage> getUnsentMessagesForRoomId(String room_id);
}
