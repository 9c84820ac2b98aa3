/*
 * Keeps a local SQLite record of media downloads, one row per video id, and answers the queries
 * the download flow needs. adddownload stores a row with the downloaded flag at 0 and a start time
 * in epoch seconds. getDataToDownload lists rows still at 0, and finishdownloadfile sets the flag
 * to 1 and stamps an end time. getDownloadByFileID returns the stream field and key only for rows
 * already at 1. checkfordelete lists rows started more than a week ago, deletemedia removes rows
 * by video id, and getdownloades lists rows newest first with an optional filter.
 */
package com.bribevan.nimbuzz.showtime.ui.activity.databasehandler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import com.bribevan.nimbuzz.showtime.model.DBHandler.DownloadMedia;

import java.util.ArrayList;
import java.util.Calendar;

public class MyDBHandler extends SQLiteOpenHelper {
    /**
     * Handed to SQLiteOpenHelper, which calls onUpgrade instead of onCreate when the database on
     * disk carries a lower version than this.
     */
    private static final int DATABASE_VERSION = 5;

    private static final String DATABASENAME = "downloadVideos.db";

    /**
     * Used only to show the Toast in getDownloadByFileID.
     */
    private Context context;
    private static final String TABLE_DOWNLOADS = "videosdownloads";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_VIDEOID = "_video_id";
    private static final String COLUMN_M3U8_ENCODED = "_mpd_encoded";
    private static final String COLUMN_MEDIANAME = "_media_name";
    private static final String COLUMN_VIDEO_DETAILS = "_media_details";
    private static final String COLUMN_MEDIA_DURATION = "_media_duration";
    private static final String COLUMN_CONTENT_COVER_IMAGE = "_content_cover_image";
    private static final String COLUMN_MEDIA_THUMB_IMAGE = "_media_thumb_image";
    private static final String COLUMN_MEDIA_TYPE = "_media_type";
    /**
     * Holds 0 from adddownload until finishdownloadfile sets it to 1; the pending and finished
     * queries filter on this value.
     */
    private static final String COLUMN_DOWNLOADED = "_downloaded";
    /**
     * Written as epoch seconds by adddownload and compared against a cutoff in checkfordelete.
     */
    private static final String COLUMN_DOWNLOAD_TIME = "_st_time";
    private static final String COLUMN_DECRYPT_KEY = "_decrypt_key";
    private static final String COLUMN_DOWNLOAD_END_TIME = "_end_time";

