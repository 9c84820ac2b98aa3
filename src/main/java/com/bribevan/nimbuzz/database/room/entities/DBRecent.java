/*
 * Every public static method runs its work on AsyncTask's thread pool and reports back on the main
 * thread through OnRecentList or OnDatabaseFinish. Reads go through getAllRecentList and
 * parseRecent. Every insert and update goes through saveRecent, which fills the lookup columns
 * from the model and serialises the whole model into json_data. To change one field, such as the
 * unread count or the pin, the code parses the stored JSON, edits the model and saves it whole,
 * which keeps json_data and the columns in step.
 */
package com.bribevan.nimbuzz.database.room.entities;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.database.room.DatabaseManager;
import com.bribevan.nimbuzz.database.room.OnDatabaseFinish;
import com.bribevan.nimbuzz.models.RecentModel;
import com.bribevan.nimbuzz.utils.LogCS;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the Recent list (a conversation with a user, a group or a room). The whole
 * {@link RecentModel} is kept as JSON; the other columns are what the queries look up and sort by.
 */
@Entity(tableName = "recent")
public class DBRecent {

    /**
     * Receives the parsed list on the main thread, from onPostExecute.
     */
    public interface OnRecentList {
        void onRecentList(ArrayList<RecentModel> recentList);
    }

    /**
     * Holds RecentModel._id. saveRecent looks rows up by it to decide between insert and update.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "recent_id")
    public String recentId;

    @ColumnInfo(name = "chat_id")
    public String chatId;

    /**
     * Filled from recent.getRoomId(). updateUnreadAsync finds rows by this column, while removals
     * by chat id match chat_id instead.
     */
    @ColumnInfo(name = "room_id")
    public String roomId;

    @ColumnInfo(name = "last_update")
    public long lastUpdate;

    @ColumnInfo(name = "chat_type")
    public int chatType;

    @ColumnInfo(name = "last_message_id")
    public String lastMessageId;

    /**
     * Stored as 0, not null, when the recent has no last message, because the column is NOT NULL.
     */
    @ColumnInfo(name = "last_message_created")
    public long lastMessageCreated;

