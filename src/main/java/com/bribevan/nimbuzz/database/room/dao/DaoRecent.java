/*
 * Declares operations on the recent table. Inserts and updates replace a conflicting row, and
 * lookups return the first match or null. The three remove-by methods keep their rows and only
 * zero pinned and pinned_time, while removeAllRecent deletes every row. Pinned rows list by pin
 * time and unpinned rows by last message time, newest first in both cases.
 */
package com.bribevan.nimbuzz.database.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bribevan.nimbuzz.database.room.entities.DBRecent;

import java.util.List;

@Dao
public interface DaoRecent {

  /**
   * REPLACE deletes any row that clashes on a unique key before inserting the new one.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertRecent(DBRecent... recents);

  @Update(onConflict = OnConflictStrategy.REPLACE)
  void updateRecent(DBRecent recentDB);

  /**
   * Once this runs, the row drops out of getAllPinnedRecentList and appears in
   * getAllNotPinnedRecentList.
   */
  @Query("UPDATE OR REPLACE recent SET pinned = 0, pinned_time = 0 WHERE recentRoomID LIKE :recent_room_id")
  void removeRecentByRoomId(String recent_room_id);

  @Query("UPDATE OR REPLACE recent SET pinned = 0, pinned_time = 0 WHERE chatWith LIKE :chat_with")
  void removeRecentByChatId(String chat_with);

  @Query("UPDATE OR REPLACE recent SET pinned = 0, pinned_time = 0 WHERE recentID LIKE :recent_id")
  void removeRecent(String recent_id);

  @Query("DELETE FROM recent")
  void removeAllRecent();

  @Query("SELECT * FROM recent WHERE recentRoomID LIKE :recent_room_id LIMIT 1")
  DBRecent getRecentByRoomId(String recent_room_id);

  @Query("SELECT * FROM recent WHERE recentID LIKE :recent_id LIMIT 1")
  DBRecent getRecentById(String recent_id);

  @Query("SELECT * FROM recent WHERE lastMessageID LIKE :message_id LIMIT 1")
  DBRecent getRecentByLastMessageId(String message_id);

  @Query("SELECT * FROM recent WHERE pinned = 1 ORDER BY pinned_time DESC")
  List<DBRecent> getAllPinnedRecentList();

  @Query("SELECT * FROM recent WHERE pinned = 0 ORDER BY last_message_time DESC")
  List<DBRecent> getAllNotPinnedRecentList();
}
