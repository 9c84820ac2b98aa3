package com.bribevan.nimbuzz.utils;

import android.app.Activity;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Copies the stream given to execute into the temp folder under the file's name, then hands
 * the copy's path (null when the copy failed) and the name to the listener.
 */
public class BuildTempFileAsync extends AsyncTask<InputStream, Void, String> {

    public interface OnTempFileBuilt {
        void onTempFileBuilt(String tempFilePath, String name);
    }

    private final String name;
    private final OnTempFileBuilt listener;

    /**
     * The activity is not kept.
     */
    public BuildTempFileAsync(Activity activity, String name, OnTempFileBuilt listener) {
        this.name = name;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(InputStream... streams) {
        // Only the last path segment is kept, with backslashes counted as separators. For example
        // "a\b/../c.jpg" becomes "c.jpg", so the copy lands directly in the temp folder.
        String safeName = name == null ? "" : new File(name.replace('\\', '/')).getName();
        if (safeName.isEmpty() || safeName.equals(".") || safeName.equals("..")) {
            safeName = "file";
        }
        // The millisecond prefix keeps copies of one name apart unless two start in the same
        // millisecond.
        File file = new File(Utils.getTempFolderPath(), System.currentTimeMillis() + "_" + safeName);
        try {
            Utils.copyStream(streams[0], new FileOutputStream(file));
        } catch (Exception e) {
            return null;
        }
        return file.exists() ? file.getAbsolutePath() : null;
    }

    @Override
    protected void onPostExecute(String path) {
        // The listener gets the name as passed in, not the cleaned file name.
        listener.onTempFileBuilt(path, name);
    }
}