    /**
     * 1 for pinned and 0 otherwise. getAllRecentList asks the DAO for the two groups separately.
     */
    @ColumnInfo(name = "pin")
    public int pin;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "json_data")
    public String jsonData;

    /**
     * Pinned rows first, then the others, each newest first.
     */
    private static ArrayList<RecentModel> getAllRecentList(Gson gson) {
        // Two queries are made, pinned rows first. For example, pinned [A] and unpinned [B, C]
        // give [A, B, C].
        ArrayList<RecentModel> recents = new ArrayList<>();
        recents.addAll(parseAll(DatabaseManager.getInstance().recentDao().getAllPinnedRecentList(), gson));
        recents.addAll(parseAll(DatabaseManager.getInstance().recentDao().getAllNotPinnedRecentList(), gson));
        return recents;
    }

    private static ArrayList<RecentModel> parseAll(List<DBRecent> dbRecents, Gson gson) {
        ArrayList<RecentModel> recents = new ArrayList<>();
        for (DBRecent dbRecent : dbRecents) {
            RecentModel recent = parseRecent(dbRecent, gson);
            // A row whose JSON fails to parse is dropped, so the list can be shorter than the
            // table.
            if (recent != null) recents.add(recent);
        }
        return recents;
    }

    /**
     * Null for a missing row or malformed JSON.
     */
    private static RecentModel parseRecent(DBRecent dbRecent, Gson gson) {
        try {
            // Exceptions are logged with JSON_RECENT_ERROR instead of being thrown, so one bad row
            // cannot fail a whole list load.
            return gson.fromJson(dbRecent.jsonData, RecentModel.class);
        } catch (Exception e) {
            LogCS.e("JSON_RECENT_ERROR: " + e.toString());
            return null;
        }
    }

    /**
     * Inserts the recent or updates the row with its _id.
     */
    private static void saveRecent(RecentModel recent, Gson gson) {
        // A recent without _id has no key to be stored under, so it is skipped without any log.
        if (recent == null || recent._id == null) return;
        // The existing row decides between insert and update. recentId is set only on a new row,
        // because an existing row already has it.
        DBRecent dbRecent = DatabaseManager.getInstance().recentDao().getRecentById(recent._id);
        boolean insert = dbRecent == null;
        if (insert) {
            dbRecent = new DBRecent();
            dbRecent.recentId = recent._id;
        }
        dbRecent.chatId = recent.chatId;
        dbRecent.roomId = recent.getRoomId();
        dbRecent.lastUpdate = recent.lastUpdate;
        dbRecent.chatType = recent.chatType;
        dbRecent.lastMessageId = recent.lastMessage != null ? recent.lastMessage.messageId : null;
        dbRecent.lastMessageCreated = recent.lastMessage != null ? recent.lastMessage.created : 0;
        dbRecent.pin = recent.pinned ? 1 : 0;
        // Takes the first name found among user, room and group, in that order. For example, a
        // recent with both a user and a room gets the user's name.
        dbRecent.name = recent.user != null ? recent.user.name : recent.room != null ? recent.room.name : recent.group != null ? recent.group.name : null;
        // json_data is written after the lookup columns, from the same model, so both describe one
        // state.
        dbRecent.jsonData = gson.toJson(recent);
        if (insert)
            DatabaseManager.getInstance().recentDao().insertRecent(dbRecent);
        else
            DatabaseManager.getInstance().recentDao().updateRecent(dbRecent);
    }

    /**
     * A null callback is allowed, and then the loaded list is simply dropped.
     */
    public static void getAllRecentListAsync(final OnRecentList callback) {
        new RecentAsyncTask() {
            @Override
            protected ArrayList<RecentModel> doInBackground(Void... voids) {
                return getAllRecentList(new Gson());
            }

            @Override
            protected void onPostExecute(ArrayList<RecentModel> recents) {
                if (callback != null) callback.onRecentList(recents);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Saves the recents, then hands back the whole stored list.
     */
    public static void saveRecentListAsync(final List<RecentModel> recents, @Nullable final OnRecentList callback) {
        new RecentAsyncTask() {
            @Override
            protected ArrayList<RecentModel> doInBackground(Void... voids) {
                Gson gson = new Gson();
                // Each recent is saved inside its own try, so a failing one is logged and the rest
                // are still saved. The list handed back is re-read from the table, not the input.
                for (RecentModel recent : recents) {
                    try {
                        saveRecent(recent, gson);
                    } catch (Exception e) {
                        LogCS.e("DATABASE_RECENT_ERROR: " + e.toString());
                    }
                }
                return getAllRecentList(gson);
            }

            @Override
            protected void onPostExecute(ArrayList<RecentModel> savedRecents) {
                if (callback != null) callback.onRecentList(savedRecents);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Writes the recent back as it is now (its pinned flag included).
     */
    public static void updatePinAsync(final RecentModel recent, @Nullable final OnDatabaseFinish callback) {
        new RecentAsyncTask() {
            @Override
            protected ArrayList<RecentModel> doInBackground(Void... voids) {
                // A null recent, or one without _id, leaves the table unchanged, yet the callback
                // still fires.
                saveRecent(recent, new Gson());
                return null;
            }

            @Override
            protected void onPostExecute(ArrayList<RecentModel> recents) {
                if (callback != null) callback.onDatabaseFinished();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sets the unread count of the conversation with the given room id.
     */
    public static void updateUnreadAsync(final int unreadCount, final String roomId, @Nullable final OnDatabaseFinish callback) {
        new RecentAsyncTask() {
            @Override
            protected ArrayList<RecentModel> doInBackground(Void... voids) {
                Gson gson = new Gson();
                // If no row has this room id, or its JSON fails to parse, nothing is written and
                // the callback still runs.
                DBRecent dbRecent = DatabaseManager.getInstance().recentDao().getRecentByRoomId(roomId);
                RecentModel recent = dbRecent == null ? null : parseRecent(dbRecent, gson);
                if (recent != null) {
                    recent.unreadCount = unreadCount;
                    // For example, unreadCount 3 gives isUnread 1, while 0 gives isUnread 0.
                    recent.isUnread = unreadCount > 0 ? 1 : 0;
                    saveRecent(recent, gson);
                }
                return null;
            }

            @Override
            protected void onPostExecute(ArrayList<RecentModel> recents) {
                if (callback != null) callback.onDatabaseFinished();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static void markAllReadAsync(@Nullable final OnDatabaseFinish callback) {
        new RecentAsyncTask() {
            @Override
            protected ArrayList<RecentModel> doInBackground(Void... voids) {
                Gson gson = new Gson();
                // Every stored recent is saved again with zero unread, one DAO write per row. Rows
                // with unparseable JSON are skipped by getAllRecentList, so they keep their old
                // values.
                for (RecentModel recent : getAllRecentList(gson)) {
                    recent.unreadCount = 0;
                    recent.isUnread = 0;
                    saveRecent(recent, gson);
                }
                return null;
            }

            @Override
            protected void onPostExecute(ArrayList<RecentModel> recents) {
                if (callback != null) callback.onDatabaseFinished();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static void removeRecentAsync(final RecentModel recent, @Nullable final OnDatabaseFinish callback) {
        new RecentAsyncTask() {
            @Override
            protected ArrayList<RecentModel> doInBackground(Void... voids) {
                // Deletes by _id directly, so recent must not be null or the background task
                // throws.
                DatabaseManager.getInstance().recentDao().removeRecent(recent._id);
                return null;
            }

            @Override
            protected void onPostExecute(ArrayList<RecentModel> recents) {
                if (callback != null) callback.onDatabaseFinished();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Removes the conversation whose chat (room or group) has the given id.
     */
    public static void removeRecentByChatIdAsync(final String chatId, @Nullable final OnDatabaseFinish callback) {
        // Wraps the single id in a one-element list so both removal paths share one task.
        List<String> chatIds = new ArrayList<>();
        chatIds.add(chatId);
        removeRecentByChatListAsync(chatIds, callback);
    }

    public static void removeRecentByChatListAsync(final List<String> chatIds, @Nullable final OnDatabaseFinish callback) {
        new RecentAsyncTask() {
            @Override
            protected ArrayList<RecentModel> doInBackground(Void... voids) {
                // One DAO delete per id, each on its own rather than in a shared transaction. An
                // empty list deletes nothing but still calls back.
                for (String chatId : chatIds) {
                    DatabaseManager.getInstance().recentDao().removeRecentByChatId(chatId);
                }
                return null;
            }

            @Override
            protected void onPostExecute(ArrayList<RecentModel> recents) {
                if (callback != null) callback.onDatabaseFinished();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Base type for the tasks in this file. Each of them replaces doInBackground, so this
     * null-returning body does not run for them.
     */
    private static class RecentAsyncTask extends AsyncTask<Void, Void, ArrayList<RecentModel>> {
        @Override
        protected ArrayList<RecentModel> doInBackground(Void... voids) {
            return null;
        }
    }
}
