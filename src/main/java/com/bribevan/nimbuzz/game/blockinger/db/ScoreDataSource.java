/*
 * Stores each score and player name as a row of one SQLite table and answers the best score with a
 * MAX query. The table is created when the database is first opened, at version 1.
 */
package com.bribevan.nimbuzz.game.blockinger.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The scores played on this device, kept in a small database.
 */
public class ScoreDataSource extends SQLiteOpenHelper {

    public ScoreDataSource(Context context) {
        super(context, "blockinger_scores.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Ids number themselves; playername may be null.
        db.execSQL("CREATE TABLE scores (_id INTEGER PRIMARY KEY AUTOINCREMENT, score INTEGER NOT NULL, playername TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void createScore(long score, String playerName) {
        ContentValues values = new ContentValues();
        values.put("score", score);
        values.put("playername", playerName);
        // The database is opened for writing on first use.
        getWritableDatabase().insert("scores", null, values);
    }

    /** The best score on this device, 0 before the first game. */
    public long getHighScore() {
        // The aggregate yields one row even on an empty table; the cursor is closed by
        // try-with-resources.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT MAX(score) FROM scores", null)) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }
}