    public MyDBHandler(Context context) {
        super(context, DATABASENAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here sets the positions that getdownloades reads from SELECT *, index 0
        // being _id and 12 the end time, so new columns belong at the end.
        String query = "CREATE TABLE " + TABLE_DOWNLOADS + "("
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COLUMN_VIDEOID + " TEXT,"
                + COLUMN_M3U8_ENCODED + " TEXT,"
                + COLUMN_MEDIANAME + " TEXT,"
                + COLUMN_VIDEO_DETAILS + " TEXT,"
                + COLUMN_MEDIA_DURATION + " TEXT,"
                + COLUMN_CONTENT_COVER_IMAGE + " TEXT,"
                + COLUMN_MEDIA_THUMB_IMAGE + " TEXT,"
                + COLUMN_MEDIA_TYPE + " TEXT,"
                + COLUMN_DOWNLOADED + " INTEGER DEFAULT 0,"
                + COLUMN_DOWNLOAD_TIME + " DATETIME,"
                + COLUMN_DECRYPT_KEY + " TEXT,"
                + COLUMN_DOWNLOAD_END_TIME + " DATETIME " +
                ")";
        db.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Takes the caller's handle so adddownload can check and write on the same connection; returns
     * true when at least one row has this video id.
     */
    public boolean isExist(String videoid, SQLiteDatabase db) {
        String query = "SELECT * FROM " + TABLE_DOWNLOADS +
                " WHERE " + COLUMN_VIDEOID + "=?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(videoid)});

        if (cursor.moveToFirst()) {
            return true;
        }
        return  false;
    }

    /**
     * Acts as an upsert keyed on video id. Re-adding an existing id overwrites every field, sets
     * downloaded back to 0 and restarts the start time. The method returns true in every case.
     */
    public boolean adddownload(DownloadMedia download){
        ContentValues values = new ContentValues();
        values.put(COLUMN_VIDEOID,download.getVideo_id());
        values.put(COLUMN_M3U8_ENCODED,download.getM3u8_encoded());
        values.put(COLUMN_MEDIANAME,download.getMedia_name());
        values.put(COLUMN_VIDEO_DETAILS,download.getVideo_details());
        values.put(COLUMN_MEDIA_DURATION,download.getMedia_duration());
        values.put(COLUMN_CONTENT_COVER_IMAGE,download.getContent_cover_image());
        values.put(COLUMN_MEDIA_THUMB_IMAGE,download.getMedia_thumb_image());
        values.put(COLUMN_MEDIA_TYPE,download.getMedia_type());
        values.put(COLUMN_DOWNLOADED,0);
        values.put(COLUMN_DECRYPT_KEY,download.getDecrypt_key());
        // Milliseconds are cut to whole seconds, for example 5,000,123 ms becomes 5000, matching
        // the seconds that checkfordelete compares against.
        long time= Calendar.getInstance().getTimeInMillis()/1000L;
        values.put(COLUMN_DOWNLOAD_TIME,String.valueOf(time));
        SQLiteDatabase db = getWritableDatabase();


        String condition = COLUMN_VIDEOID + "=?";
        String[] conditionArgs = new String[]{String.valueOf(download.getVideo_id())};

        // Both branches write the same values; the update reaches every row carrying this video
        // id.
        if (isExist(download.getVideo_id(), db)) {
                db.update(TABLE_DOWNLOADS, values, condition, conditionArgs);
        } else {
                db.insert(TABLE_DOWNLOADS, null, values);
        }
        db.close();
        return true;
    }

    /**
     * Matches only finished rows (downloaded=1). When none matches, it returns a new, unfilled
     * DownloadMedia instead of null, so callers must check its fields.
     */
    public DownloadMedia getDownloadByFileID(String fileID){

        DownloadMedia download = new DownloadMedia();

        String query = "SELECT " + COLUMN_VIDEOID + "," +
                COLUMN_M3U8_ENCODED + "," +
                COLUMN_DECRYPT_KEY +
                " FROM " + TABLE_DOWNLOADS + " WHERE " +
                COLUMN_DOWNLOADED + "=1 and" +
                " " + COLUMN_VIDEOID + "=?";

        SQLiteDatabase db = this.getReadableDatabase();

        if(query != null && !query.isEmpty()) {
            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(fileID)});

            if (!cursor.moveToFirst()) {
                return download;
            }

            try {

                // Indices 0 to 2 follow the column order of the SELECT above.
                download.setVideo_id(cursor.getString(0));
                download.setM3u8_encoded(cursor.getString(1));
                download.setDecrypt_key(cursor.getString(2));

            } catch (Exception e) {
            }
            cursor.close();
            db.close();
        }else {
            Toast.makeText(context,"resume the download for this movie",Toast.LENGTH_LONG).show();
        }

        return download;
    }

    /**
     * Lists pending rows in ascending _id order, so the earliest queued download comes first, with
     * name, type, flag and thumbnail filled in.
     */
    public ArrayList<DownloadMedia> getDataToDownload() {

        ArrayList<DownloadMedia> downloadMediaArraylist = new ArrayList<>();

        // This column list fixes the indices 0 to 4 read in the loop below.
        String since_epoch = COLUMN_VIDEOID + "," +
                COLUMN_MEDIANAME + "," +
                COLUMN_MEDIA_TYPE + "," +
                COLUMN_DOWNLOADED + "," +
                COLUMN_MEDIA_THUMB_IMAGE;

        String query = "SELECT " + since_epoch + " FROM " +
                TABLE_DOWNLOADS + " WHERE " + COLUMN_DOWNLOADED + "=0" + " ORDER BY " + COLUMN_ID;

        DownloadMedia download = new DownloadMedia();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(query, null);

        if (!cursor.moveToFirst()) {
            return downloadMediaArraylist;
        }

        while (!cursor.isAfterLast()) {

            try {
                download= new DownloadMedia();
                download.setVideo_id(cursor.getString(0));
                download.setMedia_name(cursor.getString(1));
                download.setMedia_type(cursor.getString(2));
                // The flag is read as text, so callers receive "0" rather than an integer.
                download.setDownloaded(cursor.getString(3));
                // Read with getBlob, so the setter receives a byte array.
                download.setMedia_thumb_image(cursor.getBlob(4));
            } catch (Exception e) {
            }

            downloadMediaArraylist.add(download);
            cursor.moveToNext();
        }

        cursor.close();
        db.close();
        return downloadMediaArraylist;
    }


