/*
 * Gathers app-wide helpers: a cancelable alert-dialog builder, recursive deletion of a directory
 * tree, a purge of downloaded media, and string storage in the "COUNTRYCODEVALUE" preferences
 * file. The purge asks MyDBHandler for the rows to remove, deletes each row's folder through
 * deleteFolder, and removes the database row only after its folder is gone.
 */
package com.bribevan.nimbuzz.showtime.Helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bribevan.nimbuzz.showtime.model.DBHandler.DownloadMedia;
import com.bribevan.nimbuzz.showtime.ui.activity.databasehandler.MyDBHandler;
import com.parse.Parse;

import java.io.File;
import java.util.ArrayList;

public class CommonFunction {
    private Context mContext;

    public CommonFunction(Context context) {
        // Keeps the application context so a held instance does not hold on to an activity.
        this.mContext = context.getApplicationContext();
    }

    public static AlertDialog.Builder showAlertDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setCancelable(true);
        return builder;
    }

    /**
     * Deletes children depth-first so each directory is already empty when its own delete runs;
     * the returned value reflects only the top-level delete.
     */
    public static boolean deleteFolder(File dir) {
        if (dir.isDirectory()) {
            for (File child : dir.listFiles()) {
                deleteFolder(child);
            }
        }
        return dir.delete();
    }

    public void deletefiles() {
        ArrayList<DownloadMedia> data = new MyDBHandler(mContext).checkfordelete();
        if (data.size() <= 0) {
            return;
        }

        for (int i = 0; i < data.size(); i++) {

            String url = data.get(i).getVideo_id();
            String media_type = data.get(i).getMedia_type();
            // The folder is fopi/<media type>/<video id> under the app's external files directory.
            File myDir = new File(String.valueOf(Parse.getApplicationContext().getExternalFilesDir("fopi/" + media_type + "/" + data.get(i).getVideo_id())));
            if (myDir.exists()) {
                boolean deleted = deleteFolder(myDir);
                // A row whose folder is missing or could not be fully removed stays in the
                // database and is offered again on the next purge.
                if (deleted) {
                    //myDir is removed
                    MyDBHandler dbhandler = new MyDBHandler(Parse.getApplicationContext());
                    if (dbhandler.deletemedia(data.get(i).getVideo_id())) {
                        Toast.makeText(Parse.getApplicationContext(), "weekly delete sucessful", Toast.LENGTH_LONG).show();
                    }

                }
            }
        }
    }

    public String getCountryCodeValue(String key) {
        SharedPreferences pref = mContext.getSharedPreferences("COUNTRYCODEVALUE", Context.MODE_PRIVATE);
        // Returns an empty string when the key was never set.
        return pref.getString(key, "");
    }

    public void setCountryCodeValue(String key, String value) {
        SharedPreferences pref = mContext.getSharedPreferences("COUNTRYCODEVALUE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
