/*
 * Keeps call history in a Room table and converts rows to and from GetCallLogData. Each public
 * method starts a CallLogAsyncTask on the shared thread pool: DAO access and JSON conversion run
 * in doInBackground, and the listener is called from onPostExecute on the main thread. Reads turn
 * rows into GetCallLogData and parse the stored caller and callee JSON back into UserModel objects
 * with one Gson instance. Saves insert or update by server id and derive the initiator and
 * unseen-missed-call flags from the signed-in user's id.
 */
package com.bribevan.nimbuzz.database.room.entities;

import android.os.AsyncTask;

import static android.os.AsyncTask.THREAD_POOL_EXECUTOR;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.database.room.DatabaseManager;
import com.bribevan.nimbuzz.database.room.OnDatabaseFinish;
import com.bribevan.nimbuzz.models.GetCallLogData;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.LogCS;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "call_logs")
public class DBCallLog {

    /**
     * The server id is the key, so saveCallLog can look a record up by it to choose between insert
     * and update.
     */
    @NonNull
    @PrimaryKey
    public String _id; // ID HERE from server

    /**
     * Gson JSON of the caller's UserModel, written in saveCallLog and parsed back in parseCallLog;
     * the callee column below works the same way.
     */
    @ColumnInfo(name = "call_json_caller")
    public String callerJsonData; // Caller Data

    @ColumnInfo(name = "call_json_callee")
    public String calleeJsonData; // Callee Data

    @ColumnInfo(name = "call_type")
    public int callType;

    @ColumnInfo(name = "call_status")
    public int callStatus;

    @ColumnInfo(name = "call_start_at")
    public long callStart;

    @ColumnInfo(name = "call_end_at")
    public long callEnd;

    @ColumnInfo(name = "call_user_id_2")
    public String calleeId;

    @ColumnInfo(name = "call_user_id_1")
    public String callerId;

    @ColumnInfo(name = "call_created")
    public long created;

    /**
     * Set on a new row only for a status 4 call whose caller is not the signed-in user; because
     * saves OR it with the stored value, a later save never clears it, and updateMissedCall is the
     * DAO path called with false.
     */
    @ColumnInfo(name = "isNewMissedCall")
    public boolean isNewMissedCall;

    /**
     * Recomputed on every save by comparing the caller id with the signed-in user's id.
     */
    @ColumnInfo(name = "isMeInitiator")
    public boolean isMeInitiator;


    public interface OnCallLog {
        void onCallLogs(ArrayList<GetCallLogData> callLog);
    }

