package com.bribevan.nimbuzz.database.room;

import android.os.AsyncTask;

import androidx.annotation.Nullable;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.database.room.dao.DaoCallLog;
import com.bribevan.nimbuzz.database.room.dao.DaoContact;
import com.bribevan.nimbuzz.database.room.dao.DaoMessage;
import com.bribevan.nimbuzz.database.room.dao.DaoRecent;
import com.bribevan.nimbuzz.database.room.entities.DBCallLog;
import com.bribevan.nimbuzz.database.room.entities.DBContact;
import com.bribevan.nimbuzz.database.room.entities.DBMessage;
import com.bribevan.nimbuzz.database.room.entities.DBRecent;

/**
 * The chat's Room database: messages, recents, call logs and contacts. One instance for the app,
 * opened on first use. The DAO calls block, so callers run them off the main thread.
 */
@Database(entities = {DBMessage.class, DBRecent.class, DBCallLog.class, DBContact.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {

    private static final String DATABASE_NAME = "nimbuzz_chat.db";

    // volatile, so the double-checked lock below never hands another thread a half-built instance.
    private static volatile DatabaseManager sInstance;

    public static DatabaseManager getInstance() {
        // The outer check skips locking once the database exists. The inner one stops two first
        // callers from both building it.
        if (sInstance == null) {
            synchronized (DatabaseManager.class) {
                if (sInstance == null) {
                    // Uses the application context, so the database holds no activity. On a
                    // version change without a migration, every table is dropped and recreated,
                    // and stored chats, recents, call logs and contacts are lost.
                    sInstance = Room.databaseBuilder(BribevanApp.getAppContext(), DatabaseManager.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sInstance;
    }

    public abstract DaoMessage messageDao();

    public abstract DaoRecent recentDao();

    public abstract DaoCallLog callLogDao();

    public abstract DaoContact contactDao();

    /**
     * Empties every table on a background thread; the callback (optional) runs on the main thread.
     */
    public void clearAllTables(@Nullable final OnDatabaseFinish callback) {
        // The no-argument clearAllTables refuses the main thread. The thread pool runs it without
        // queuing behind serial AsyncTasks.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                clearAllTables();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if (callback != null) {
                    callback.onDatabaseFinished();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
