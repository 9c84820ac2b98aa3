/*
 * Builds a Room database for a given database subclass and turns each raw SQL string passed to
 * createDb into a migration that moves the schema up by exactly one version. createDb asks
 * getMigrations for the list and registers each migration on the builder before building. The
 * order of the strings sets their versions: the first string runs from 1 to 2, and the second from
 * 2 to 3.
 */
package com.bribevan.nimbuzz.ludo.util.lib.roomdb;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for the app database
 */
public abstract class AppDatabase extends RoomDatabase {

    protected static <T extends RoomDatabase> T createDb(Context context, String dbName, Class<T> dbClass, String... migrations) {
        final RoomDatabase.Builder<T> builder = Room.databaseBuilder(context, dbClass, dbName);
        for (final Migration migration : getMigrations(migrations)) {
            builder.addMigrations(migration);
        }
        return builder.build();
    }

    // Each SQL statement migrates the schema one version up, starting at 1 -> 2
    private static List<Migration> getMigrations(final String... migrations) {
        int startVersion = 1;
        int endVersion = 2;
        final List<Migration> migrationList = new ArrayList<>();
        for (final String migration : migrations) {
            // Both counters are post-incremented, so the strings "A" and "B" give migrations (1→2)
            // and (2→3). Each migration runs only its one statement through execSQL.
            final Migration newMigration =
                    new Migration(startVersion++, endVersion++) {
                        @Override
                        public void migrate(SupportSQLiteDatabase database) {
                            database.execSQL(migration);
                        }
                    };
            migrationList.add(newMigration);
        }
        return migrationList;
    }

}