    /**
     * Loads every row, drops rows that fail to parse, and hands the remaining list to the
     * listener.
     */
    public static void getAllCallLogsAsync(final OnCallLog listener) {
        new CallLogAsyncTask() {
            @Override
            protected ArrayList<GetCallLogData> doInBackground(Void... voids) {
                return parseAllCallLogs(DatabaseManager.getInstance().callLogDao().getAllCallLogs());
            }

            @Override
            protected void onPostExecute(ArrayList<GetCallLogData> callLog) {
                if (listener != null) listener.onCallLogs(callLog);
            }
        }.executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    /**
     * The result is always a one-element list; if the DAO returns null, parseCallLog throws on the
     * first field read, logs, and returns null, so the list then holds a single null.
     */
    public static void getCallLogByIdAsync(final String callLogId, final OnCallLog listener) {
        new CallLogAsyncTask() {
            @Override
            protected ArrayList<GetCallLogData> doInBackground(Void... voids) {
                DBCallLog dbCallLog = DatabaseManager.getInstance().callLogDao().getCallLogById(callLogId);
                ArrayList<GetCallLogData> callLog = new ArrayList<>();
                callLog.add(parseCallLog(dbCallLog, new Gson()));
                return callLog;
            }

            @Override
            protected void onPostExecute(ArrayList<GetCallLogData> callLog) {
                if (listener != null) listener.onCallLogs(callLog);
            }
        }.executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    public static void getMissedCallLogsAsync(final OnCallLog listener) {
        new CallLogAsyncTask() {
            @Override
            protected ArrayList<GetCallLogData> doInBackground(Void... voids) {
                return parseAllCallLogs(DatabaseManager.getInstance().callLogDao().getAllMissedCall(true));
            }

            @Override
            protected void onPostExecute(ArrayList<GetCallLogData> callLog) {
                if (listener != null) listener.onCallLogs(callLog);
            }
        }.executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    /**
     * One Gson is reused for all rows; rows whose parse returns null are skipped, so the result
     * can be shorter than the input, and empty input gives an empty list.
     */
    private static ArrayList<GetCallLogData> parseAllCallLogs(final List<DBCallLog> dbCallLogs) {
        final Gson gson = new Gson();
        ArrayList<GetCallLogData> callLogs = new ArrayList<>();
        for (DBCallLog dbCallLog : dbCallLogs) {
            final GetCallLogData dbTemp = parseCallLog(dbCallLog, gson);
            if (dbTemp != null) callLogs.add(dbTemp);
        }
        return callLogs;
    }

    /**
     * Copies the scalar columns and parses the two JSON columns; any exception, including a null
     * row, is logged and yields null instead of a partial object.
     */
    private static GetCallLogData parseCallLog(final DBCallLog dbCallLog, final Gson gson){
        GetCallLogData callLog = new GetCallLogData();
        try {
            callLog._id = dbCallLog._id;
            callLog.type = dbCallLog.callType;
            callLog.status = dbCallLog.callStatus;
            callLog.callStartAt = dbCallLog.callStart;
            callLog.callFinishAt = dbCallLog.callEnd;
            callLog.created = dbCallLog.created;
            callLog.callerUserId = dbCallLog.callerId;
            callLog.calleeUserId = dbCallLog.calleeId;
            callLog.callerUser = gson.fromJson(dbCallLog.callerJsonData, UserModel.class);
            callLog.calleeUser = gson.fromJson(dbCallLog.calleeJsonData, UserModel.class);
            callLog.isMeInitiator = dbCallLog.isMeInitiator;
            return callLog;
        } catch (Exception e) {
            LogCS.e("JSON_CONTACT_ERROR: " + e.toString());
        }
        return null;
    }

    /**
     * doInBackground returns null here, so the listener only learns that the delete finished, with
     * no data.
     */
    public static void removeAllCallLogs(final OnDatabaseFinish listener) {
        new CallLogAsyncTask() {
            @Override
            protected ArrayList<GetCallLogData> doInBackground(Void... voids) {
                DatabaseManager.getInstance().callLogDao().removeAllCallLogs();
                return null;
            }

            @Override
            protected void onPostExecute(ArrayList<GetCallLogData> callLog) {
                if (listener != null) listener.onDatabaseFinished();
            }
        }.executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    public static void removeCallLogById(final String callLogId, final OnDatabaseFinish listener) {
        new CallLogAsyncTask() {
            @Override
            protected ArrayList<GetCallLogData> doInBackground(Void... voids) {
                DatabaseManager.getInstance().callLogDao().removeCallLogById(callLogId);
                return null;
            }

            @Override
            protected void onPostExecute(ArrayList<GetCallLogData> callLog) {
                if (listener != null) listener.onDatabaseFinished();
            }
        }.executeOnExecutor(THREAD_POOL_EXECUTOR);
    }


    /**
     * Runs inside a background task and upserts one record by server id. For a new record with
     * status 4, caller "a" and signed-in user "b", the flag on networkTemp itself becomes true, so
     * the caller's object is changed too. Exceptions are caught and logged so one bad record does
     * not stop the loop in saveCallLogsAsync.
     */
    private static void saveCallLog(final GetCallLogData networkTemp, final Gson gson) {
        try {
            DBCallLog temp = DatabaseManager.getInstance().callLogDao().getCallLogById(networkTemp._id);
            boolean insert = (temp == null);
            if (temp == null) {
                temp = new DBCallLog();
                temp._id = networkTemp._id;
                // Only new rows can get the missed-call flag here, so re-saving a call that is
                // already stored never raises it again.
                if (networkTemp.status == 4 && !UserSingleton.getInstance().getUser()._id.equals(networkTemp.callerUserId))
                    networkTemp.isNewMissedCall = true;
            }

            temp.callType = networkTemp.type;
            temp.callStatus = networkTemp.status;
            temp.callStart = networkTemp.callStartAt;
            temp.callEnd = networkTemp.callFinishAt;
            temp.callerId = networkTemp.callerUserId;
            temp.calleeId = networkTemp.calleeUserId;
            temp.created = networkTemp.created;
            temp.callerJsonData = gson.toJson(networkTemp.callerUser);
            temp.calleeJsonData = gson.toJson(networkTemp.calleeUser);
            temp.isMeInitiator = UserSingleton.getInstance().getUser()._id.equals(networkTemp.callerUserId);
            // On update a stored unseen flag is kept, so a later save of a record without the
            // flag does not clear a missed call that is still unseen.
            temp.isNewMissedCall = temp.isNewMissedCall || networkTemp.isNewMissedCall;

            // The insert flag is taken before temp is replaced, so it still records whether the
            // lookup found a row.
            if (insert)
                DatabaseManager.getInstance().callLogDao().insertCallLog(temp);
            else
                DatabaseManager.getInstance().callLogDao().updateCallLog(temp);
        } catch (Exception e) {
            LogCS.e("DATABASE_MESSAGE_ERROR: " + e.toString());
        }

    }

    /**
     * Wraps the record in a list so single and batch saves share one task path and one completion
     * callback.
     */
    public static void saveCallLogAsync(final GetCallLogData callLog, final OnDatabaseFinish listener) {
        List<GetCallLogData> listCallLogs = new ArrayList<>();
        listCallLogs.add(callLog);
        saveCallLogsAsync(listCallLogs, listener);
    }

    /**
     * Records are saved one after another in a single background task; the listener is called once
     * after all of them, even if some failed and were only logged.
     */
    public static void saveCallLogsAsync(final List<GetCallLogData> callLogs, final OnDatabaseFinish listener) {
        new CallLogAsyncTask() {
            @Override
            protected ArrayList<GetCallLogData> doInBackground(Void... voids) {
                final Gson gson = new Gson();
                for (GetCallLogData callLog : callLogs) {
                    saveCallLog(callLog, gson);
                }
                return null;
            }

            @Override
            protected void onPostExecute(ArrayList<GetCallLogData> callLog) {
                if (listener != null) listener.onDatabaseFinished();
            }
        }.executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    /**
     * Passes false to the DAO's missed-call update and reports completion once it returns.
     */
    public static void updateMissedCall(final OnDatabaseFinish listener) {
        new CallLogAsyncTask() {
            @Override
            protected ArrayList<GetCallLogData> doInBackground(Void... voids) {
                DatabaseManager.getInstance().callLogDao().updateMissedCall(false);
                return null;
            }

            @Override
            protected void onPostExecute(ArrayList<GetCallLogData> callLog) {
                if (listener != null) listener.onDatabaseFinished();
            }
        }.executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    /**
     * Base task whose doInBackground returns null; each public method overrides it anonymously,
     * and it fixes the result type to a list of GetCallLogData.
     */
    private static class CallLogAsyncTask extends AsyncTask<Void, Void, ArrayList<GetCallLogData>> {
        @Override
        protected ArrayList<GetCallLogData> doInBackground(Void... voids) {
            return null;
        }
    }
}