    /**
     * Returns the number of rows updated, which is 0 when no row has this video id.
     */
    public int finishdownloadfile(String fileID){
        SQLiteDatabase db = getWritableDatabase();

        String query = COLUMN_VIDEOID + "=?";

        ContentValues values = new ContentValues();
        values.put(COLUMN_DOWNLOADED,1);

        long time= Calendar.getInstance().getTimeInMillis()/1000L;
        values.put(COLUMN_DOWNLOAD_END_TIME,String.valueOf(time));

        int result= db.update(TABLE_DOWNLOADS, values, query, new String[]{String.valueOf(fileID)});
        db.close();
        return result;
    }

    /**
     * Returns true only when at least one row was removed; every row sharing the id is deleted.
     */
    public boolean deletemedia(String videoid) {
        boolean result = false;

        String query = COLUMN_VIDEOID + "=?";

        SQLiteDatabase db = this.getWritableDatabase();

        int i= db.delete(TABLE_DOWNLOADS, query, new String[]{String.valueOf(videoid)});

        db.close();
        if (i>0)
            result = true;

        return result;
    }

    /**
     * Lists the id and media type of rows whose start time is more than seven days old. The
     * start-time column has numeric affinity from its DATETIME type, so the digit strings stored
     * by adddownload compare as numbers.
     */
    public ArrayList<DownloadMedia> checkfordelete(){

        ArrayList<DownloadMedia> downloadMediaArrayList= new ArrayList<>();

        DownloadMedia download= new DownloadMedia();

        SQLiteDatabase db= getWritableDatabase();
        long time= Calendar.getInstance().getTimeInMillis()/1000L;
        // one week in seconds
        time=time-604800;
        // The cutoff is joined in as a literal number. For example, with now at 1,000,000 s the
        // cutoff is 395,200, so a row stamped 395,199 is listed and one stamped 395,200 is not.
        String query="SELECT "+COLUMN_VIDEOID+","+COLUMN_MEDIA_TYPE+" FROM "+TABLE_DOWNLOADS+" WHERE "+COLUMN_DOWNLOAD_TIME+" < "+time;

        Cursor cursor= db.rawQuery(query,null);

        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                download = new DownloadMedia();

                download.setVideo_id(cursor.getString(0));
                download.setMedia_type(cursor.getString(1));

                downloadMediaArrayList.add(download);

                cursor.moveToNext();
            }
        }

        db.close();
        return downloadMediaArrayList;
    }

    /**
     * flag must not be null. An empty flag returns all rows, "notsongs" returns rows whose type is
     * not 'song', "notdownloaded" returns pending rows, and any other value is matched as a media
     * type through a bound argument. Results come back newest first by _id.
     */
    public ArrayList<DownloadMedia> getdownloades(String flag) {

        ArrayList<DownloadMedia> downloadmedie = new ArrayList<>();

        DownloadMedia download= new DownloadMedia();

        String query = "SELECT * FROM " + TABLE_DOWNLOADS;
        String[] queryArgs = null;

        if (!flag.isEmpty()) {
            if (flag.equals("notsongs")) {
                query += " WHERE " + COLUMN_MEDIA_TYPE + "" + "<>" + "'" + "song" + "'";
            } else if (flag.equals("notdownloaded")) {
                query += " WHERE " + COLUMN_DOWNLOADED + "=" + "0";
            } else {
                query += " WHERE " + COLUMN_MEDIA_TYPE + "=?";
                queryArgs = new String[]{flag};
            }
        }
        query+=" ORDER BY " + COLUMN_ID+ " DESC";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(query, queryArgs);

        // On an empty result isAfterLast is already true, so the loop body never runs and an empty
        // list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            download= new DownloadMedia();
            // Reading starts at index 1 because index 0 is _id; the indices follow the column
            // order in onCreate.
            download.setVideo_id(cursor.getString(1));
            download.setM3u8_encoded(cursor.getString(2));
            download.setMedia_name(cursor.getString(3));
            download.setVideo_details(cursor.getString(4));
            download.setMedia_duration(cursor.getString(5));
            download.setContent_cover_image(cursor.getString(6));
            // The thumbnail at index 7 is read as bytes, as in getDataToDownload.
            download.setMedia_thumb_image(cursor.getBlob(7));
            download.setMedia_type(cursor.getString(8));
            download.setDownloaded(cursor.getString(9));
            download.setStart_time(cursor.getString(10));
            download.setDecrypt_key(cursor.getString(11));
            download.setEnd_time(cursor.getString(12));

            downloadmedie.add(download);
            cursor.moveToNext();

        }
        return downloadmedie;
    }

}
