/*
 * Caches cursor column indexes by name, so each name calls Cursor.getColumnIndex only once; call
 * clear before reading a cursor with a different column layout.
 */
package com.bribevan.nimbuzz.gallery;

import android.database.Cursor;

import androidx.collection.ArrayMap;

public class ColumnIndexCache {
    private ArrayMap<String, Integer> mMap = new ArrayMap<>();

    public void clear() {
        mMap.clear();
    }

    public int getColumnIndex(Cursor cursor, String columnName) {
        // A column the cursor lacks is cached as -1 as well, so later lookups keep returning -1
        // until clear is called.
        if (!mMap.containsKey(columnName)) {
            mMap.put(columnName, cursor.getColumnIndex(columnName));
        }
        return mMap.get(columnName);
    }
}
